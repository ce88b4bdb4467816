/*
 * Callback that receives the newly chosen country as a plain string.
 */
package com.garvirix.shopkeeper.interfaces;

public interface OnCountryChangeListener {
    void onCountryChanged(String country);
}
