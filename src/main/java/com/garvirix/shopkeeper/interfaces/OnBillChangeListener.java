/*
 * Single-method callback with no arguments, invoked to signal that a bill changed.
 */
package com.garvirix.shopkeeper.interfaces;

public interface OnBillChangeListener {
    void onBillChanged();
}
