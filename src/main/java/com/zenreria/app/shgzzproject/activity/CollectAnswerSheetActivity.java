/*
 * Shows an answer-sheet grid for a list of collected questions passed in through the launching
 * intent. Each numbered cell is colored as correct, wrong or not answered, and three header labels
 * show how many questions fall in each group. onCreate binds the views, builds the adapter in
 * initView and only then fills data in initData. The question's type decides how its options array
 * is read: types 1 and 3 look only at the first slot, type 2 looks at every slot. Tapping a cell
 * posts an AnswerSheetMove with that cell's position on the default EventBus and closes the
 * screen.
 */
package com.zenreria.app.shgzzproject.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenreria.app.shgzzproject.R;
import com.zenreria.app.shgzzproject.adapter.CommonAdapter;
import com.zenreria.app.shgzzproject.adapter.CommonViewHolder;
import com.zenreria.app.shgzzproject.base.BaseActivity;
import com.zenreria.app.shgzzproject.mode.AnswerSheetMove;
import com.zenreria.app.shgzzproject.mode.CollectInfo;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * @description 收藏列表的答题纸
 */
public class CollectAnswerSheetActivity extends BaseActivity {
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.answer_sheet_not_done)
    TextView answerSheetNotDone;
    @BindView(R.id.answer_sheet_correct)
    TextView answerSheetCorrect;
    @BindView(R.id.answer_sheet_error)
    TextView answerSheetError;
    @BindView(R.id.recycle_answer_sheet)
    RecyclerView recycleAnswerSheet;

    private CommonAdapter<CollectInfo> adapter;
    /**
     * The adapter holds this same list object, so initData changes its contents in place rather
     * than assigning a new list.
     */
    private List<CollectInfo> collectInfoList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_answer_sheet);
        ButterKnife.bind(this);
        // initView must run first, because initData calls notifyDataSetChanged on the adapter that
        // initView creates. Swapping the two calls would hit a null adapter.
        initView();
        initData();
    }

    @OnClick(R.id.back)
    public void onViewClicked(View v) {
        switch (v.getId()){
            case R.id.back:
                finish();
                break;
        }
    }

    private void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // The bundle must carry a non-null list under the key "collectList"; addAll below
            // needs it.
            List<CollectInfo> info = (List<CollectInfo>) bundle.getSerializable("collectList");
            collectInfoList.clear();
            collectInfoList.addAll(info);
            adapter.notifyDataSetChanged();

            // The two counters read the same filled list, so they must run after the copy.
            setNotDoneNum();
            setRightWrongNum();
        }
    }

    private void initView() {
        titleText.setText(getString(R.string.answer_sheet));
        adapter = new CommonAdapter<CollectInfo>(collectInfoList, R.layout.item_answer_sheet, this) {
            @Override
            public CommonViewHolder setViewHolder(View v, int viewType) {
                return new ViewHolder(v);
            }

            @Override
            public void onBindItem(RecyclerView.ViewHolder holder, int position, CollectInfo mResult) {
                ViewHolder viewHolder = (ViewHolder) holder;
                // Cells are numbered from 1, so position 0 shows "1".
                viewHolder.tvCardNum.setText(String.valueOf(position + 1));
                // Single-choice types keep the chosen option number in slot 0, and 0 means no
                // choice. For example, options[0] = 3 maps to "C", which matches an answer of "C"
                // and gets the correct style.
                if (mResult.getType() == 1 || mResult.getType() == 3) {
                    if (mResult.getOptions()[0] != 0) {
                        if (mResult.getAnswer().equals(getAnswerStr("", mResult.getOptions() [0], mResult.getType()))) {
                            setStyle(viewHolder.tvCardNum, R.drawable.shape_correct, R.color.white);
                        } else {
                            setStyle(viewHolder.tvCardNum, R.drawable.shape_error, R.color.white);
                        }
                    } else {
                        setStyle(viewHolder.tvCardNum, R.drawable.shape_not_done, R.color.black);
                    }
                } else if (mResult.getType() == 2) {
                    Integer[] options = mResult.getOptions();
                    boolean isDone = false;
                    // A type-2 question counts as done as soon as any slot is non-zero.
                    for (int i : options) {
                        if (i != 0) {
                            isDone = true;
                            break;
                        }
                    }
                    if (isDone) {
                        // The answer is stored comma-separated, so "A,C" becomes "AC". Letters are
                        // appended in array order and zero slots add nothing, so options {1,3,0}
                        // build "AC" and match.
                        String correctAnwser = mResult.getAnswer().replace(",", "");
                        String selectedAnwser = "";
                        for (int i : options) {
                            selectedAnwser = getAnswerStr(selectedAnwser, i, mResult.getType());
                        }
                        if (correctAnwser.equals(selectedAnwser)) {
                            setStyle(viewHolder.tvCardNum, R.drawable.shape_correct, R.color.white);
                        } else {
                            setStyle(viewHolder.tvCardNum, R.drawable.shape_error, R.color.white);
                        }
                    } else {
                        setStyle(viewHolder.tvCardNum, R.drawable.shape_not_done, R.color.black);
                    }
                }
            }
        };

        // Five cells per grid row.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 5);
        recycleAnswerSheet.setLayoutManager(layoutManager);
        recycleAnswerSheet.setAdapter(adapter);

        adapter.onItemClick(new CommonViewHolder.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // Posts the tapped cell's position before the screen closes.
                EventBus.getDefault().post(new AnswerSheetMove(position));
                finish();
            }
        });
    }

    private void setStyle(TextView tvCardNum, int shapeId, int colorId) {
        // colorId is a color resource id and is resolved through getResources before use.
        tvCardNum.setBackgroundResource(shapeId);
        tvCardNum.setTextColor(getResources().getColor(colorId));
    }

    /**
     * Appends the letter for option number i to anwser and returns the result. Type 2 maps 1–5 to
     * A–E, and types 1 and 3 map 1–6 to A–F. Any other number or type returns anwser unchanged, so
     * a 0 slot adds nothing. For example, getAnswerStr("A", 3, 2) returns "AC".
     */
    public String getAnswerStr(String anwser, int i, int type) {
        if (type == 2) {
            switch (i) {
                case 1:
                    anwser = anwser + "A";
                    break;
                case 2:
                    anwser = anwser + "B";
                    break;
                case 3:
                    anwser = anwser + "C";
                    break;
                case 4:
                    anwser = anwser + "D";
                    break;
                case 5:
                    anwser = anwser + "E";
                    break;
            }
        } else if (type == 1 || type == 3) {
            switch (i) {
                case 1:
                    anwser = anwser + "A";
                    break;
                case 2:
                    anwser = anwser + "B";
                    break;
                case 3:
                    anwser = anwser + "C";
                    break;
                case 4:
                    anwser = anwser + "D";
                    break;
                case 5:
                    anwser = anwser + "E";
                    break;
                case 6:
                    anwser = anwser + "F";
                    break;
            }
        }
        return anwser;
    }



    /**
     * Counts unanswered questions for the not-done label; questions whose type is not 1, 2 or 3
     * are skipped.
     */
    private void setNotDoneNum() {
        if (collectInfoList.size() != 0) {
            int notDone = 0;

            for (CollectInfo result : collectInfoList) {
                boolean isDone = false;
                if (result.getType() == 1 || result.getType() == 3) {
                    if (result.getOptions()[0] != 0) {
                        isDone = true;
                    }
                } else if (result.getType() == 2) {
                    // A type-2 question counts as done when the sum of its slots is non-zero.
                    int sum = 0;
                    for (int i : result.getOptions()) {
                        sum += i;
                    }
                    if (sum != 0) {
                        isDone = true;
                    }
                } else {
                    continue;
                }
                if (!isDone) {
                    notDone++;
                }
            }
            answerSheetNotDone.setText(notDone + "");
        } else {
            // With an empty list a toast appears instead of any counts.
            showtoast(getString(R.string.not_topic));
        }
    }



    /**
     * Rebuilds each question's selected letters and compares them with the stored answer. When no
     * letters come out, for example when nothing was chosen or the option numbers are out of
     * range, the question counts as neither correct nor wrong.
     */
    private void setRightWrongNum() {
        if (collectInfoList.size() != 0) {
            int correct = 0, error = 0;
            String selectedAnwser = "";
            for (int i = 0; i < collectInfoList.size(); i++) {
                CollectInfo result = collectInfoList.get(i);
                if (result.getType() == 1 || result.getType() == 3) {
                    String correctAnwser = result.getAnswer();
                    // The string is reset for each question so that letters from the previous one
                    // do not carry over.
                    selectedAnwser = "";
                    selectedAnwser = getAnswerStr(selectedAnwser, result.getOptions()[0], result.getType());
                    if (!TextUtils.isEmpty(selectedAnwser)) {
                        if (selectedAnwser.equals(correctAnwser)) {
                            correct++;
                        } else {
                            error++;
                        }
                    }
                } else if (result.getType() == 2) {
                    Integer[] options = result.getOptions();
                    // Commas are stripped the same way as in onBindItem, so both screens grade
                    // type-2 questions alike.
                    String correctAnwser = result.getAnswer().replace(",", "");
                    selectedAnwser = "";
                    for (int key : options) {
                        selectedAnwser = getAnswerStr(selectedAnwser, key, result.getType());
                    }
                    if (!TextUtils.isEmpty(selectedAnwser)) {
                        if (selectedAnwser.equals(correctAnwser)) {
                            correct++;
                        } else {
                            error++;
                        }
                    }
                }
            }
            answerSheetCorrect.setText(correct + "");
            answerSheetError.setText(error + "");
        } else {
            showtoast(getString(R.string.not_topic));
        }
    }

    /**
     * Holds one grid cell's number label; ButterKnife.bind fills tvCardNum through the matching
     * ViewBinding class.
     */
    static class ViewHolder extends CommonViewHolder {

        @BindView(R.id.answer_sheet_num)
        TextView tvCardNum;


        ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
}
