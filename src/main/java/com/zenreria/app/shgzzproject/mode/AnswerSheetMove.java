/*
 * Carries the index of the question the answer sheet should jump to.
 */
package com.zenreria.app.shgzzproject.mode;

/**
 * 答题卡跳转到第 pos 题
 */
public class AnswerSheetMove {
    private int pos;

    public AnswerSheetMove(int pos) {
        this.pos = pos;
    }

    public int getPos() {
        return pos;
    }
}
