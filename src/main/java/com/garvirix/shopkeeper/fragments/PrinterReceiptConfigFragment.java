/*
 * Shows one printer receipt configuration object through data binding so it can be edited.
 * newInstance stores the object in the argument bundle as a Serializable, onCreate reads it back,
 * and onCreateView hands that same instance to the layout binding. When a photo is picked,
 * onPhotoSelected writes its URI onto the config as the logo and loads it into the logo image
 * view.
 */
package com.garvirix.shopkeeper.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import com.garvirix.shopkeeper.R;
import com.garvirix.shopkeeper.databinding.FragmentPrinterReceiptConfigBinding;
import com.garvirix.shopkeeper.interfaces.PhotoPickListener;
import com.garvirix.shopkeeper.model.ReceiptConfig;
import com.garvirix.shopkeeper.utils.DataBindingAdapter;

public class PrinterReceiptConfigFragment extends androidx.fragment.app.Fragment implements PhotoPickListener {
    private ReceiptConfig.PrinterReceipt receiptConfig;
    private static final String ARG_RECEIPT_CONFIG = "receiptConfig";
    private FragmentPrinterReceiptConfigBinding binding;

    public PrinterReceiptConfigFragment() {
        // Required empty public constructor
    }

    public static PrinterReceiptConfigFragment newInstance(ReceiptConfig.PrinterReceipt receiptConfig) {
        PrinterReceiptConfigFragment fragment = new PrinterReceiptConfigFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_RECEIPT_CONFIG, receiptConfig);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The framework restores arguments when it recreates a fragment, so reading the config
            // here survives recreation. If no arguments were set, receiptConfig stays null and the
            // layout is bound to null.
            receiptConfig = (ReceiptConfig.PrinterReceipt) getArguments().getSerializable(ARG_RECEIPT_CONFIG);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_printer_receipt_config, container, false);
        binding.setPrinterReceiptConfig(receiptConfig);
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
