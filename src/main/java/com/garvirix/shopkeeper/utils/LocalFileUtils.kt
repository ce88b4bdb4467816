/*
 * Writes files under the directory returned by getUserDataDirectory and copies one file stream
 * into another through NIO channels.
 */
package com.garvirix.shopkeeper.utils

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.nio.channels.FileChannel

object LocalFileUtils {

    @Throws(IOException::class)
    fun copyFile(sourceFile: FileInputStream, destFile: FileOutputStream) {
        var source: FileChannel? = null
        var dest: FileChannel? = null
        try {
            source = sourceFile.channel
            dest = destFile.channel
            // Copies the whole source, its full size in bytes, into the destination starting at
            // position 0. The finally block closes both channels even if the transfer throws.
            dest!!.transferFrom(source, 0, source!!.size())
        } finally {
            if (source != null) {
                source.close()
            }
            if (dest != null) {
                dest.close()
            }
        }
    }

    @Throws(IOException::class)
    fun saveIntoCache(context: Context, fileName: String, scaledBitmap: Bitmap): Uri {
        val file = File(getUserDataDirectory(context).toString(), fileName)
        // If the file already exists, createNewFile leaves it in place and the stream below
        // truncates it.
        file.createNewFile()
        val stream: OutputStream = FileOutputStream(file)
        // Saved as JPEG at quality 100, and the returned Uri uses the file scheme.
        scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
        stream.flush()
        stream.close()
        return Uri.fromFile(file)
    }

    fun createEmptyFile(context: Context, fileName: String): File {
        // Only builds the File path; nothing is created on disk.
        return File(getUserDataDirectory(context).toString(), fileName)
    }

}
