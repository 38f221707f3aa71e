package com.lanridor.xk0r.h8vo.entity;

/**
 * 支付结果事件, posted after a purchase.
 */
public class PayResultEvent {

    /**
     * True when the purchase succeeded; fixed at construction.
     */
    public final boolean isSuccess;

    public PayResultEvent(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }
}
