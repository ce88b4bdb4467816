/*
 * Shows one WhatsApp receipt configuration object through data binding. newInstance stores the
 * object in the argument bundle as a Serializable, onCreate reads it back, and onCreateView binds
 * that same instance to the layout. When a photo is picked, onPhotoSelected writes its URI onto
 * the config as the logo and loads it straight into the logo image view.
 */
package com.garvirix.shopkeeper.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import com.garvirix.shopkeeper.R;
import com.garvirix.shopkeeper.databinding.FragmentWhatsReceiptConfigBinding;
import com.garvirix.shopkeeper.interfaces.PhotoPickListener;
import com.garvirix.shopkeeper.model.ReceiptConfig;
import com.garvirix.shopkeeper.utils.DataBindingAdapter;

public class WhatsAppReceiptConfigFragment extends androidx.fragment.app.Fragment implements PhotoPickListener {
    private ReceiptConfig.WhatsAppReceipt receiptConfig;
    private static final String ARG_RECEIPT_CONFIG = "receiptConfig";
    private FragmentWhatsReceiptConfigBinding binding;

    public WhatsAppReceiptConfigFragment() {
        // Required empty public constructor
    }

    public static WhatsAppReceiptConfigFragment newInstance(ReceiptConfig.WhatsAppReceipt receiptConfig) {
        WhatsAppReceiptConfigFragment fragment = new WhatsAppReceiptConfigFragment();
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
            // survives recreation. Without arguments receiptConfig stays null and the layout is
            // bound to null.
            receiptConfig = (ReceiptConfig.WhatsAppReceipt) getArguments().getSerializable(ARG_RECEIPT_CONFIG);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_whats_receipt_config, container, false);
        binding.setWhatsAppReceiptConfig(receiptConfig);
        return binding.getRoot();
    }

    @Override
    public void onPhotoSelected(String uri) {
        // onCreateView must already have run: receiptConfig comes from onCreate, and getView()
        // returns null before the view exists or after it is destroyed.
        receiptConfig.setLogoUrl(uri);
        ImageView imageView = getView().findViewById(R.id.ivLogo);
        // Loads the picked URI into ivLogo, with the loading drawable as the placeholder and zeros
        // and null as the remaining arguments.
        DataBindingAdapter.loadImage(imageView, uri, R.drawable.img_loading_pics,0, 0, null);
    }
}//end of class
