/*
 * Holds one question record as a Serializable bean: strings for id, title, selection, answer,
 * erroranswer, note, fenxi, num and date, int counters for practice_times, error_count and
 * correct_count, plus level, type, and chapter and section identifiers with their names. No
 * constructor sets three more fields: the isanswer flag, a nine-slot Integer array and an
 * OptionsInfo list. They start as false, nine zeros and an empty list. Every accessor reads or
 * replaces one field directly, with no checks, copies or derived values.
 */
package com.zenreria.app.shgzzproject.mode;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CollectInfo implements Serializable {
    /**
     * An explicit UID keeps earlier serialized instances readable after compatible field
     * additions. ErrorInfo uses the same number, which causes no clash because the UID is checked
     * per class.
     */
    private static final long serialVersionUID = 4359709211352400087L;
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
    private String erroranswer;
    private String date;
    private boolean isanswer;
    /**
     * Each new object gets its own nine zeros, and no constructor touches them. getOptions returns
     * this same array, so a caller's writes through it change this record.
     */
    private Integer [] options = {0, 0, 0, 0, 0, 0, 0, 0, 0};
    /**
     * Stays empty and non-null unless the 19-argument constructor or setOptionList puts another
     * reference here, which may be null.
     */
    private List<OptionsInfo> optionList = new ArrayList<>();

    /**
     * Leaves every String null, every int zero and isanswer false. Only options and optionList
     * keep their field initializers.
     */
    public CollectInfo() {
    }

    /**
     * Assigns the eighteen plain fields from arguments in declared order. Because these are all
     * positional Strings and ints, swapping two same-typed arguments still compiles.
     */
    public CollectInfo(String id, String title, String selection, String answer, int practice_times, int error_count, String note, int level, String fenxi, String num, int correct_count, int type, String chapter, String section, String chapter_name, String section_name, String erroranswer, String date) {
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
        this.erroranswer = erroranswer;
        this.date = date;
    }

    /**
     * Works like the 18-argument form but stores the caller's list itself instead of the empty
     * default, so later edits to that list show here.
     */
    public CollectInfo(String id, String title, String selection, String answer, int practice_times, int error_count, String note, int level, String fenxi, String num, int correct_count, int type, String chapter, String section, String chapter_name, String section_name, String erroranswer, String date, List<OptionsInfo> optionList) {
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
        this.erroranswer = erroranswer;
        this.date = date;
        this.optionList = optionList;
    }

    public Integer[] getOptions() {
        return options;
    }

    /**
     * The length of nine holds only for the initial array. A replacement may have any length or be
     * null.
     */
    public void setOptions(Integer[] options) {
        this.options = options;
    }

    public List<OptionsInfo> getOptionList() {
        return optionList;
    }

    /**
     * Replaces the list reference outright. The old list is not cleared or copied.
     */
    public void setOptionList(List<OptionsInfo> optionList) {
        this.optionList = optionList;
    }

    /**
     * The getter name comes from the field name isanswer. The flag reads false until setIsanswer
     * is called.
     */
    public boolean isIsanswer() {
        return isanswer;
    }

    public void setIsanswer(boolean isanswer) {
        this.isanswer = isanswer;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSelection() {
        return selection;
    }

    public void setSelection(String selection) {
        this.selection = selection;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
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

    public void setError_count(int error_count) {
        this.error_count = error_count;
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

    public void setLevel(int level) {
        this.level = level;
    }

    public String getFenxi() {
        return fenxi;
    }

    public void setFenxi(String fenxi) {
        this.fenxi = fenxi;
    }

    /**
     * num is stored as a String, and nothing here parses or checks it as a number.
     */
    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public int getCorrect_count() {
        return correct_count;
    }

    public void setCorrect_count(int correct_count) {
        this.correct_count = correct_count;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getChapter() {
        return chapter;
    }

    public void setChapter(String chapter) {
        this.chapter = chapter;
    }

    public String getSection() {
        return section;
    }

    public void setSection(String section) {
        this.section = section;
    }

    public String getChapter_name() {
        return chapter_name;
    }

    public void setChapter_name(String chapter_name) {
        this.chapter_name = chapter_name;
    }

    public String getSection_name() {
        return section_name;
    }

    public void setSection_name(String section_name) {
        this.section_name = section_name;
    }

    public String getErroranswer() {
        return erroranswer;
    }

    public void setErroranswer(String erroranswer) {
        this.erroranswer = erroranswer;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
