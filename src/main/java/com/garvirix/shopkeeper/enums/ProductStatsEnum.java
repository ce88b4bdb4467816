/*
 * Maps product visibility states to integer codes, which are 0 and 2 and so are not consecutive.
 */
package com.garvirix.shopkeeper.enums;

public enum ProductStatsEnum {
    PRODUCT_STATUS_ACTIVE(0),
    PRODUCT_STATUS_HIDDEN(2);


    private final int status;

    ProductStatsEnum(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

}
