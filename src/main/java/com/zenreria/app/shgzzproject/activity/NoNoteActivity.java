/*
 * Shows a screen that always displays the empty-data panel, with the note-practice title and the
 * empty-notes message. The back control is its only interaction, and it closes the activity.
 */
package com.zenreria.app.shgzzproject.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenreria.app.shgzzproject.R;
import com.zenreria.app.shgzzproject.base.BaseActivity;

public class NoNoteActivity extends BaseActivity {

    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.no_data)
    LinearLayout noData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_not_note);
        // Binding must follow setContentView so that the annotated views exist, and initView must
        // follow binding because it writes to those fields.
        ButterKnife.bind(this);
        initView();

    }

    @OnClick({R.id.back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                // Closes the screen without setting a result.
                finish();
                break;
        }
    }

    private void initView() {
        titleText.setText(getString(R.string.practice_note));
        // The panel is made visible unconditionally; nothing in this class hides it again.
        noData.setVisibility(View.VISIBLE);
        tvNoData.setText(getString(R.string.no_data_note));
    }
}
