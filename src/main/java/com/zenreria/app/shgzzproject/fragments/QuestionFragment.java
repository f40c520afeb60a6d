/*
 * Shows one practice question page: an HTML title, the answer options in a RecyclerView, and a
 * panel with the reference answer, analysis and the user's note. Creating the view binds the
 * widgets, registers with EventBus, builds the adapter in initView() and then fills it in
 * initData() from the fragment arguments. The chosen option is kept in the Question's options
 * array. Each accepted tap re-renders the list and counts one practice in the database. For
 * single-answer questions a tap may also record a wrong answer. Note edits and night-mode or
 * font-size changes arrive as EventBus events, and teardown of the view unregisters and unbinds.
 */
package com.zenreria.app.shgzzproject.fragments;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zenreria.app.shgzzproject.R;
import com.zenreria.app.shgzzproject.adapter.CommonAdapter;
import com.zenreria.app.shgzzproject.adapter.CommonViewHolder;
import com.zenreria.app.shgzzproject.base.BaseFragment;
import com.zenreria.app.shgzzproject.base.MyApplication;
import com.zenreria.app.shgzzproject.greendao.ErrorInfoDao;
import com.zenreria.app.shgzzproject.greendao.ShenjiExamDao;
import com.zenreria.app.shgzzproject.mode.ErrorInfo;
import com.zenreria.app.shgzzproject.mode.EventNightOrSize;
import com.zenreria.app.shgzzproject.mode.NoteInfo;
import com.zenreria.app.shgzzproject.mode.OptionsInfo;
import com.zenreria.app.shgzzproject.mode.Question;
import com.zenreria.app.shgzzproject.mode.ShenjiExam;
import com.zenreria.app.shgzzproject.utils.DecodeUtils;
import com.zenreria.app.shgzzproject.utils.LimitUtils;
import com.zenreria.app.shgzzproject.utils.SpUtils;
import com.zenreria.app.shgzzproject.utils.Utils;
import com.zenreria.app.shgzzproject.view.MyImageGetter;
import com.zenreria.app.shgzzproject.view.NoteDialog;
import com.zenreria.app.shgzzproject.view.SignInDialog;
import com.zenreria.app.shgzzproject.view.UniversalDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.sufficientlysecure.htmltextview.HtmlTextView;

public class QuestionFragment extends BaseFragment {


    @BindView(R.id.question_fragment_title)
    HtmlTextView questionFragmentTitle;
    private Unbinder unbinder;
    @BindView(R.id.recycle_option)
    RecyclerView recycleOption;
    @BindView(R.id.liner_mode)
    LinearLayout linerMode;
    @BindView(R.id.reference_answer)
    TextView referenceAnswer;
    @BindView(R.id.reference_answer_desc)
    TextView referenceAnswerDesc;
    @BindView(R.id.answer_analysis)
    TextView answerAnalysis;
    @BindView(R.id.answer_analysis_desc)
    HtmlTextView answerAnalysisDesc;
    @BindView(R.id.error_answer)
    TextView errorAnswer;
    @BindView(R.id.mine_answer)
    TextView mineAnswer;
    @BindView(R.id.mine_answer_desc)
    TextView mineAnswerDesc;
    @BindView(R.id.mine_note)
    TextView mineNote;
    @BindView(R.id.add_note)
    TextView addNote;
    @BindView(R.id.open_analysis)
    TextView openAnalysis;
    @BindView(R.id.mine_note_desc)
    TextView mineNoteDesc;
    @BindView(R.id.liner_answer)
    LinearLayout linerAnswer;
    @BindView(R.id.liner_analysis)
    LinearLayout linerAnalysis;
    @BindView(R.id.liner_note)
    LinearLayout linerNote;


    private CommonAdapter adapter;

    /**
     * Backing list given to the adapter. initData refills it in place and judgement sets imgStatus
     * on its items, so it must stay the same list object.
     */
    private List<OptionsInfo> optionsInfoList = new ArrayList<>();
    private Question question;
    private Context mContext;
    /**
     * Fragment mode from the "type" argument. Mode 3 hides the analysis button and panel and
     * changes the locked-tap message. This is separate from question.getType(), which selects
     * single-answer (1, 3) or multiple-answer (2) handling.
     */
    private int type;
    /**
     * Page position from the "pos" argument, used to pair the note dialog with the NoteInfo events
     * that come back.
     */
    private int pos;
    private ShenjiExamDao shenjiExamDao;
    private ErrorInfoDao errorInfoDao;
    /**
     * Wrong answers waiting to be written by saveError, which empties the list after every call.
     */
    private List<ErrorInfo> errorInfoList = new ArrayList<>();
    /**
     * Becomes false once the analysis is opened; after that, tapping an option only shows a
     * message.
     */
    private boolean isChoice = true;
    private UniversalDialog vipDialog;
    /**
     * The dialogs are created once per fragment and released in onDestroy.
     */
    private NoteDialog noteDialog = new NoteDialog();
    private SignInDialog signInDialog = new SignInDialog();//签到

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_question, container, false);
        unbinder = ButterKnife.bind(this, view);
        //注册广播
        EventBus.getDefault().register(this);
        // mContext must be set before initView(), which reads preferences through it. initView()
        // must run before initData(), because initData() notifies the adapter created there.
        mContext = getActivity();
        initView();
        initData();
        return view;
    }


    private void initData() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            question = (Question) arguments.getSerializable("agent");
            type = arguments.getInt("type");
            pos = arguments.getInt("pos");

            // Mode 3 keeps the analysis panel hidden and removes the button that would open it.
            if (type == 3) {
                openAnalysis.setVisibility(View.GONE);
                linerMode.setVisibility(View.GONE);
            }

            // Title and analysis are decoded first, then rendered as HTML, with MyImageGetter
            // loading embedded images into the target view.
            String decodeStr = DecodeUtils.getDecodeStr(question.getTitle());
            questionFragmentTitle.setText(Html.fromHtml(decodeStr, new MyImageGetter(getContext(), questionFragmentTitle), null));
            String answer = question.getAnswer();
            referenceAnswerDesc.setText(answer);


            String decodeStr1 = DecodeUtils.getDecodeStr(question.getFenxi());

            answerAnalysisDesc.setText(Html.fromHtml(decodeStr1, new MyImageGetter(getContext(), answerAnalysisDesc), null));

            String note = question.getNote();
            // A null note shows the placeholder text and the add label. Any other note, even an
            // empty one, is shown as is with the change label.
            if (note == null) {
                mineNoteDesc.setText(getString(R.string.question_not_note));
                addNote.setText(getString(R.string.question_add_note));
            } else {
                mineNoteDesc.setText(note);
                addNote.setText(getString(R.string.question_change_note));
            }


            List<OptionsInfo> optionList = question.getOptionList();
            // The list is cleared before refilling so a repeated call adds no duplicates. A null
            // or empty option list leaves the adapter without a refresh.
            optionsInfoList.clear();
            if (optionList != null && optionList.size() != 0) {
                optionsInfoList.addAll(optionList);
                adapter.notifyDataSetChanged();
            }
        }
    }


    private void initView() {
        shenjiExamDao = MyApplication.getDaoSession().getShenjiExamDao();
        errorInfoDao = MyApplication.getDaoSession().getErrorInfoDao();
        boolean night = SpUtils.getNight(mContext);
        changeNight(night);
        changeSize(SpUtils.getFontSize(mContext));
        // Each bind reads night mode and font size straight from SpUtils, so notifyDataSetChanged
        // is enough to apply new settings. Inside this adapter, pos is the row index and hides the
        // fragment's pos field.
        adapter = new CommonAdapter<OptionsInfo>(optionsInfoList, R.layout.item_question, mContext) {
            @Override
            public CommonViewHolder setViewHolder(View itemView, int type) {
                return new ViewHolder(itemView);
            }

            @Override
            public void onBindItem(RecyclerView.ViewHolder holder, final int pos, OptionsInfo optionsInfo) {
                ViewHolder viewHolder = (ViewHolder) holder;
                String info = optionsInfo.getInfo();
                // Only option text containing the question_src string gets the image getter; other
                // options render as plain HTML.
                if (info.contains(getString(R.string.question_src))) {
                    viewHolder.tvCheckTitle.setText(Html.fromHtml(info, new MyImageGetter(mContext, viewHolder.tvCheckTitle), null));
                } else {
                    viewHolder.tvCheckTitle.setText(Html.fromHtml(info));
                }
                int fontSize = SpUtils.getFontSize(mContext);
                // The font size preference is in sp and is converted to pixels, which is why the
                // unit passed here is COMPLEX_UNIT_PX.
                viewHolder.tvCheckTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, Utils.sp2px(mContext, fontSize));
                boolean night = SpUtils.getNight(mContext);
                if (night) {
                    viewHolder.tvCheckTitle.setTextColor(mContext.getResources().getColor(R.color.night_color));
                } else {
                    viewHolder.tvCheckTitle.setTextColor(mContext.getResources().getColor(R.color.black));
                }
                // Mode 1 colours single-answer rows by judged imgStatus: 0 is neutral, 2 is wrong
                // and any other value is correct. Multiple-answer rows, and every row in mode 3,
                // show selection instead: grey and checked when the row's slot is non-zero.
                if (optionsInfo.getMode() == 1) {
                    if (question.getType() == 3 || question.getType() == 1) {
                        Drawable drawable = null;
                        if (optionsInfo.getImgStatus() == 0) {
                            drawable = night ? mContext.getDrawable(R.drawable.shape_question_null_night) : mContext.getDrawable(R.drawable.shape_question_null);
                        } else if (optionsInfo.getImgStatus() == 2) {
                            drawable = night ? mContext.getDrawable(R.drawable.shape_question_error_night) : mContext.getDrawable(R.drawable.shape_question_error);
                        } else {
                            drawable = night ? mContext.getDrawable(R.drawable.shape_question_correct_night) : mContext.getDrawable(R.drawable.shape_question_correct);
                        }
                        setBackground(drawable, viewHolder.tvCheckTitle);
                    } else if (question.getType() == 2) {
                        Drawable drawable = null;
                        if (question.getOptions()[pos] != 0) {
                            drawable = night ? mContext.getDrawable(R.drawable.shape_gray_night) : mContext.getDrawable(R.drawable.shape_gray);
                            viewHolder.tvCheckTitle.setChecked(true);
                        } else {
                            drawable = night ? mContext.getDrawable(R.drawable.shape_question_null_night) : mContext.getDrawable(R.drawable.shape_question_null);
                            viewHolder.tvCheckTitle.setChecked(false);
                        }
                        setBackground(drawable, viewHolder.tvCheckTitle);
                    }

                    // After the question is marked answered, including through showAnswer(), any
                    // rebind keeps the analysis panel shown.
                    if (question.isIsanswer()) {
                        linerMode.setVisibility(View.VISIBLE);
                    }

                } else if (optionsInfo.getMode() == 3) {
                    Drawable drawable = null;
                    if (question.getType() == 3 || question.getType() == 1) {
                        // options[0] holds a 1-based choice, so options[0] == 2 checks the row at
                        // pos 1, which is the second option.
                        if (question.getOptions()[0] == pos + 1) {
                            drawable = night ? mContext.getDrawable(R.drawable.shape_gray_night) : mContext.getDrawable(R.drawable.shape_gray);
                            viewHolder.tvCheckTitle.setChecked(true);
                        } else {
                            drawable = night ? mContext.getDrawable(R.drawable.shape_question_null_night) : mContext.getDrawable(R.drawable.shape_question_null);
                            viewHolder.tvCheckTitle.setChecked(false);
                        }
                    } else if (question.getType() == 2) {
                        // Multiple-answer state keeps one slot per row, and a non-zero slot means
                        // that row is selected.
                        if (question.getOptions()[pos] != 0) {
                            drawable = night ? mContext.getDrawable(R.drawable.shape_gray_night) : mContext.getDrawable(R.drawable.shape_gray);
                            viewHolder.tvCheckTitle.setChecked(true);
                        } else {
                            drawable = night ? mContext.getDrawable(R.drawable.shape_question_null_night) : mContext.getDrawable(R.drawable.shape_question_null);
                            viewHolder.tvCheckTitle.setChecked(false);
                        }
                    }
                    setBackground(drawable, viewHolder.tvCheckTitle);
                }

                viewHolder.tvCheckTitle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Once any row has been judged, the single-answer result is fixed and
                        // further taps are ignored.
                        for (OptionsInfo info : optionsInfoList) {
                            if (info.getImgStatus() != 0) {
                                return;
                            }
                        }
                        // After showAnswer() no choice is accepted, and mode 3 gets a different
                        // message.
                        if (!isChoice) {
                            if (QuestionFragment.this.type != 3) {
                                showtoast("已经查看解析无法练习此题");
                            } else {
                                showtoast("已经确认答案无法修改");
                            }
                            return;
                        }
                        if (question.getType() == 3 || question.getType() == 1) {//单选 判断
                            // Tapping the checked option clears the choice to 0. judgement still
                            // runs with pos+1 and marks that option.
                            if (viewHolder.tvCheckTitle.isChecked()) {
                                Integer[] options = question.getOptions();
                                options[0] = 0;
                                question.setOptions(options);
                                question.setIsanswer(true);
                            } else {
                                Integer[] options = question.getOptions();
                                options[0] = pos + 1;
                                question.setOptions(options);
                                question.setIsanswer(true);
                            }
                            judgement(pos + 1);
                        } else if (question.getType() == 2) {//多选
                            if (viewHolder.tvCheckTitle.isChecked()) {
                                Integer[] options = question.getOptions();
                                options[pos] = 0;
                                question.setOptions(options);
                            } else {
                                // A selected slot stores pos + 1. For example, picking the third
                                // option sets options[2] = 3, and deselecting it sets the slot
                                // back to 0.
                                Integer[] options = question.getOptions();
                                options[pos] = pos + 1;
                                question.setOptions(options);
                            }
                        }
                        // Every accepted tap re-renders all rows, adds one practice to the stored
                        // record and then checks for a wrong single answer, in that order.
                        adapter.notifyDataSetChanged();
                        addPracticeTime();
                        submitError();
                    }
                });
            }
        };
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        recycleOption.setLayoutManager(linearLayoutManager);
        recycleOption.setAdapter(adapter);
        recycleOption.setNestedScrollingEnabled(false);
    }


    @OnClick({R.id.open_analysis, R.id.add_note})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.open_analysis:
                // With the limit preference off, the analysis opens at once. With it on, VIP users
                // open it directly, and other users only when LimitUtils.isLimitTopic returns
                // true; that call is given vipDialog and signInDialog.
                if (SpUtils.getLimit(getActivity())) {
                    if (SpUtils.getVip(getActivity())) {
                        showAnswer();
                    } else if (LimitUtils.isLimitTopic(getActivity(), 0, vipDialog,signInDialog)) {
                        showAnswer();
                    }
                } else {
                    showAnswer();
                }
                break;
            case R.id.add_note:
                // The dialog gets this page's pos and current note. The edited note comes back
                // through onNoticeBus, matched on that pos.
                noteDialog.setNoteDialog(getActivity(), pos, question.getNote());
                break;
        }
    }

    /**
     * Locks option taps, reveals the analysis panel and marks the question answered, so later
     * binds keep the panel visible.
     */
    private void showAnswer() {
        if (isChoice) {
            isChoice = false;
        }
        linerMode.setVisibility(View.VISIBLE);//展开解析
        question.setIsanswer(true);
    }

    /**
     * A null drawable leaves the current background unchanged. Otherwise the bounds are set to the
     * drawable's minimum size.
     */
    private void setBackground(Drawable drawable, CheckedTextView tvCheckTitle) {
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvCheckTitle.setBackground(drawable);
        }
    }


    /**
     * Holds one option row. Its tvCheckTitle is filled by the generated
     * QuestionFragment$ViewHolder_ViewBinding.
     */
    class ViewHolder extends CommonViewHolder {

        @BindView(R.id.tv_check_title)
        CheckedTextView tvCheckTitle;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    /**
     * pos is 1-based. The answer letter A to F maps to 1 to 6, and rows are marked through
     * imgStatus at that index minus one. Example: answer "C" gives 3. Tapping the second option
     * (pos 2) marks row 1 wrong (2) and row 2 correct (1). Tapping the third option marks only row
     * 2 correct.
     */
    private void judgement(int pos) {
        String answer = question.getAnswer();
        int answerIndex = 0;
        switch (answer) {
            case "A":
                answerIndex = 1;
                break;
            case "B":
                answerIndex = 2;
                break;
            case "C":
                answerIndex = 3;
                break;
            case "D":
                answerIndex = 4;
                break;
            case "E":
                answerIndex = 5;
                break;
            case "F":
                answerIndex = 6;
                break;
        }
        if (pos == answerIndex) {
            optionsInfoList.get(pos - 1).setImgStatus(1);
            // The panel opens on either outcome, except in mode 3.
            if (type != 3) {
                linerMode.setVisibility(View.VISIBLE);
            }
        } else {
            optionsInfoList.get(pos - 1).setImgStatus(2);
            optionsInfoList.get(answerIndex - 1).setImgStatus(1);
            if (type != 3) {
                linerMode.setVisibility(View.VISIBLE);
            }
        }
    }

    private void submitError() {
        // Only single-answer questions outside mode 3 are checked here.
        if (type != 3 && (question.getType() == 3 || question.getType() == 1)) {
            Integer[] options = question.getOptions();
            String answer = question.getAnswer();
            //判断  单选
            String answerStr = getAnswerStr("", options[0], question.getType());
            // A cleared choice (0) turns into an empty string and is never recorded. For example,
            // options[0] = 4 gives "D", which is recorded only if the answer differs.
            if (!answerStr.equals(answer) && !TextUtils.isEmpty(answerStr)) {
                addError(question, answerStr);
            }
            // This writes what errorInfoList collected since the last call; saveError then clears
            // it, so each wrong answer is written once.
            saveError();
        }
    }

    /**
     * Copies the question's content into a new ErrorInfo stamped with the current time to the
     * minute. It is queued only and is written when saveError runs.
     */
    private void addError(Question question, String answerStr) {
        //错题实体类
        ErrorInfo errorInfo = new ErrorInfo();
        errorInfo.setId(question.getId());
        errorInfo.setErroranswer(answerStr);
        errorInfo.setAnswer(question.getAnswer());
        errorInfo.setFenxi(question.getFenxi());
        errorInfo.setLevel(question.getLevel());
        errorInfo.setNum(question.getNum());
        errorInfo.setSelection(question.getSelection());
        errorInfo.setTitle(question.getTitle());
        errorInfo.setType(question.getType());
        errorInfo.setSection_name(question.getSection_name());
        errorInfo.setOptionList(question.getOptionList());
        errorInfo.setDate(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
        errorInfoList.add(errorInfo);
    }

    private void saveError() {
        // When the error-status preference is off, nothing is written, but the list is still
        // cleared, so the queued entries are dropped.
        boolean errorStatus = SpUtils.getErrorStatus(getActivity());
        if (errorStatus) {
            if (errorInfoList.size() != 0) {
                int i = 0;
                for (ErrorInfo error : errorInfoList) {
                    // Adding the 1-based counter to the current milliseconds gives each record in
                    // one pass its own agent_id, even within the same millisecond.
                    error.setAgent_id(System.currentTimeMillis() + (++i));
                    errorInfoDao.insertOrReplaceInTx(error);
                }
            }
        }
        errorInfoList.clear();
    }

    /**
     * Appends the letter for a 1-based single choice to answerStr. Choices outside 1 to 6, and
     * types other than 1 or 3, return answerStr unchanged. For example, ("", 2, 1) gives "B" and
     * ("", 0, 3) gives "".
     */
    private String getAnswerStr(String answerStr, int option, int type) {
        if (type == 1 || type == 3) {
            switch (option) {
                case 1:
                    answerStr = answerStr + "A";
                    break;
                case 2:
                    answerStr = answerStr + "B";
                    break;
                case 3:
                    answerStr = answerStr + "C";
                    break;
                case 4:
                    answerStr = answerStr + "D";
                    break;
                case 5:
                    answerStr = answerStr + "E";
                    break;
                case 6:
                    answerStr = answerStr + "F";
                    break;
            }
        }
        return answerStr;
    }

    private void addPracticeTime() {
        // Every accepted tap counts, including multiple-answer toggles and clearing a choice. The
        // counter is raised on the in-memory question, then the whole record is rebuilt from that
        // question and written with update.
        question.setPractice_times(question.getPractice_times()+1);

        ShenjiExam shenjiExam = new ShenjiExam(question.getAgent_id(), question.getId(), question.getTitle(),question.getSelection(), question.getAnswer(), question.getPractice_times(), question.getError_count(),
                question.getNote(), question.getLevel(), question.getFenxi(), question.getNum(), question.getCorrect_count(), question.getType(), question.getChapter(), question.getSection(), question.getChapter_name(), question.getSection_name());
        shenjiExamDao.update(shenjiExam);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNoticeBus(NoteInfo noteInfo) {
        if (noteInfo != null) {
            // Only the page whose pos matches the event takes the note. It is also stored on the
            // question, so the next note dialog opens with it.
            if (pos == noteInfo.getPos()) {
                question.setNote(noteInfo.getNote());
                mineNoteDesc.setText(noteInfo.getNote());
                addNote.setText(getString(R.string.question_change_note));
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventNightOrSize(EventNightOrSize eventNightOrSize) {
        // A size of 0 marks a night-mode event; any other value is a new font size. The rows are
        // refreshed afterwards because they read both settings when bound.
        if (eventNightOrSize.getSize() == 0) {//夜间模式
            boolean night = eventNightOrSize.isNight();
            changeNight(night);
        } else {//字体大小
            int size = eventNightOrSize.getSize();
            changeSize(size);
        }
        adapter.notifyDataSetChanged();
    }

    private void changeSize(int size) {
        // Only the title is resized here; option rows pick up the new size when they are rebound.
        questionFragmentTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, Utils.sp2px(mContext, size));
    }

    private void changeNight(boolean night) {
        // Switches the text colours and the backgrounds of the three panels between night and day
        // resources.
        if (night) {
            answerAnalysisDesc.setTextColor(mContext.getResources().getColor(R.color.night_color));
            answerAnalysis.setTextColor(mContext.getResources().getColor(R.color.night_color));
            questionFragmentTitle.setTextColor(mContext.getResources().getColor(R.color.night_color));
            referenceAnswer.setTextColor(mContext.getResources().getColor(R.color.night_color));
            mineNote.setTextColor(mContext.getResources().getColor(R.color.night_color));
            linerAnswer.setBackground(mContext.getDrawable(R.drawable.shape_question_night));
            linerAnalysis.setBackground(mContext.getDrawable(R.drawable.shape_question_night));
            linerNote.setBackground(mContext.getDrawable(R.drawable.shape_question_night));
        } else {
            answerAnalysisDesc.setTextColor(mContext.getResources().getColor(R.color.black));
            questionFragmentTitle.setTextColor(mContext.getResources().getColor(R.color.black));
            answerAnalysis.setTextColor(mContext.getResources().getColor(R.color.black));
            referenceAnswer.setTextColor(mContext.getResources().getColor(R.color.black));
            mineNote.setTextColor(mContext.getResources().getColor(R.color.black));
            linerAnswer.setBackground(mContext.getDrawable(R.drawable.shape_question));
            linerAnalysis.setBackground(mContext.getDrawable(R.drawable.shape_question));
            linerNote.setBackground(mContext.getDrawable(R.drawable.shape_question));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The dialogs are released when the fragment itself is destroyed, not just its view.
        noteDialog.setDialogNull();
        signInDialog.setDialogNull();
        if (vipDialog != null) {
            vipDialog.dismiss();
            vipDialog = null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering here matches the registration made each time the view is created, and
        // unbinding releases the widgets bound to that view.
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }
}
