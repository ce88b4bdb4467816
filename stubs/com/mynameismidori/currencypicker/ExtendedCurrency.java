// Stand-in for com.mynameismidori.currencypicker.ExtendedCurrency (currency-picker-android, not served here):
// the world's currencies as java.util.Currency knows them, with the symbol used where each is legal tender.
// The library's flag art is not shipped, so flag is 0.
package com.mynameismidori.currencypicker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Currency;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class ExtendedCurrency {
    public static final ExtendedCurrency[] CURRENCIES = load();

    private final String code;
    private final String name;
    private final String symbol;
    private final int flag;

    private ExtendedCurrency(String code, String name, String symbol, int flag) {
        this.code = code;
        this.name = name;
        this.symbol = symbol;
        this.flag = flag;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getSymbol() {
        return symbol;
    }

    public int getFlag() {
        return flag;
    }

    public static ExtendedCurrency findCurrencyByCurrencyCode(String code) {
        for (ExtendedCurrency currency : CURRENCIES) {
            if (currency.code.equalsIgnoreCase(code)) return currency;
        }
        return null;
    }

    private static ExtendedCurrency[] load() {
        // The symbol is the shortest one used where the currency is legal tender ("$" rather than "US$").
        Map<String, String> symbols = new HashMap<>();
        for (Locale locale : Locale.getAvailableLocales()) {
            if (locale.getCountry().length() != 2) continue;
            try {
                Currency currency = Currency.getInstance(locale);
                if (currency == null) continue;
                String symbol = currency.getSymbol(locale);
                String known = symbols.get(currency.getCurrencyCode());
                if (known == null || symbol.length() < known.length()) symbols.put(currency.getCurrencyCode(), symbol);
            } catch (IllegalArgumentException noCurrency) {
                // a region without a currency of its own
            }
        }
        List<ExtendedCurrency> list = new ArrayList<>();
        for (Currency currency : Currency.getAvailableCurrencies()) {
            String code = currency.getCurrencyCode();
            String symbol = symbols.containsKey(code) ? symbols.get(code) : currency.getSymbol();
            list.add(new ExtendedCurrency(code, currency.getDisplayName(), symbol, 0));
        }
        Collections.sort(list, new Comparator<ExtendedCurrency>() {
            @Override
            public int compare(ExtendedCurrency a, ExtendedCurrency b) {
                return a.name.compareToIgnoreCase(b.name);
            }
        });
        return list.toArray(new ExtendedCurrency[0]);
    }
}
