/*
 * Carries the subject level code being switched to.
 */
package com.zenreria.app.shgzzproject.mode;

/**
 * 切换科目：571 或 572
 */
public class Level {
    private int level;

    public Level(int level) {
        this.level = level;
    }

    public int getLevel() {
        return level;
    }
}
