/*
 * Pairs a question index with the note text for that question, both fixed at construction.
 */
package com.zenreria.app.shgzzproject.mode;

/**
 * 第 pos 题的笔记
 */
public class NoteInfo {
    private int pos;
    private String note;

    public NoteInfo(int pos, String note) {
        this.pos = pos;
        this.note = note;
    }

    public int getPos() {
        return pos;
    }

    public String getNote() {
        return note;
    }
}
