/*
 * Record of one mock exam: the subject level, the score, the time taken and the submit time, keyed
 * by a nullable Long id. The full constructor sets every field. The empty one leaves the ints at
 * zero and id and date null, to be filled through the setters.
 */
package com.zenreria.app.shgzzproject.mode;

/**
 * 模拟考试成绩：time 为用时（秒），date 为交卷时间（yyyy-MM-dd HH:mm）
 */
public class ExamInfo {
    private Long id;
    private int level;
    private int grade;
    private int time;
    private String date;

    public ExamInfo(Long id, int level, int grade, int time, String date) {
        this.id = id;
        this.level = level;
        this.grade = grade;
        this.time = time;
        this.date = date;
    }

    public ExamInfo() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getGrade() {
        return grade;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
