/*
 * Callback with two overloads, receiving a photo as a path string or as a Bitmap.
 */
package com.garvirix.shopkeeper.interfaces;

import android.graphics.Bitmap;

public interface PhotoIntentCallBack {
    void onPhotoIntentSuccess(String photoUrl);
    void onPhotoIntentSuccess(Bitmap imageBitmap);
}
