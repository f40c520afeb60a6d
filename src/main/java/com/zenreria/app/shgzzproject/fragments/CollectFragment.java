/*
 * Shows one saved question from the fragment arguments as a practice page: HTML title and
 * analysis, the reference answer, and a RecyclerView of options. For types 1 and 3, row
 * backgrounds show the judged result; for type 2 they show selections made row by row. Option
 * clicks write into collectInfo's options array and the rows' imgStatus, then the adapter redraws
 * every row from that state. Opening the analysis clears isChoice, which blocks further picks.
 * Night mode and font size come from SpUtils at setup and from EventBus events while the view
 * exists. Setup must bind views, build the adapter, then load data, in that order.
 */
package com.zenreria.app.shgzzproject.fragments;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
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
import com.zenreria.app.shgzzproject.mode.CollectInfo;
import com.zenreria.app.shgzzproject.mode.EventNightOrSize;
import com.zenreria.app.shgzzproject.mode.OptionsInfo;
import com.zenreria.app.shgzzproject.utils.DecodeUtils;
import com.zenreria.app.shgzzproject.utils.SpUtils;
import com.zenreria.app.shgzzproject.utils.Utils;
import com.zenreria.app.shgzzproject.view.MyImageGetter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.sufficientlysecure.htmltextview.HtmlTextView;

/**
 * 我的收藏页面碎片
 */
public class CollectFragment extends BaseFragment {

    @BindView(R.id.question_fragment_title)
    HtmlTextView questionFragmentTitle;
    @BindView(R.id.recycle_option)
    RecyclerView recycleOption;
    @BindView(R.id.reference_answer)
    TextView referenceAnswer;
    @BindView(R.id.reference_answer_desc)
    TextView referenceAnswerDesc;
    @BindView(R.id.liner_answer)
    LinearLayout linerAnswer;
    @BindView(R.id.answer_analysis)
    TextView answerAnalysis;
    @BindView(R.id.answer_analysis_desc)
    HtmlTextView answerAnalysisDesc;
    @BindView(R.id.liner_analysis)
    LinearLayout linerAnalysis;
    @BindView(R.id.mine_note)
    TextView mineNote;
    @BindView(R.id.liner_note)
    LinearLayout linerNote;
    @BindView(R.id.liner_mode)
    LinearLayout linerMode;
    private CommonAdapter adapter;
    /**
     * Option rows handed to the adapter when it is built; initData refills this list in place and
     * the field is never reassigned.
     */
    private List<OptionsInfo> dataList = new ArrayList<>();
    /**
     * Question read from the arguments; option clicks, judgement and onView read and write its
     * type, options array and isanswer flag.
     */
    private CollectInfo collectInfo;
    private Unbinder unbinder;
    /**
     * True until the analysis is opened; once false, option clicks only show a toast.
     */
    private boolean isChoice = true;
    /**
     * Activity captured in initView and used for colors, drawables and preference lookups.
     */
    private Context mContext;

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_question, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Paired with the unregister in onDestroyView, so no event reaches the unbound views.
        EventBus.getDefault().register(this);
        // Must be set before initView, whose changeNight and changeSize read resources through it.
        mContext = getActivity();
        // initView builds the adapter that initData notifies, so it has to run first.
        initView();
        initData();
        return view;
    }

    /**
     * Does nothing without arguments; when they are present, it expects a CollectInfo stored under
     * "collectInfo".
     */
    private void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            collectInfo = (CollectInfo) bundle.getSerializable("collectInfo");
            //标题
            String title = collectInfo.getTitle();
            // The title and the analysis both pass through DecodeUtils.getDecodeStr before HTML
            // parsing, each with a MyImageGetter tied to its own view, while the reference answer
            // is set as plain text.
            title = DecodeUtils.getDecodeStr(title);
            questionFragmentTitle.setText(Html.fromHtml(title
                    , new MyImageGetter(getContext(), questionFragmentTitle), null));
            //参考答案
            String reference = collectInfo.getAnswer();
            referenceAnswerDesc.setText(reference);
            //解析内容
            String analysis = collectInfo.getFenxi();
            analysis = DecodeUtils.getDecodeStr(analysis);
            answerAnalysisDesc.setText(Html.fromHtml(analysis
                    , new MyImageGetter(getContext(), answerAnalysisDesc), null));


            /**
             * 刷新选项数据
             */
            List<OptionsInfo> optionsInfos = collectInfo.getOptionList();
            // The list is cleared even when no options arrive, but notifyDataSetChanged runs only
            // after options were added.
            dataList.clear();
            if (optionsInfos != null && optionsInfos.size() != 0) {
                dataList.addAll(optionsInfos);
                adapter.notifyDataSetChanged();
            }
        }
    }

    private void initView() {
        // The note block is always hidden on this page; saved night mode and font size are then
        // applied to the static views before the adapter exists.
        linerNote.setVisibility(View.GONE);
        changeNight(SpUtils.getNight(mContext));
        changeSize(SpUtils.getFontSize(mContext));
        // Each bind re-reads font size and night mode from SpUtils, so any redraw after a
        // preference change picks up the stored values.
        adapter = new CommonAdapter<OptionsInfo>(dataList, R.layout.item_question, mContext) {
            @Override
            public CommonViewHolder setViewHolder(View itemView, int viewType) {
                return new ViewHolder(itemView);
            }

            @Override
            public void onBindItem(final RecyclerView.ViewHolder baseholder, final int holderPosition, OptionsInfo bean) {
                final ViewHolder holder = (ViewHolder) baseholder;

                String info = bean.getInfo();
                // Only option text containing the question_src string resource is parsed with a
                // MyImageGetter bound to the row; other text gets plain HTML parsing.
                if (info.contains(getString(R.string.question_src))) {
                    holder.tvCheckTitle.setText(Html.fromHtml(info
                            , new MyImageGetter(mContext, holder.tvCheckTitle), null));
                } else {
                    holder.tvCheckTitle.setText(Html.fromHtml(info));//设置选项值
                }
                int size = SpUtils.getFontSize(mContext);
                // The stored size is in sp and is converted to pixels, which is why the pixel unit
                // is passed.
                holder.tvCheckTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, Utils.sp2px(mContext, size));
                boolean isNight = SpUtils.getNight(mContext);
                if (isNight) {
                    holder.tvCheckTitle.setTextColor(mContext.getResources().getColor(R.color.night_color));
                } else {
                    holder.tvCheckTitle.setTextColor(mContext.getResources().getColor(R.color.black));
                }

                // Types 1 and 3 choose the background from imgStatus alone, so any status other
                // than 0 or 2 draws the correct shape; other types leave the background as it was.
                if (collectInfo.getType() == 3 || collectInfo.getType() == 1) {
                    Drawable drawable;
                    if (bean.getImgStatus() == 0) {//当前状态未选中
                        drawable = isNight ? mContext.getDrawable(R.drawable.shape_question_null_night) : mContext.getDrawable(R.drawable.shape_question_null);
                    } else if (bean.getImgStatus() == 2) {//当前状态值错误
                        drawable = isNight ? mContext.getDrawable(R.drawable.shape_question_error_night) : mContext.getDrawable(R.drawable.shape_question_error);
                    } else {//当前状态值正确
                        drawable = isNight ? mContext.getDrawable(R.drawable.shape_question_correct_night) : mContext.getDrawable(R.drawable.shape_question_correct);
                    }
                    setBackground(drawable, holder.tvCheckTitle);
                } else if (collectInfo.getType() == 2) {
                    Drawable drawable;
                    // For type 2 the options array is indexed by row, so it must hold at least as
                    // many entries as there are rows; a non-zero slot both checks the row and
                    // draws the gray shape.
                    if (collectInfo.getOptions()[holderPosition] != 0) {//当前已选中
                        drawable = isNight ? mContext.getDrawable(R.drawable.shape_gray_night) : mContext.getDrawable(R.drawable.shape_gray);
                        holder.tvCheckTitle.setChecked(true);
                    } else {
                        drawable = isNight ? mContext.getDrawable(R.drawable.shape_question_null_night) : mContext.getDrawable(R.drawable.shape_question_null);
                        holder.tvCheckTitle.setChecked(false);
                    }
                    setBackground(drawable, holder.tvCheckTitle);
                }
                // Once the question is marked answered, every bind shows the analysis block;
                // nothing in this fragment hides it again.
                if (collectInfo.isIsanswer()) {
                    linerMode.setVisibility(View.VISIBLE);
                }
                holder.tvCheckTitle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //如果用户作答不能重做题
                        for (OptionsInfo info : dataList) {
                            if (info.getImgStatus() != 0) {
                                return;
                            }
                        }
                        // This check comes after the lock test, so a judged question returns
                        // silently without the toast.
                        if (!isChoice) {//查看解析后不能再选择
                            showtoast("已经查看解析无法练习此题");
                            return;
                        }
                        if (collectInfo.getType() == 3 || collectInfo.getType() == 1) {
                            // For types 1 and 3, options[0] stores the 1-based chosen index, so
                            // picking the third row stores 3. This is 0 if the row was already
                            // checked. judgement is called in both cases.
                            if (holder.tvCheckTitle.isChecked()) {
                                Integer[] options = collectInfo.getOptions();
                                options[0] = 0;
                                collectInfo.setOptions(options);
                                collectInfo.setIsanswer(true);
                            } else {
                                Integer[] options = collectInfo.getOptions();
                                options[0] = holderPosition + 1;
                                collectInfo.setOptions(options);
                                collectInfo.setIsanswer(true);
                            }
                            judgement(holderPosition + 1);//判断对错
                        } else if (collectInfo.getType() == 2) {
                            // Type 2 toggles only the clicked row's own slot: an unchecked row
                            // stores its 1-based index, so row 0 stores 1, and a checked row
                            // resets to 0. Nothing is judged and isanswer is left untouched.
                            if (holder.tvCheckTitle.isChecked()) {
                                Integer[] options = collectInfo.getOptions();
                                options[holderPosition] = 0;
                                collectInfo.setOptions(options);
                            } else {
                                Integer[] options = collectInfo.getOptions();
                                options[holderPosition] = holderPosition + 1;
                                collectInfo.setOptions(options);
                            }
                        }

                        // Redraws every row so check marks and backgrounds follow the options
                        // array and imgStatus just changed.
                        adapter.notifyDataSetChanged();
                    }
                });
            }
        };
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        recycleOption.setLayoutManager(layoutManager);
        recycleOption.setAdapter(adapter);
        recycleOption.setNestedScrollingEnabled(false);
    }

    @OnClick(R.id.open_analysis)
    void onView(View view) {
        // Only the open_analysis view is wired to this handler.
        switch (view.getId()) {
            case R.id.open_analysis://点击查看解析
                if (isChoice)
                    isChoice = false;
                linerMode.setVisibility(View.VISIBLE);//显示解析内容
                collectInfo.setIsanswer(true);
                break;
        }
    }

    /**
     * 设置选项背景
     *
     * @param drawable
     * @param tvCheckTitle
     */
    private void setBackground(Drawable drawable, CheckedTextView tvCheckTitle) {
        // A null drawable leaves the current background in place; otherwise bounds are set to the
        // drawable's minimum size before it is applied.
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvCheckTitle.setBackground(drawable);
        }
    }

    /**
     * Maps the answer letter A to F onto a 1-based index and compares it with the clicked 1-based
     * position; any other answer string leaves correct at 0. Example: answer "C" gives 3, and a
     * click on the second row passes 2, so dataList index 1 gets status 2 (wrong) and index 2 gets
     * status 1 (right). Both branches show the analysis block.
     */
    private void judgement(int position) {
        int correct = 0;
        switch (collectInfo.getAnswer()) {
            case "A":
                correct = 1;
                break;
            case "B":
                correct = 2;
                break;
            case "C":
                correct = 3;
                break;
            case "D":
                correct = 4;
                break;
            case "E":
                correct = 5;
                break;
            case "F":
                correct = 6;
                break;
        }
        if (position == correct) {//判断对错
            dataList.get(position - 1).setImgStatus(1);//对
            linerMode.setVisibility(View.VISIBLE);
        } else {
            dataList.get(position - 1).setImgStatus(2);//错
            dataList.get(correct - 1).setImgStatus(1);//对
            linerMode.setVisibility(View.VISIBLE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventNightOrSize(EventNightOrSize modeOrSize) {
        // Delivered on the main thread. A size of 0 marks a night-mode event, and any other size
        // is a font size. The adapter redraw lets rows follow whatever SpUtils then holds.
        if (modeOrSize.getSize() == 0) {
            changeNight(modeOrSize.isNight());
        } else {
            changeSize(modeOrSize.getSize());
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * 改变尺寸
     *
     * @param size
     */
    private void changeSize(int size) {
        // Only the title is resized here; option rows take their size in onBindItem.
        questionFragmentTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, Utils.sp2px(mContext, size));
    }

    /**
     * 改变模式
     *
     * @param isNight
     */
    private void changeNight(boolean isNight) {
        // Both branches style the same five text views and three blocks, differing only in the
        // color and drawable resources.
        if (isNight) {//夜间模式
            answerAnalysisDesc.setTextColor(mContext.getResources().getColor(R.color.night_color));
            answerAnalysis.setTextColor(mContext.getResources().getColor(R.color.night_color));
            questionFragmentTitle.setTextColor(mContext.getResources().getColor(R.color.night_color));
            referenceAnswer.setTextColor(mContext.getResources().getColor(R.color.night_color));
            mineNote.setTextColor(mContext.getResources().getColor(R.color.night_color));
            linerAnswer.setBackground(mContext.getDrawable(R.drawable.shape_question_night));
            linerAnalysis.setBackground(mContext.getDrawable(R.drawable.shape_question_night));
            linerNote.setBackground(mContext.getDrawable(R.drawable.shape_question_night));
        } else {//正常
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
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Ends the EventBus registration made with the view, then clears the ButterKnife fields.
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }

    /**
     * Row holder for the option adapter; binding in the constructor fills tvCheckTitle from the
     * row view.
     */
    class ViewHolder extends CommonViewHolder {

        @BindView(R.id.tv_check_title)
        CheckedTextView tvCheckTitle;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
