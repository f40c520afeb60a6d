/*
 * Collects free-text feedback and posts it to the feedback endpoint, along with the type chosen by
 * the caller and, for type 2, a question id. The title follows the type, and a successful post
 * closes the screen.
 */
package com.zenreria.app.shgzzproject.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenreria.app.shgzzproject.R;
import com.zenreria.app.shgzzproject.base.BaseActivity;
import com.zenreria.app.shgzzproject.http.OkHttpClientManager;
import com.zenreria.app.shgzzproject.http.PostUtil;

import java.util.HashMap;

import okhttp3.Request;

/**
 * 反馈：type 1 帮助与反馈，type 2 题目纠错（titleId 为题目 id）
 */
public class FeedbackActivity extends BaseActivity {

    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.feedback_content)
    EditText feedbackContent;

    private int type;
    private String titleId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        ButterKnife.bind(this);
        // A missing extra means type 1. Any value other than 2 gets the general feedback title.
        type = getIntent().getIntExtra("type", 1);
        titleId = getIntent().getStringExtra("titleId");
        titleText.setText(getString(type == 2 ? R.string.feedback_error_title : R.string.feedback_title));
    }

    @OnClick({R.id.back, R.id.feedback_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.feedback_submit:
                submit();
                break;
        }
    }

    private void submit() {
        String content = feedbackContent.getText().toString().trim();
        // The input is trimmed, so whitespace-only text counts as empty and nothing is sent.
        if (TextUtils.isEmpty(content)) {
            showtoast(getString(R.string.feedback_empty));
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("type", String.valueOf(type));
        // A missing titleId is sent as an empty string rather than left out.
        params.put("titleId", titleId == null ? "" : titleId);
        params.put("content", content);
        showloading(getString(R.string.feedback_loading));
        PostUtil.post(this, "feedback", params, new OkHttpClientManager.ResultCallback<String>() {
            @Override
            public void onError(Request request, Exception e) {
                // Both callbacks hide the loading indicator shown before the call. On error the
                // screen stays open with the text kept, so the user can submit again.
                hideloading();
                showtoast(getString(R.string.net_error));
            }

            @Override
            public void onResponse(String response) {
                hideloading();
                showtoast(getString(R.string.feedback_success));
                finish();
            }
        }, this);
    }
}
