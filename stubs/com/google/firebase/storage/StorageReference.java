// Stand-in for com.google.firebase.storage.StorageReference (Cloud Storage for Firebase, not served here):
// a path in the local bucket folder. putFile copies the file in, getFile copies it out, delete removes it,
// and the download URL is the stored file's own file:// Uri.
package com.google.firebase.storage;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.StandIn;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class StorageReference {
    private final FirebaseStorage storage;
    private final String path;

    StorageReference(FirebaseStorage storage, String path) {
        this.storage = storage;
        this.path = path;
    }

    public StorageReference child(String pathString) {
        StringBuilder sb = new StringBuilder(path);
        for (String key : pathString.split("/")) {
            if (key.isEmpty()) continue;
            if (sb.length() > 0) sb.append('/');
            sb.append(key);
        }
        return new StorageReference(storage, sb.toString());
    }

    public String getPath() {
        return "/" + path;
    }

    public UploadTask putFile(Uri uri) {
        File target = stored();
        long copied = 0;
        try (InputStream in = open(uri)) {
            File parent = target.getParentFile();
            if (parent != null && !parent.isDirectory()) parent.mkdirs();
            copied = copy(in, target);
            return new UploadTask(Tasks.forResult(new UploadTask.TaskSnapshot(copied, copied)));
        } catch (IOException | RuntimeException e) {
            return new UploadTask(Tasks.<UploadTask.TaskSnapshot>forException(e));
        }
    }

    public Task<Uri> getDownloadUrl() {
        File f = stored();
        if (!f.isFile()) return Tasks.forException(new FileNotFoundException("Object does not exist at location " + getPath()));
        return Tasks.forResult(Uri.fromFile(f));
    }

    public FileDownloadTask getFile(File destination) {
        File f = stored();
        try (InputStream in = new FileInputStream(f)) {
            copy(in, destination);
            return new FileDownloadTask(Tasks.forResult(new FileDownloadTask.TaskSnapshot()));
        } catch (IOException e) {
            return new FileDownloadTask(Tasks.<FileDownloadTask.TaskSnapshot>forException(e));
        }
    }

    public Task<Void> delete() {
        File f = stored();
        if (!f.isFile()) return Tasks.forException(new FileNotFoundException("Object does not exist at location " + getPath()));
        if (!f.delete()) return Tasks.forException(new IOException("Cannot delete " + getPath()));
        return Tasks.forResult(null);
    }

    private File stored() {
        return new File(storage.bucket(), path);
    }

    private static InputStream open(Uri uri) throws IOException {
        if ("file".equals(uri.getScheme())) return new FileInputStream(uri.getPath());
        InputStream in = StandIn.context().getContentResolver().openInputStream(uri);
        if (in == null) throw new FileNotFoundException(uri.toString());
        return in;
    }

    private static long copy(InputStream in, File target) throws IOException {
        long total = 0;
        try (OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
                total += n;
            }
        }
        return total;
    }
}
