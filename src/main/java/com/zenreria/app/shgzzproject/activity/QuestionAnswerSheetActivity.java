/*
 * Shows an answer sheet: a five-column grid with one numbered cell per question, coloured as not
 * done, done, correct or wrong, with counters above it. onCreate binds the views, initView builds
 * the adapter over the shared questionList, and initData then fills that list and computes the
 * counts. In type 3 the correctness counts are hidden and a done count is shown instead, so
 * answered cells are marked only as done. Tapping a cell posts an AnswerSheetMove carrying its
 * position on the default EventBus and then closes the screen.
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
import com.zenreria.app.shgzzproject.mode.Question;
import com.zenreria.app.shgzzproject.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class QuestionAnswerSheetActivity extends BaseActivity {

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
    @BindView(R.id.answer_sheet_done)
    TextView answerSheetDone;
    @BindView(R.id.tv_correct)
    TextView tvCorrect;
    @BindView(R.id.tv_error)
    TextView tvError;
    @BindView(R.id.tv_done)
    TextView tvDone;
    /**
     * The adapter holds this exact list, so initData changes it in place with clear and addAll;
     * reassigning the field would leave the grid showing the old list.
     */
    private List<Question> questionList = new ArrayList<>();
    private CommonAdapter<Question> adapter;
    /**
     * Mode taken from the intent's "type" extra and read by the adapter and both counters. 3 hides
     * correctness, and 5, 6 and 7 load the questions through SpUtils.getQuestion.
     */
    private int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_answer_sheet);
        ButterKnife.bind(this);
        // initView must run first, because initData calls adapter.notifyDataSetChanged and the
        // adapter is only created in initView.
        initView();
        initData();
    }

    @OnClick({R.id.back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

    private void initData() {
        Bundle bundle = getIntent().getExtras();
        // Without extras the grid stays empty and no counter is updated.
        if (bundle != null) {
            type = bundle.getInt("type");
            List<Question> questionLists;
            if (type == 5 || type == 6 || type == 7) {
                // Both sources must yield a non-null list, since addAll is called on it directly.
                questionLists = SpUtils.getQuestion(this);
            } else {
                questionLists = (List<Question>) bundle.getSerializable("questionList");
            }

            questionList.clear();
            questionList.addAll(questionLists);
            adapter.notifyDataSetChanged();
            // The not-done count is set in every mode. The remaining counters depend on type.
            setNotDoneNum();

            if (type == 3) {
                tvCorrect.setVisibility(View.GONE);
                answerSheetCorrect.setVisibility(View.GONE);
                tvError.setVisibility(View.GONE);
                answerSheetError.setVisibility(View.GONE);
                answerSheetDone.setVisibility(View.VISIBLE);
                tvDone.setVisibility(View.VISIBLE);
            } else {
                //设置正误数
                setRightWrongNum();
            }
        }
    }

    private void initView() {
        titleText.setText(getString(R.string.answer_sheet));

        // Options hold 1-based choice ids, and 0 means not chosen. For types 1 and 3 only
        // options[0] is read, while type 2 scans the whole array. Cells of any other question type
        // keep whatever style the recycled holder last had.
        adapter = new CommonAdapter<Question>(questionList, R.layout.item_answer_sheet, this) {
            @Override
            public CommonViewHolder setViewHolder(View view, int viewType) {
                return new ViewHolder(view);
            }

            @Override
            public void onBindItem(RecyclerView.ViewHolder holder, int position, Question questions) {
                ViewHolder viewHolder = (ViewHolder) holder;
                // The label is 1-based: position 0 shows "1".
                viewHolder.tvCardNum.setText((position + 1) + "");
                if (questions.getType() == 1 || questions.getType() == 3) {
                    int answer = questions.getOptions()[0];

                    //未做
                    if (answer == 0) {
                        setStyle(viewHolder.tvCardNum, R.drawable.shape_not_done, R.color.black);
                        return;
                    }


                    if (type == 3) {
                        setStyle(viewHolder.tvCardNum, R.drawable.shape_done, R.color.white);
                    } else {
                        // Worked example: options[0] = 2 becomes "B". If the answer key is exactly
                        // "B" the cell turns correct, otherwise it shows as wrong.
                        int correct = questions.getAnswer().equals(getAnswerStr("", questions.getOptions()[0], questions.getType())) ? 0 : 1;

                        if (correct == 0) {
                            setStyle(viewHolder.tvCardNum, R.drawable.shape_correct, R.color.white);
                        } else {
                            setStyle(viewHolder.tvCardNum, R.drawable.shape_error, R.color.white);
                        }
                    }
                } else if (questions.getType() == 2) {

                    Integer[] option = questions.getOptions();

                    // A multiple-choice question counts as unanswered only when every option entry
                    // is 0.
                    boolean isHas = false;
                    //遍历判断是否存在不为0的数，如果有，说明选过
                    for (Integer answerId : option) {
                        if (answerId != 0) {
                            isHas = true;
                            break;
                        }
                    }
                    //未做
                    if (!isHas) {
                        setStyle(viewHolder.tvCardNum, R.drawable.shape_not_done, R.color.black);
                        return;
                    }

                    if (type == 3) {
                        setStyle(viewHolder.tvCardNum, R.drawable.shape_done, R.color.white);
                    } else {
                        //正误
                        //正确答案
                        String answer = questions.getAnswer().replace(",", "");
                        //选择的答案
                        String correctId = "";
                        for (Integer answerId : option) {
                            correctId = getAnswerStr(correctId, answerId, questions.getType());
                        }

                        boolean correct = answer.equals(correctId);
                        if (correct) {
                            setStyle(viewHolder.tvCardNum, R.drawable.shape_correct, R.color.white);
                        } else {
                            setStyle(viewHolder.tvCardNum, R.drawable.shape_error, R.color.white);
                        }
                    }


                }

            }

        };
        // Five cells per row.
        GridLayoutManager manager = new GridLayoutManager(this, 5);

        recycleAnswerSheet.setLayoutManager(manager);
        recycleAnswerSheet.setAdapter(adapter);

        adapter.onItemClick(new CommonViewHolder.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // The position equals the question's index in questionList. It is posted before
                // the activity finishes.
                EventBus.getDefault().post(new AnswerSheetMove(position));
                QuestionAnswerSheetActivity.this.finish();
            }
        });
    }

    static class ViewHolder extends CommonViewHolder {
        @BindView(R.id.answer_sheet_num)
        TextView tvCardNum;

        ViewHolder(View view) {
            super(view);
            // Binds tvCardNum from this item view, so every holder must be built from a layout
            // that contains answer_sheet_num.
            ButterKnife.bind(this, view);
        }
    }

    private void setStyle(TextView tv, int bgId, int txtColorId) {
        tv.setBackgroundResource(bgId);
        // Takes a colour resource id, not a colour value, and resolves it here.
        tv.setTextColor(getResources().getColor(txtColorId));
    }

    /**
     * Appends the letter for a 1-based option id to answer and returns the result. Types 1 and 3
     * map ids 1 to 6 onto A to F, while type 2 maps only 1 to 5 onto A to E, so id 6 adds nothing
     * there. Id 0, any other id and any other type return answer unchanged. Example:
     * getAnswerStr("A", 3, 2) returns "AC".
     */
    public String getAnswerStr(String answer, int id, int type) {
        switch (type) {
            case 1:
            case 3:
                switch (id) {
                    case 1:
                        answer += "A";
                        break;
                    case 2:
                        answer += "B";
                        break;
                    case 3:
                        answer += "C";
                        break;
                    case 4:
                        answer += "D";
                        break;
                    case 5:
                        answer += "E";
                        break;
                    case 6:
                        answer += "F";
                        break;
                    default:
                        break;
                }

                break;

            case 2: //多选
                switch (id) {
                    case 1:
                        answer += "A";
                        break;
                    case 2:
                        answer += "B";
                        break;
                    case 3:
                        answer += "C";
                        break;
                    case 4:
                        answer += "D";
                        break;
                    case 5:
                        answer += "E";
                        break;
                    default:
                        break;
                }

                break;
        }

        return answer;
    }

    private void setNotDoneNum() {

        // With an empty list a toast is shown and every counter keeps its layout text.
        if (questionList.size() == 0) {
            showtoast(getString(R.string.not_topic));
            return;
        }

        int notDoneNum = 0;
        for (Question questions : questionList) {
            // Question types other than 1, 2 and 3 are never counted as not done.
            if (questions.getType() == 1 || questions.getType() == 3) {
                int answer = questions.getOptions()[0];
                if (answer == 0) {
                    notDoneNum++;
                }
            } else if (questions.getType() == 2) {
                Integer[] option = questions.getOptions();
                int i = 0;
                for (Integer answerId : option) {
                    // The option ids are summed, and a total of 0 marks the question as not done;
                    // with ids of 0 and up that means all were 0.
                    i = i + answerId;
                }
                if (i == 0) {
                    notDoneNum++;
                }
            }
        }

        if (type == 3) {
            // Example: 20 questions with 5 not done gives 15 done. Questions of other types fall
            // into this done count.
            int doneNum = questionList.size() - notDoneNum;
            answerSheetDone.setText(doneNum + "");
        }
        // The count is shown as plain digits.
        answerSheetNotDone.setText(notDoneNum + "");
    }

    /*
     *设置正误
     */
    private void setRightWrongNum() {
        // Same empty-list guard and toast as setNotDoneNum, which runs just before this method.
        if (questionList.size() == 0) {
            showtoast(getString(R.string.not_topic));
            return;
        }

        int errorNum = 0;
        int rightNum = 0;
        for (int i = 0; i < questionList.size(); i++) {
            Question questions = questionList.get(i);

            if (questions.getType() == 1 || questions.getType() == 3) {
                //正确答案
                String answer = questions.getAnswer();

                // An unanswered question, or an id with no letter, yields an empty string. The
                // isEmpty check then leaves it out of both totals, so right plus wrong plus not
                // done need not equal the list size.
                String correctId = getAnswerStr("", questions.getOptions()[0], questions.getType());

                if (!TextUtils.isEmpty(correctId)) {
                    if (correctId.equals(answer)) {
                        rightNum++;
                    } else {
                        errorNum++;
                    }
                }
            } else if (questions.getType() == 2) {

                Integer[] option = questions.getOptions();
                //正误
                //正确答案
                String answer = questions.getAnswer().replace(",", "");

                //选择的答案
                String correctId = "";
                for (Integer answerId : option) {
                    // Built in array order with zeros skipped, exactly as in the cell colouring,
                    // so the totals agree with the cell colours for these questions.
                    correctId = getAnswerStr(correctId, answerId, questions.getType());
                }

                if (!TextUtils.isEmpty(correctId)) {
                    if (correctId.equals(answer)) {
                        rightNum++;
                    } else {
                        errorNum++;
                    }
                }
            }

        }

        // Written only on the non-type-3 path; in type 3 these views are hidden instead.
        answerSheetCorrect.setText(rightNum + "");
        answerSheetError.setText(errorNum + "");
    }

}
