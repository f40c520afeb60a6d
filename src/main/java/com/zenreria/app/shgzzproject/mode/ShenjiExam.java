/*
 * Holds one question record keyed by a Long sj_id alongside a String id, and it is not
 * Serializable. It has no answering state, option array or option list. Note and name fields use
 * the camelCase names noteStr, chapterName, sectionName and courseName. Three constructors cover
 * no values, the record without courseName, and the record with it, and accessors read and replace
 * fields directly.
 */
package com.zenreria.app.shgzzproject.mode;

public class ShenjiExam {
    /**
     * A boxed Long that is null after the no-arg constructor, and null may also be passed in.
     */
    private Long sj_id;
    private String id;
    private String title;
    private String selection;
    private String answer;
    private int practice_times;
    private int error_count;
    private String noteStr;
    private int level;
    private String fenxi;
    private String num;
    private int correct_count;
    private int type;
    private String chapter;
    private String section;
    private String chapterName;
    private String sectionName;
    /**
     * Only the 18-argument constructor or setCourseName fills this field. Otherwise it stays null.
     */
    private String courseName;

    /**
     * The parameters list courseName between chapterName and sectionName, unlike the field order.
     * All three are Strings, so a swapped argument compiles without warning and stores names in
     * the wrong fields.
     */
    public ShenjiExam(Long sj_id, String id, String title, String selection, String answer, int practice_times, int error_count, String noteStr, int level, String fenxi, String num, int correct_count, int type, String chapter, String section, String chapterName, String courseName, String sectionName) {
        this.sj_id = sj_id;
        this.id = id;
        this.title = title;
        this.selection = selection;
        this.answer = answer;
        this.practice_times = practice_times;
        this.error_count = error_count;
        this.noteStr = noteStr;
        this.level = level;
        this.fenxi = fenxi;
        this.num = num;
        this.correct_count = correct_count;
        this.type = type;
        this.chapter = chapter;
        this.section = section;
        this.chapterName = chapterName;
        this.courseName = courseName;
        this.sectionName = sectionName;
    }

    /**
     * Picked over the other constructor by having 17 arguments, ending with sectionName.
     * courseName stays null.
     */
    public ShenjiExam(Long sj_id, String id, String title, String selection, String answer, int practice_times, int error_count, String noteStr, int level, String fenxi, String num, int correct_count, int type, String chapter, String section, String chapterName, String sectionName) {
        this.sj_id = sj_id;
        this.id = id;
        this.title = title;
        this.selection = selection;
        this.answer = answer;
        this.practice_times = practice_times;
        this.error_count = error_count;
        this.noteStr = noteStr;
        this.level = level;
        this.fenxi = fenxi;
        this.num = num;
        this.correct_count = correct_count;
        this.type = type;
        this.chapter = chapter;
        this.section = section;
        this.chapterName = chapterName;
        this.sectionName = sectionName;
    }

    /**
     * Leaves sj_id and every String null and every int zero.
     */
    public ShenjiExam() {
    }

    public Long getSj_id() {
        return sj_id;
    }

    public void setSj_id(Long sj_id) {
        this.sj_id = sj_id;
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

    public String getNoteStr() {
        return noteStr;
    }

    public void setNoteStr(String noteStr) {
        this.noteStr = noteStr;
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
     * num is kept as a String, and nothing here parses it.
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

    public String getChapterName() {
        return chapterName;
    }

    public void setChapterName(String chapterName) {
        this.chapterName = chapterName;
    }

    public String getCourseName() {
        return courseName;
    }

    /**
     * Overwrites whatever the 18-argument constructor stored, or fills it when the 17-argument one
     * left it null.
     */
    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public String getSectionName() {
        return sectionName;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }
}
