/*
 * Plain holder for one daily-practice list entry: title, difficulty text and a date string, all
 * set through setters after construction.
 */
package com.zenreria.app.shgzzproject.mode;

/**
 * 每日一练条目
 */
public class DailyPractice {
    private String title;
    private String difficulty;
    private String nowDate;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDifficulty() {
        return difficulty;
    }

    public void setDifficulty(String difficulty) {
        this.difficulty = difficulty;
    }

    public String getNowDate() {
        return nowDate;
    }

    public void setNowDate(String nowDate) {
        this.nowDate = nowDate;
    }
}
