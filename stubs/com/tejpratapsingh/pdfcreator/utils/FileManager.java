// Stand-in for com.tejpratapsingh.pdfcreator.utils.FileManager (PDFCreatorAndroid, not served here): where
// the PDF creator's files go, under the app's own cache and files dirs.
package com.tejpratapsingh.pdfcreator.utils;

import android.content.Context;

import java.io.File;
import java.io.IOException;

public class FileManager {
    private static FileManager instance;

    private FileManager() {
    }

    public static synchronized FileManager getInstance() {
        if (instance == null) instance = new FileManager();
        return instance;
    }

    /** A new empty file "Temp/temp_&lt;time&gt;.&lt;extension&gt;" in the cache dir. */
    public File createTempFile(Context context, String extension, boolean deleteOnExit) {
        File dir = new File(context.getCacheDir(), "Temp");
        dir.mkdirs();
        try {
            File file = File.createTempFile("temp_" + System.currentTimeMillis(), "." + extension, dir);
            if (deleteOnExit) file.deleteOnExit();
            return file;
        } catch (IOException e) {
            throw new IllegalStateException("Cannot create a file in " + dir, e);
        }
    }
}
