package com.garvirix.shopkeeper.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

import com.garvirix.shopkeeper.R;
import com.garvirix.shopkeeper.interfaces.PhotoIntentCallBack;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Date;

/**
 * This class contains utilities to get photo from gallery.
 */

public class PhotoUtil {

    /**
     * Set by createImageFile before the camera launches and read back in handleCameraIntent, so
     * the same instance must handle the result.
     */
    private Uri mImageFileLocation;

    /**
     * Request codes passed to startActivityForResult; the result handler matches on them to choose
     * a handle method.
     */
    public static final int ACTIVITY_START_CAMERA_APP = 100;
    public static final int ACTIVITY_START_GALLERY = 200;

    Activity activity;
    private Fragment fragment;

    PhotoIntentCallBack photoIntentCallBack;

    public PhotoUtil(Activity activity, PhotoIntentCallBack photoIntentCallBack){
        this.activity = activity;
        this.photoIntentCallBack = photoIntentCallBack;
    }

    public PhotoUtil(Fragment fragment, PhotoIntentCallBack photoIntentCallBack){
        // getActivity() is null when the fragment is not attached, and it is captured only once,
        // here.
        this.activity = fragment.getActivity();
        this.fragment = fragment;
        this.photoIntentCallBack = photoIntentCallBack;
    }

    /**
     * This method opens built-in camera app To click Photo
     */
    public void cameraImage() {
        Intent callCameraApplicationIntent = new Intent();
        callCameraApplicationIntent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
        // Must run before the null check; if no URI can be made, the camera is never launched.
        createImageFile();
        if (mImageFileLocation != null) {
            // We give some instruction to the intent to save the image
            if (Build.VERSION.SDK_INT >= 21) {
                callCameraApplicationIntent.putExtra(MediaStore.EXTRA_OUTPUT, mImageFileLocation);
            }
            startActivity(callCameraApplicationIntent, ACTIVITY_START_CAMERA_APP);
        }
    }


    private void createImageFile() {
        mImageFileLocation = FileUtilsKt.getImageUri(activity, "temp");
    }

    /**
     * This method opens default built-in gallery
     * app to select photo.
     */
    public void selectImageFromGallery() {
        Intent intent = new Intent();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            intent.setAction(Intent.ACTION_OPEN_DOCUMENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true);
        } else {
            intent.setAction(Intent.ACTION_GET_CONTENT);
        }
        intent.setType("image/*");
        startActivity(intent, ACTIVITY_START_GALLERY);
    }

    /**
     * Starting from the fragment delivers the result to the fragment rather than its activity. Any
     * launch failure, such as no app handling the intent, is caught and shown as a message.
     */
    private void startActivity(Intent callCameraApplicationIntent, int activityStartCameraApp) {
        try {
            if (fragment != null) {
                fragment.startActivityForResult(callCameraApplicationIntent, activityStartCameraApp);
            } else {
                activity.startActivityForResult(callCameraApplicationIntent, activityStartCameraApp);
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (activity != null) {
                CommonMethods.showMessage(activity, activity.getString(R.string.no_activity_found_to_handle_this_action));
            }
        }
    }


    /**
     * This method returns image file selected from gallery.
     *
     * @param data contains intent data
     * @param maxBillImageSize maximum size for final image
     */
    public void handleGalleryIntent(Intent data, float maxBillImageSize) {
        // data must be non-null. If scaling yields null, the callback is not called.
        Uri contentURI = data.getData();

        Uri photoUri = FileUtilsKt.scaleAndSaveImageInNewpath(activity, contentURI, maxBillImageSize);
        if (photoUri != null) {
            photoIntentCallBack.onPhotoIntentSuccess(photoUri.getPath());
        }
    }

    /**
     * This method returns image selected from default camera app
     *
     * @param data contains intent data
     * @param maxBillImageSize maximum size for final image
     */
    public void handleCameraIntent(Intent data, float maxBillImageSize) {
        try {
            if (Build.VERSION.SDK_INT >= 21) {
                // If scaling returns null, getPath throws; the catch below swallows it and no
                // callback fires.
                String path = FileUtilsKt.scaleAndSaveImageInNewpath(activity, mImageFileLocation, maxBillImageSize).getPath();
                photoIntentCallBack.onPhotoIntentSuccess(path);
            } else {
                // Pre-21 camera apps return only a small thumbnail under the "data" extra.
                Bitmap thumbnail = (Bitmap) data.getExtras().get("data");
                String path = saveBitmapToSdCart(thumbnail);
                if (path != null) {
                    photoIntentCallBack.onPhotoIntentSuccess(path);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * This method saves given bitmap to SD card
     *
     * @param bmp Bitmap Image to be saved
     */
    private static String saveBitmapToSdCart(Bitmap bmp) {
        // The fixed name means each save overwrites the previous file.
        String filename = Environment.getExternalStorageDirectory() + "/temp.jpg";
        try (FileOutputStream out = new FileOutputStream(filename)) {
            // PNG is a lossless format, the compression factor (100) is ignored for png
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }

        return filename;
    }

    /**
     * Method to save copy of image to SD card from URI
     * @param context context
     * @param selectedImageUri URI of the selected image
     */
    public static String saveImageToSdCard(Context context, String selectedImageUri){

        // The millisecond timestamp keeps copies distinct unless two are made in the same
        // millisecond.
        String photoPath = FileUtilsKt.getUserDataDirectory(context).getPath() + File.separator + (new Date()).getTime() + ".jpg";
        try {
            // selectedImageUri is treated as a filesystem path, not a content URI.
            copy(new File(selectedImageUri), new File(photoPath));
            return photoPath;
        } catch (Exception e) {
            MyLogger.logException(e);
            e.printStackTrace();
        }
        return null;
    }

    /**
     * This method copies source file to destination path.
     *
     * @param src file to be copied
     * @param dst path of destination
     * @throws IOException
     */
    public static void copy(File src, File dst) throws IOException {
        // Read and write errors are rethrown; close errors are printed, not rethrown, so callers
        // may return normally even if dst is incomplete.
        InputStream in = null;
        try {
            in = new FileInputStream(src);
            OutputStream out = null;
            try {
                out = new FileOutputStream(dst);

                // Transfer bytes from in to out
                byte[] buf = new byte[1024];
                int len;
                while ((len = in.read(buf)) > 0) {
                    out.write(buf, 0, len);
                }
            } catch (Exception e) {
                e.printStackTrace();
                throw e;
            } finally {
                try {
                    if(out!=null)
                        out.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        } finally {
            try {
                if(in!=null)
                    in.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
