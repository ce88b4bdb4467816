/*
 * Names a single payment channel and the string code that getPaidThrough returns for it.
 */
package com.garvirix.shopkeeper.enums;

public enum PaidThroughEnum {
    PAID_THROUGH_GOOGLE_INAPP("googleInApp");


    private final String paidThrough;

    PaidThroughEnum(String paidThrough) {
        this.paidThrough = paidThrough;
    }

    public String getPaidThrough() {
        return paidThrough;
    }

}
