// Stand-in for com.tejpratapsingh.pdfcreator.views.basic.PDFImageView (PDFCreatorAndroid, not served here).
package com.tejpratapsingh.pdfcreator.views.basic;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import java.io.File;
import java.io.FileNotFoundException;

public class PDFImageView extends PDFView {
    public PDFImageView(Context context) {
        super(new ImageView(context));
    }

    public PDFImageView setImageScale(ImageView.ScaleType scaleType) {
        ((ImageView) view).setScaleType(scaleType);
        return this;
    }

    public PDFImageView setImageFile(File file) throws FileNotFoundException {
        Bitmap bitmap = file.isFile() ? BitmapFactory.decodeFile(file.getAbsolutePath()) : null;
        if (bitmap == null) throw new FileNotFoundException(file.getAbsolutePath());
        ((ImageView) view).setImageBitmap(bitmap);
        return this;
    }
}
