/*
 * Wraps one boolean that must be given at construction and is read through isPaySuccess.
 * setPaySuccess overwrites it with no side effects.
 */
package com.zenreria.app.shgzzproject.mode;

/**
 * 微信回调是否支付成功
 */
public class WxPaySuccess {
    private boolean isPaySuccess;

    public WxPaySuccess(boolean isPaySuccess) {
        this.isPaySuccess = isPaySuccess;
    }

    public boolean isPaySuccess() {
        return isPaySuccess;
    }

    public void setPaySuccess(boolean paySuccess) {
        isPaySuccess = paySuccess;
    }
}
