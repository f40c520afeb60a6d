/*
 * Carries the same question record as CollectInfo, with an extra agent_id Long, and is
 * Serializable. The constructors fill nineteen plain fields, and one of them also takes the option
 * list. The isanswer flag, the nine-element Integer options array and the OptionsInfo list are
 * separate answering state. They start as false, zeros and an empty ArrayList on every instance.
 * Accessors are plain reads and writes with no validation.
 */
package com.zenreria.app.shgzzproject.mode;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ErrorInfo implements Serializable {
    /**
     * The fixed UID keeps serialized instances of this class readable as long as the fields change
     * compatibly. It matches CollectInfo's value, which is fine because each class is checked
     * separately.
     */
    private static final long serialVersionUID = 4359709211352400087L;

    /**
     * A boxed Long, so it is null after the no-arg constructor and may be null when passed in.
     * Unboxing it without a check would throw.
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
    private String erroranswer;
    private String date;

    /**
     * No constructor sets this flag, so it is false until setIsanswer runs.
     */
    private boolean isanswer;
    /**
     * Each instance gets its own array of nine zeros. getOptions exposes that same array, so
     * element writes by callers are seen by this object.
     */
    private Integer [] options = {0, 0, 0, 0, 0, 0, 0, 0, 0};
    /**
     * Non-null and empty by default. Only the 20-argument constructor or setOptionList can swap in
     * another list, possibly null.
     */
    private List<OptionsInfo> optionList = new ArrayList<>();

    /**
     * Leaves agent_id and every String null, every int zero and isanswer false. options and
     * optionList keep their initializers.
     */
    public ErrorInfo() {
    }

    /**
     * Sets nineteen fields positionally, starting with agent_id. Many adjacent parameters share a
     * type, so misordered arguments are not caught at compile time.
     */
    public ErrorInfo(Long agent_id, String id, String title, String selection, String answer, int practice_times, int error_count, String note, int level, String fenxi, String num, int correct_count, int type, String chapter, String section, String chapter_name, String section_name, String erroranswer, String date) {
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
        this.erroranswer = erroranswer;
        this.date = date;
    }

    /**
     * Adds the option list to the 19-argument form and keeps the caller's reference rather than a
     * copy. Changes to that list through either side are shared.
     */
    public ErrorInfo(Long agent_id, String id, String title, String selection, String answer, int practice_times, int error_count, String note, int level, String fenxi, String num, int correct_count, int type, String chapter, String section, String chapter_name, String section_name, String erroranswer, String date, List<OptionsInfo> optionList) {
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
        this.erroranswer = erroranswer;
        this.date = date;
        this.optionList = optionList;
    }

    public Integer[] getOptions() {
        return options;
    }

    /**
     * Nothing checks the replacement, so code assuming nine slots relies on the caller supplying
     * an array of that length.
     */
    public void setOptions(Integer[] options) {
        this.options = options;
    }

    public List<OptionsInfo> getOptionList() {
        return optionList;
    }

    /**
     * Swaps the reference. The previous list is neither cleared nor copied.
     */
    public void setOptionList(List<OptionsInfo> optionList) {
        this.optionList = optionList;
    }

    /**
     * Named after the field isanswer, so the getter reads isIsanswer.
     */
    public boolean isIsanswer() {
        return isanswer;
    }

    public void setIsanswer(boolean isanswer) {
        this.isanswer = isanswer;
    }

    public Long getAgent_id() {
        return agent_id;
    }

    /**
     * Accepts null because the field is a boxed Long.
     */
    public void setAgent_id(Long agent_id) {
        this.agent_id = agent_id;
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

    public String getNum() {
        return num;
    }

    /**
     * num stays a String, and no numeric parsing or range check happens here.
     */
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
