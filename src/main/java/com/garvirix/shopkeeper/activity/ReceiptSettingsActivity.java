/*
 * An abstract media-picker activity that takes photo callbacks yet does nothing with either the
 * URI or the bitmap result, and returns a null screen title.
 */
package com.garvirix.shopkeeper.activity;

import android.graphics.Bitmap;
import android.os.Bundle;

import com.garvirix.shopkeeper.interfaces.PhotoIntentCallBack;

public abstract class ReceiptSettingsActivity extends MediaPickerBaseActivity implements PhotoIntentCallBack {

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
