/*
 * Holds one answer option and is Serializable so it can travel inside a Question. Only imgStatus
 * can change after construction, through its setter.
 */
package com.zenreria.app.shgzzproject.mode;

import java.io.Serializable;

/**
 * 选项：info 为选项文字，mode 为显示方式，imgStatus 为判题状态（0 未答，1 正确，2 错误）
 */
public class OptionsInfo implements Serializable {
    /**
     * A fixed serialVersionUID keeps serialized copies readable after compatible edits to this
     * class.
     */
    private static final long serialVersionUID = 2817363528204962711L;
    private String info;
    private int mode;
    private int imgStatus;

    public OptionsInfo(String info, int mode, int imgStatus) {
        this.info = info;
        this.mode = mode;
        this.imgStatus = imgStatus;
    }

    public String getInfo() {
        return info;
    }

    public int getMode() {
        return mode;
    }

    public int getImgStatus() {
        return imgStatus;
    }

    public void setImgStatus(int imgStatus) {
        this.imgStatus = imgStatus;
    }
}
