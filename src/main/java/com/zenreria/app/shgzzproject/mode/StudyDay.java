/*
 * Entity mapped by StudyDayDao to the STUDY_DAY table; id stays null until it is set or assigned
 * by an insert, and day holds the date text.
 */
package com.zenreria.app.shgzzproject.mode;

/**
 * 学习日（yyyy-MM-dd），每次进入练习页记录一条
 */
public class StudyDay {
    private Long id;
    private String day;

    public StudyDay(Long id, String day) {
        this.id = id;
        this.day = day;
    }

    public StudyDay() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }
}
