/*
 * A question as shown on the answer page: the question-bank fields plus the user's answer state.
 * The long constructor sets the bank fields, and afterwards only practice_times and note can
 * change through setters. isanswer, options and optionList hold the state that changes while
 * answering. Being Serializable lets a whole question, with its options array and OptionsInfo
 * list, be passed as one object.
 */
package com.zenreria.app.shgzzproject.mode;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 做题页的一道题：ShenjiExam 的内容加上作答状态（options、isanswer）与选项列表。
 * agent_id 即 ShenjiExam 的 sj_id。
 */
public class Question implements Serializable {
    private static final long serialVersionUID = 6120385571046823319L;

    /**
     * Long key kept separately from the String id field.
     */
    private Long agent_id;
    private String id;
    private String title;
    private String selection;
    private String answer;
    private int practice_times;
    private int error_count;
    private String note;
    private int level;
    private String fenxi;
    private String num;
    private int correct_count;
    private int type;
    private String chapter;
    private String section;
    private String chapter_name;
    private String section_name;

    /**
     * Both constructors leave this false; only setIsanswer changes it.
     */
    private boolean isanswer;
    /**
     * 单选、判断用 options[0] 存所选项（1 起），多选第 i 项选中时 options[i] = i + 1。
     */
    private Integer [] options = {0, 0, 0, 0, 0, 0, 0, 0, 0};
    /**
     * Starts as an empty list for the no-argument constructor. The long constructor stores the
     * given list itself without copying, so changes made through getOptionList also reach the
     * caller's list.
     */
    private List<OptionsInfo> optionList = new ArrayList<>();

    public Question() {
    }

    /**
     * Sets every bank field. options keeps its nine zero slots and isanswer stays false, so a new
     * question starts unanswered.
     */
    public Question(Long agent_id, String id, String title, String selection, String answer, int practice_times, int error_count, String note, int level, String fenxi, String num, int correct_count, int type, String chapter, String section, String chapter_name, String section_name, List<OptionsInfo> optionList) {
        this.agent_id = agent_id;
        this.id = id;
        this.title = title;
        this.selection = selection;
        this.answer = answer;
        this.practice_times = practice_times;
        this.error_count = error_count;
        this.note = note;
        this.level = level;
        this.fenxi = fenxi;
        this.num = num;
        this.correct_count = correct_count;
        this.type = type;
        this.chapter = chapter;
        this.section = section;
        this.chapter_name = chapter_name;
        this.section_name = section_name;
        this.optionList = optionList;
    }

    /**
     * Returns the live array, so writing into it changes this question's stored answer directly.
     */
    public Integer[] getOptions() {
        return options;
    }

    /**
     * The array is stored as given, with no copy or length check.
     */
    public void setOptions(Integer[] options) {
        this.options = options;
    }

    public List<OptionsInfo> getOptionList() {
        return optionList;
    }

    public boolean isIsanswer() {
        return isanswer;
    }

    public void setIsanswer(boolean isanswer) {
        this.isanswer = isanswer;
    }

    public Long getAgent_id() {
        return agent_id;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getSelection() {
        return selection;
    }

    public String getAnswer() {
        return answer;
    }

    public int getPractice_times() {
        return practice_times;
    }

    public void setPractice_times(int practice_times) {
        this.practice_times = practice_times;
    }

    public int getError_count() {
        return error_count;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public int getLevel() {
        return level;
    }

    public String getFenxi() {
        return fenxi;
    }

    public String getNum() {
        return num;
    }

    public int getCorrect_count() {
        return correct_count;
    }

    public int getType() {
        return type;
    }

    public String getChapter() {
        return chapter;
    }

    public String getSection() {
        return section;
    }

    public String getChapter_name() {
        return chapter_name;
    }

    public String getSection_name() {
        return section_name;
    }
}
