/*
 * Declares one constant with integer code 0, which getType returns.
 */
package com.garvirix.shopkeeper.enums;

public enum PersonTypeEnum {

    ABC(0);

    private final int type;

    PersonTypeEnum(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
