package com.garvirix.shopkeeper.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Environment
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import com.garvirix.shopkeeper.constents.Constents1
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/*
 * Files of the app: its private data folder (backups, exports, photos), copies of files the user
 * picks, and copies handed to the public Downloads folder.
 */

private const val USER_DATA_DIRECTORY = "user_data"

/** The app's private folder for the user's data; created when missing. */
fun getUserDataDirectory(context: Context): File {
    val directory = File(context.filesDir, USER_DATA_DIRECTORY)
    if (!directory.exists()) directory.mkdirs()
    return directory
}

@JvmName("userDataDirectoryOf")
fun Context.getUserDataDirectory(): File = getUserDataDirectory(this)

/** An empty file of that name in the data folder; an old file of the same name is replaced. */
fun createNewEmptyFile(context: Context, fileName: String): File {
    val file = File(getUserDataDirectory(context), fileName)
    if (file.exists()) file.delete()
    file.createNewFile()
    return file
}

/** Where the backup metadata is kept on this device. */
fun getBackupMetadataFile(context: Context): File =
    File(getUserDataDirectory(context), Constents1.BACKUP_METADATA_FILE_NAME)

/** Copies the file into the public Downloads folder; returns the copy, or null when it failed. */
fun copyFileToDownloads(context: Context?, file: File): File? {
    if (context == null || !file.exists()) return null
    val publicDownloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
    val appDownloads = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
    for (directory in listOfNotNull(publicDownloads, appDownloads)) {
        try {
            if (!directory.exists()) directory.mkdirs()
            return file.copyTo(File(directory, file.name), overwrite = true)
        } catch (e: Exception) {
            MyLogger.d(e)
        }
    }
    return null
}

/** Copies a picked database file into the data folder; null when it cannot be read. */
fun getDbFileFromUri(context: Context, uri: Uri): File? = copyUriToDataDirectory(context, uri, "imported.db")

/** Copies a picked spreadsheet into the data folder; null when it cannot be read. */
fun getXlsFileFromUri(context: Context, uri: Uri): File? = copyUriToDataDirectory(context, uri, "imported.xls")

/** The file type (extension such as "png", "jpeg", "mp4", "pdf") of a picked file, or null. */
fun getFileTypeFromUri(context: Context, uri: Uri): String? {
    val mimeType = if (uri.scheme == "content") context.contentResolver.getType(uri)
    else MimeTypeMap.getFileExtensionFromUrl(uri.toString())?.let { MimeTypeMap.getSingleton().getMimeTypeFromExtension(it.lowercase()) }
    val extension = mimeType?.let { MimeTypeMap.getSingleton().getExtensionFromMimeType(it) }
        ?: MimeTypeMap.getFileExtensionFromUrl(uri.toString())?.takeIf { it.isNotEmpty() }
    return when (val type = extension?.lowercase()) {
        "jpg" -> "jpeg"
        else -> type
    }
}

/** True when the path names a file on this device rather than one on a server. */
fun isLocalFile(context: Context, path: String?): Boolean {
    if (path.isNullOrEmpty()) return false
    if (path.startsWith("http://") || path.startsWith("https://")) return false
    if (path.startsWith("content://")) return true
    val filePath = if (path.startsWith("file://")) Uri.parse(path).path ?: return false else path
    return File(filePath).exists()
}

/** A shareable address of a new file in the data folder, for the camera to write a photo into. */
fun getImageUri(context: Context, name: String): Uri {
    val file = File(getUserDataDirectory(context), "$name.jpg")
    return FileProvider.getUriForFile(context, context.packageName + ".fileProvider", file)
}

/**
 * Reads a picture, scales it down so that its longer side is at most maxSize pixels, and saves it
 * as a new JPEG in the data folder. Returns the new file's address, or null when it cannot be read.
 */
fun scaleAndSaveImageInNewpath(context: Context, uri: Uri?, maxSize: Float): Uri? {
    if (uri == null) return null
    val bitmap = try {
        context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
    } catch (e: Exception) {
        null
    } ?: return null
    val scale = maxSize / maxOf(bitmap.width, bitmap.height)
    val scaled = if (scale < 1f) {
        Bitmap.createScaledBitmap(bitmap, (bitmap.width * scale).toInt().coerceAtLeast(1), (bitmap.height * scale).toInt().coerceAtLeast(1), true)
    } else bitmap
    return try {
        LocalFileUtils.saveIntoCache(context, System.currentTimeMillis().toString() + ".jpg", scaled)
    } catch (e: IOException) {
        null
    }
}

private fun copyUriToDataDirectory(context: Context, uri: Uri, defaultName: String): File? {
    val name = displayName(context, uri) ?: defaultName
    val file = File(getUserDataDirectory(context), name)
    return try {
        val input = context.contentResolver.openInputStream(uri) ?: return null
        input.use { source -> FileOutputStream(file).use { source.copyTo(it) } }
        file
    } catch (e: Exception) {
        MyLogger.d(e)
        null
    }
}

private fun displayName(context: Context, uri: Uri): String? {
    if (uri.scheme != "content") return uri.lastPathSegment
    return try {
        context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
            if (it.moveToFirst()) it.getString(0) else null
        }
    } catch (e: Exception) {
        null
    }
}

/**
 * Copies a picked file into the data folder under the given name, with the extension of its type.
 * Returns the copy, or null when it cannot be read.
 */
fun saveToUserDirectory(context: Context, uri: Uri, fileName: String): File? {
    val extension = getFileTypeFromUri(context, uri)
    val name = if (extension.isNullOrEmpty()) fileName else "$fileName.$extension"
    return try {
        val input = context.contentResolver.openInputStream(uri) ?: return null
        val file = File(getUserDataDirectory(context), name)
        input.use { source -> FileOutputStream(file).use { source.copyTo(it) } }
        file
    } catch (e: Exception) {
        MyLogger.d(e)
        null
    }
}
