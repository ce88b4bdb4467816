package com.garvirix.shopkeeper.activity;

import android.graphics.Bitmap;
import android.os.Bundle;

/**
 * Overrides every hook with an empty body. The title is null.
 */
public class ReceiptSettingsActivity extends MediaPickerBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public String getTitleStr() {
        return null;
    }

    @Override
    public void onPhotoIntentSuccess(String imageUri) {

    }

    @Override
    public void onPhotoIntentSuccess(Bitmap mImageBitmap) {

    }
}
