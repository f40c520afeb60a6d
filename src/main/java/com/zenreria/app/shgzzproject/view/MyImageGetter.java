/*
 * Supplies drawables for img tags met while Html builds styled text: the src names a file in the
 * app's assets, which is decoded and given bounds so that wide images are scaled down to the
 * TextView's width with their aspect ratio kept.
 */
package com.zenreria.app.shgzzproject.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;

/**
 * 题目 HTML 里 img 的 src 从 assets 读取，宽度不超过所在 TextView；找不到文件返回 null
 */
public class MyImageGetter implements Html.ImageGetter {

    private Context context;
    private TextView textView;

    public MyImageGetter(Context context, TextView textView) {
        this.context = context;
        this.textView = textView;
    }

    @Override
    public Drawable getDrawable(String source) {
        try (InputStream in = context.getAssets().open(source)) {
            Drawable drawable = Drawable.createFromStream(in, source);
            int width = drawable.getIntrinsicWidth();
            int height = drawable.getIntrinsicHeight();
            // Only shrinks and never enlarges, and is skipped while the view is not yet laid out
            // (width 0); e.g. an 800x600 image in a 400-wide view becomes 400x300, the height
            // found by integer division.
            if (textView.getWidth() > 0 && width > textView.getWidth()) {
                height = height * textView.getWidth() / width;
                width = textView.getWidth();
            }
            drawable.setBounds(0, 0, width, height);
            return drawable;
        } catch (IOException e) {
            return null;
        }
    }
}
