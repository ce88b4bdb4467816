// Stand-in for com.yalantis.ucrop.UCropActivity (uCrop, not served here): crops the source image to the
// requested aspect ratio around its centre, scales it down to the maximum size, writes it to the destination
// (PNG when the name ends in .png, else JPEG) and returns RESULT_OK with the output Uri, or UCrop.RESULT_ERROR
// with the error. There is no interactive crop frame.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class UCropActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent request = getIntent();
        Uri input = request.getParcelableExtra(UCrop.EXTRA_INPUT_URI);
        Uri output = request.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        try {
            if (input == null || output == null) throw new IOException("Both input and output Uri must be given");
            Bitmap source;
            try (InputStream in = open(input)) {
                source = in != null ? BitmapFactory.decodeStream(in) : null;
            }
            if (source == null) throw new IOException("Cannot decode " + input);
            Bitmap cropped = crop(source,
                    request.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 0f), request.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 0f),
                    request.getIntExtra(UCrop.EXTRA_MAX_SIZE_X, 0), request.getIntExtra(UCrop.EXTRA_MAX_SIZE_Y, 0));
            String path = output.getPath();
            boolean png = path != null && path.toLowerCase(java.util.Locale.ROOT).endsWith(".png");
            try (OutputStream out = create(output)) {
                if (out == null) throw new IOException("Cannot write " + output);
                cropped.compress(png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 90, out);
            }
            setResult(RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output));
        } catch (IOException | RuntimeException e) {
            setResult(UCrop.RESULT_ERROR, new Intent().putExtra(UCrop.EXTRA_ERROR, e));
        }
        finish();
    }

    private InputStream open(Uri uri) throws IOException {
        if ("file".equals(uri.getScheme())) return new FileInputStream(uri.getPath());
        return getContentResolver().openInputStream(uri);
    }

    private OutputStream create(Uri uri) throws IOException {
        if ("file".equals(uri.getScheme())) return new FileOutputStream(uri.getPath());
        return getContentResolver().openOutputStream(uri);
    }

    private static Bitmap crop(Bitmap source, float ratioX, float ratioY, int maxWidth, int maxHeight) {
        int width = source.getWidth();
        int height = source.getHeight();
        if (ratioX > 0 && ratioY > 0) {
            float ratio = ratioX / ratioY;
            if (width > height * ratio) width = Math.max(1, Math.round(height * ratio));
            else height = Math.max(1, Math.round(width / ratio));
        }
        Bitmap result = Bitmap.createBitmap(source, (source.getWidth() - width) / 2, (source.getHeight() - height) / 2, width, height);
        float scale = 1f;
        if (maxWidth > 0) scale = Math.min(scale, (float) maxWidth / width);
        if (maxHeight > 0) scale = Math.min(scale, (float) maxHeight / height);
        if (scale < 1f) {
            result = Bitmap.createScaledBitmap(result, Math.max(1, Math.round(width * scale)), Math.max(1, Math.round(height * scale)), true);
        }
        return result;
    }
}
