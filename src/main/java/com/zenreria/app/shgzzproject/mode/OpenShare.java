/*
 * Wraps one isOpenShare boolean that must be supplied when created. setOpenShare replaces it
 * without other effects.
 */
package com.zenreria.app.shgzzproject.mode;

/**
 * 分享
 */
public class OpenShare {
   private boolean isOpenShare;

    public OpenShare(boolean isOpenShare) {
        this.isOpenShare = isOpenShare;
    }

    public boolean isOpenShare() {
        return isOpenShare;
    }

    public void setOpenShare(boolean openShare) {
        isOpenShare = openShare;
    }
}
