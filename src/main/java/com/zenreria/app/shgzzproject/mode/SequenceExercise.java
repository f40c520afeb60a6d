/*
 * Plain entry for a paged list: a title and the starting question number, both set through
 * setters.
 */
package com.zenreria.app.shgzzproject.mode;

/**
 * 分页列表条目：标题与起始序号
 */
public class SequenceExercise {
    private String title;
    private int start;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getStart() {
        return start;
    }

    public void setStart(int start) {
        this.start = start;
    }
}
