/*
 * Shows the mock exam intro screen. The header gets the mock examination title, and the subtitle
 * depends on the level stored by SpUtils. The back button closes the screen, and the start button
 * opens QuestionMakingActivity with type 3 in its extras.
 */
package com.zenreria.app.shgzzproject.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenreria.app.shgzzproject.R;
import com.zenreria.app.shgzzproject.base.BaseActivity;
import com.zenreria.app.shgzzproject.utils.SpUtils;

/**
 * 模拟考试说明页
 */
public class MockExaminationActivity extends BaseActivity {

    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.mock_title)
    TextView mockTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mock_examination);
        ButterKnife.bind(this);
        titleText.setText(getString(R.string.mock_examination));
        // SpUtils.getLevel is read again for each branch. Level 571 shows basic_knowledge and 572
        // shows brokerage_practice. Any other value leaves the subtitle as the layout set it.
        if (SpUtils.getLevel(this) == 571) {
            mockTitle.setText(getString(R.string.basic_knowledge));
        } else if (SpUtils.getLevel(this) == 572) {
            mockTitle.setText(getString(R.string.brokerage_practice));
        }
    }

    @OnClick({R.id.back, R.id.mock_start})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.mock_start:
                Bundle bundle = new Bundle();
                bundle.putInt("type", 3);
                goToActivity(QuestionMakingActivity.class, bundle);
                break;
        }
    }
}
