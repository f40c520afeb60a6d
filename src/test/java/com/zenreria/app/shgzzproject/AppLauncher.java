/*
 * Drives the app's main screen in a simulated Android runtime and dumps what a user would see: the
 * practice tab first, then the mine tab after a tab tap. For each state, show prints the visible
 * texts in tree order and renders the window into a 1080x1920 PNG. NATIVE graphics mode is what
 * makes the drawn bitmap hold real pixels.
 */
package com.zenreria.app.shgzzproject;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenreria.app.shgzzproject.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start under Robolectric (README: "Start"): launches MainActivity as the launcher intent
 * does, prints the visible texts of the practice tab, taps "我的" and prints that tab too, and
 * writes a PNG of each under target/. Not part of the test run (its name matches no test pattern).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {

    @Test
    public void start() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(org.robolectric.RuntimeEnvironment.getApplication(), MainActivity.class);
        // setup takes the activity through create, start and resume; idling the main looper then
        // runs the work it posted, so the views are filled before they are read.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, launch).setup();
        shadowOf(Looper.getMainLooper()).idle();
        View root = controller.get().getWindow().getDecorView();
        show(root, "practice");
        controller.get().findViewById(R.id.tab_mine).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        show(root, "mine");
    }

    private void show(View root, String name) throws Exception {
        System.out.println("==== " + name + " ====");
        print(root);
        // Forces an exact 1080x1920 layout so that the drawing fills the bitmap created below.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Resolved against the working directory; mkdirs creates target/ when it is missing.
        File file = new File(System.getProperty("user.dir"), "target/screen-" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("PNG: " + file);
    }

    private void print(View view) {
        // isShown is false when the view or any ancestor is hidden, so hidden subtrees, such as
        // the tab not in use, are skipped whole; empty texts are not printed.
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
