/*
 * Shows a title-less note editor prefilled with existing text; Save posts the edited text together
 * with the caller's position on the default EventBus, and both Save and Cancel dismiss the dialog
 * and drop it.
 */
package com.zenreria.app.shgzzproject.view;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.EditText;

import com.zenreria.app.shgzzproject.R;
import com.zenreria.app.shgzzproject.mode.NoteInfo;

import org.greenrobot.eventbus.EventBus;

/**
 * 添加/修改笔记，保存时发出 NoteInfo(pos, note)
 */
public class NoteDialog implements View.OnClickListener {

    private Dialog dialog;
    private EditText noteEdit;
    private int pos;

    /**
     * Each call builds a fresh dialog and overwrites pos, so the posted event carries the position
     * given to the last dialog opened.
     */
    public void setNoteDialog(Activity activity, int pos, String note) {
        this.pos = pos;
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_note);
        noteEdit = dialog.findViewById(R.id.note_edit);
        noteEdit.setText(note);
        dialog.findViewById(R.id.note_cancel).setOnClickListener(this);
        dialog.findViewById(R.id.note_save).setOnClickListener(this);
        dialog.show();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.note_save) {
            EventBus.getDefault().post(new NoteInfo(pos, noteEdit.getText().toString()));
        }
        setDialogNull();
    }

    /**
     * The null check makes a second call, or a call before any dialog exists, do nothing.
     */
    public void setDialogNull() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }
}
