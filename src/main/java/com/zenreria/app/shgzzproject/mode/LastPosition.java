/*
 * Stores where the user last stopped: the question index for one combination of subject level,
 * practice type and paper number or special type, keyed by a nullable Long id. The no-argument
 * constructor leaves id null and all four ints at zero, to be filled through the setters.
 */
package com.zenreria.app.shgzzproject.mode;

/**
 * 做题位置：科目、练习类型、卷号（或专项题型）下最后停留的题目序号
 */
public class LastPosition {
    private Long id;
    private int level;
    private int type;
    private int num;
    private int index;

    public LastPosition(Long id, int level, int type, int num, int index) {
        this.id = id;
        this.level = level;
        this.type = type;
        this.num = num;
        this.index = index;
    }

    public LastPosition() {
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

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
