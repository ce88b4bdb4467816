/*
 * Shows one SMS receipt configuration object through data binding. newInstance stores the object
 * in the argument bundle as a Serializable, onCreate reads it back, and onCreateView binds that
 * same instance to the layout. Unlike the printer and WhatsApp screens, this fragment takes no
 * photo callback.
 */
package com.garvirix.shopkeeper.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.garvirix.shopkeeper.R;
import com.garvirix.shopkeeper.databinding.FragmentSmsReceiptConfigBinding;
import com.garvirix.shopkeeper.model.ReceiptConfig;

public class SmsReceiptConfigFragment extends androidx.fragment.app.Fragment {
    private ReceiptConfig.SmsReceipt smsReceipt;
    private static final String ARG_RECEIPT_CONFIG = "receiptConfig";
    private FragmentSmsReceiptConfigBinding binding;

    public SmsReceiptConfigFragment() {
        // Required empty public constructor
    }

    public static SmsReceiptConfigFragment newInstance(ReceiptConfig.SmsReceipt receiptConfig) {
        SmsReceiptConfigFragment fragment = new SmsReceiptConfigFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_RECEIPT_CONFIG, receiptConfig);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The framework restores arguments when it recreates the fragment, so the config
            // survives recreation. Without arguments smsReceipt stays null.
            smsReceipt = (ReceiptConfig.SmsReceipt) getArguments().getSerializable(ARG_RECEIPT_CONFIG);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sms_receipt_config, container, false);
        // The binding must be given the config before the root view is returned so the layout
        // shows its values on first draw.
        binding.setSmsReceiptConfig(smsReceipt);
        return binding.getRoot();
    }
}//end of class
