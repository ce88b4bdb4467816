/*
 * Assigns each user permission a fixed integer code from 1 to 11, returned by getValue. The codes
 * follow declaration order, so each constant's ordinal() plus one equals its value; for example,
 * VIEW_TRANSACTIONS has ordinal 9 and value 10.
 */
package com.garvirix.shopkeeper.enums;

public enum TransactionPermissionEnum {
    PERMISSION_ADD_NEW_TRANSACTION(1),
    PERMISSION_EDIT_TRANSACTION(2),
    PERMISSION_DELETE_TRANSACTION(3),
    PERMISSION_ADD_NEW_CUSTOMER(4),
    PERMISSION_ADD_NEW_PRODUCT(5),
    PERMISSION_VIEW_STATS(6),
    PERMISSION_DATABASE_SETTINGS(7),
    PERMISSION_BALANCE_INFO(8),
    PERMISSION_ENABBLE_SECURITY(9),
    VIEW_TRANSACTIONS(10),
    VIEW_SETTINGS(11);

    private final int value;

    TransactionPermissionEnum(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
