// Stand-in for com.mynameismidori.currencypicker.CurrencyPickerListener (currency-picker-android, not served).
package com.mynameismidori.currencypicker;

public interface CurrencyPickerListener {
    void onSelectCurrency(String name, String code, String symbol, int flagDrawableResID);
}
