// Stand-in for com.mynameismidori.currencypicker.CurrencyPicker (currency-picker-android, not served here): a
// dialog with a search field over the list of ExtendedCurrency.CURRENCIES; tapping one tells the listener.
package com.mynameismidori.currencypicker;

import android.app.DialogFragment;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class CurrencyPicker extends DialogFragment {
    private static final String ARG_TITLE = "dialogTitle";

    private CurrencyPickerListener listener;
    private final List<ExtendedCurrency> shown = new ArrayList<>();

    public static CurrencyPicker newInstance(String dialogTitle) {
        CurrencyPicker picker = new CurrencyPicker();
        Bundle args = new Bundle();
        args.putString(ARG_TITLE, dialogTitle);
        picker.setArguments(args);
        return picker;
    }

    public void setListener(CurrencyPickerListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getDialog() != null && getArguments() != null) getDialog().setTitle(getArguments().getString(ARG_TITLE));
        LinearLayout root = new LinearLayout(getActivity());
        root.setOrientation(LinearLayout.VERTICAL);
        EditText search = new EditText(getActivity());
        search.setSingleLine(true);
        search.setHint(android.R.string.search_go);
        ListView list = new ListView(getActivity());
        final ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, new ArrayList<String>());
        list.setAdapter(adapter);
        filter("", adapter);
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                filter(s.toString(), adapter);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ExtendedCurrency currency = shown.get(position);
                if (listener != null) {
                    listener.onSelectCurrency(currency.getName(), currency.getCode(), currency.getSymbol(), currency.getFlag());
                }
            }
        });
        root.addView(search);
        root.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        return root;
    }

    private void filter(String query, ArrayAdapter<String> adapter) {
        String q = query.trim().toLowerCase(Locale.getDefault());
        shown.clear();
        List<String> labels = new ArrayList<>();
        for (ExtendedCurrency currency : ExtendedCurrency.CURRENCIES) {
            if (q.isEmpty() || currency.getName().toLowerCase(Locale.getDefault()).contains(q)
                    || currency.getCode().toLowerCase(Locale.getDefault()).contains(q)) {
                shown.add(currency);
                labels.add(currency.getName() + " (" + currency.getCode() + ") " + currency.getSymbol());
            }
        }
        adapter.clear();
        adapter.addAll(labels);
    }
}
