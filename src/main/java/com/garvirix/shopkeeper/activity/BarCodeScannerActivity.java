/*
 * Shows a camera preview that reads barcodes and hands them back to the caller as the activity
 * result. open starts it with a flag that picks single or multiple mode. The preview is set up in
 * onCreate or, once permission is granted, in onRequestPermissionsResult; the camera starts in
 * onResume and stops in onPause. In single mode the first scan returns under SINGLE_BARCODE and
 * the screen closes. In multiple mode each scan beeps, distinct texts gather in scannedIds, and
 * Done or Back returns them under SCANNED_IDS_LIST.
 */
package com.garvirix.shopkeeper.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.google.zxing.Result;
import com.garvirix.shopkeeper.BaseActivity;
import com.garvirix.shopkeeper.R;
import com.garvirix.shopkeeper.utils.MyLogger;

import java.util.ArrayList;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

import static com.garvirix.shopkeeper.activity.BaseActivity.REQUEST_CODE_CAMERA_PERMISSION;

public class BarCodeScannerActivity extends BaseActivity implements ZXingScannerView.ResultHandler {

    /**
     * Null until initCamera runs, which is why the lifecycle methods check it first.
     */
    private ZXingScannerView mScannerView;
    /**
     * Read from the launch intent in onCreate; false when the extra is missing, which means single
     * mode.
     */
    private boolean scanningModeMultiple;
    /**
     * Created on the first multi-mode scan, so null means nothing has been scanned yet; holds each
     * distinct text once, in scan order.
     */
    private ArrayList<String> scannedIds;
    private ToneGenerator toneGenerator;
    private static final String SCANING_MODE_MULTIPLE = "scanningMode";
    public static final String SCANNED_IDS_LIST = "scannedValuesList";
    public static final String SINGLE_BARCODE = "singleBarcode";

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        setContentView(R.layout.activity_barcode_scanner);

        // Done ends the screen the same way Back does, returning what has been collected so far.
        findViewById(R.id.btn_done).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                returnResult();
            }
        });

        // Without permission nothing is set up here; the answer arrives in
        // onRequestPermissionsResult, which sets up the preview or closes the screen.
        if (isCameraPermissionGranted()) {
            initCamera();
        } else {
            askForCameraPermission();
        }

        scanningModeMultiple = getIntent().getBooleanExtra(SCANING_MODE_MULTIPLE, false);
    }

    private void initCamera() {
        mScannerView = findViewById(R.id.cameraPreview);
        mScannerView.setAspectTolerance(0.5f); // Here you can set aspect ration for surface Preview
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mScannerView != null) {
            mScannerView.setResultHandler(this); // Register ourselves as a handler for scan results.
            mScannerView.startCamera();          // Start camera on resume
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mScannerView != null) {
            mScannerView.stopCamera();           // Stop camera on pause
        }
    }

    @Override
    protected void onDestroy() {
        if (toneGenerator != null) {
            toneGenerator.release();
            toneGenerator = null;
        }
        super.onDestroy();
    }

    @Override
    public void handleResult(Result rawResult) {
        MyLogger.d(rawResult.getText());

        if (scanningModeMultiple) {
            if (toneGenerator == null) {
                toneGenerator = new ToneGenerator(AudioManager.STREAM_MUSIC, 100);
            }
            toneGenerator.startTone(ToneGenerator.TONE_CDMA_PIP, 150);
            // The view delivers one result and then waits; resuming with this handler lets the
            // next barcode come through.
            mScannerView.resumeCameraPreview(this);

            if (null == scannedIds) {
                scannedIds = new ArrayList<>();
            }
            // Scanning the same code three times keeps one entry, though each scan still beeps and
            // refreshes the count.
            if (!scannedIds.contains(rawResult.getText())) {
                scannedIds.add(rawResult.getText());
            }

            setScannedCount();
        } else {
            Intent data = new Intent();
            data.putExtra(SINGLE_BARCODE, rawResult.getText());
            setResult(Activity.RESULT_OK, data);

            mScannerView.stopCamera();
            finish();
        }
    }

    private void setScannedCount() {
        ((TextView) findViewById(R.id.tvScannedCount)).setText(String.format(getString(R.string.scanned_count), scannedIds.size()));
    }

    @Override
    public void onBackPressed() {
        returnResult();
    }

    private void returnResult() {
        // An empty or missing list reports RESULT_CANCELED, so the caller gets RESULT_OK only with
        // at least one code.
        if (null != scannedIds && scannedIds.size() > 0) {
            Intent data = new Intent();
            data.putExtra(SCANNED_IDS_LIST, scannedIds);
            setResult(Activity.RESULT_OK, data);
        } else {
            setResult(Activity.RESULT_CANCELED);
        }
        finish();
    }

    @Override
    public String getTitleStr() {
        return getString(R.string.scan_bar_code);
    }

    public static void open(Activity context, int requestCode,
                            boolean scanMultipleProducts) {
        Intent intent = new Intent(context, BarCodeScannerActivity.class);
        intent.putExtra(SCANING_MODE_MULTIPLE, scanMultipleProducts);
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        // An empty grantResults, as on a cancelled request, falls through to the superclass.
        if (requestCode == REQUEST_CODE_CAMERA_PERMISSION && grantResults.length > 0) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                initCamera();
            } else {
                // Closing without setResult leaves the default RESULT_CANCELED for the caller.
                finish();
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
