/*
 * Launches camera, sound-recorder, video and picker activities for a result, then turns what comes
 * back into a saved file path that it reports through MediaIntentCallback.onFileSaved along with a
 * MediaTypeEnum. A start method sends the intent from the fragment if there is one, otherwise from
 * the activity, tagged with a request code. The host must pass its onActivityResult arguments to
 * handleMediaIntentResult on the same instance, which chooses the handler by request code. Camera
 * photos are read from the Uri kept in mFileLocation, sampled down to about 1024 px, rotated by
 * EXIF orientation, written as JPEG and compressed. Picked or recorded files are copied into the
 * given directory name by saveToUserDirectory.
 */
package com.garvirix.shopkeeper.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import android.net.Uri
import android.os.Build
import android.provider.MediaStore

import androidx.fragment.app.Fragment

import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.enums.MediaTypeEnum
import com.garvirix.shopkeeper.enums.MediaTypeEnum.MEDIA_TYPE_AUDIO
import com.garvirix.shopkeeper.enums.MediaTypeEnum.MEDIA_TYPE_PDF
import com.garvirix.shopkeeper.enums.MediaTypeEnum.MEDIA_TYPE_PHOTO
import com.garvirix.shopkeeper.enums.MediaTypeEnum.MEDIA_TYPE_VIDEO
import com.garvirix.shopkeeper.interfaces.MediaIntentCallback

import id.zelory.compressor.Compressor

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.util.Date

class MediaUtils {
    /**
     * Set only by createImageFile during cameraImage and read by handleCameraIntent, so the
     * capture result must reach the same instance; if it is still null, the !! there throws and
     * that catch swallows it.
     */
    private var mFileLocation: Uri? = null
    var activity: Activity? = null
    var mediaIntentCallback: MediaIntentCallback
    /**
     * Set only by the fragment constructor; when present, startActivity launches from the
     * fragment, so the result is delivered to the fragment's onActivityResult.
     */
    private var fragment: Fragment? = null

    constructor(activity: Activity?, photoIntentCallBack: MediaIntentCallback) {
        this.activity = activity
        mediaIntentCallback = photoIntentCallBack
    }

    constructor(fragment: Fragment, photoIntentCallBack: MediaIntentCallback) {
        // Read once at construction; if the fragment is not yet attached this is null and the
        // later activity!! calls throw.
        activity = fragment.activity
        this.fragment = fragment
        mediaIntentCallback = photoIntentCallBack
    }

    /**
     * The camera app writes the full-size image to the EXTRA_OUTPUT Uri instead of returning it in
     * the result; if getImageUri gives null, nothing is launched and no message is shown.
     */
    fun cameraImage() {
        val intent = Intent()
        intent.action = MediaStore.ACTION_IMAGE_CAPTURE
        createImageFile()
        if (mFileLocation != null) {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, mFileLocation)
            startActivity(intent, REQUEST_CODE_CAPTURE_PHOTO)
        }
    }

    fun recordAudio() {
        val intent = Intent(MediaStore.Audio.Media.RECORD_SOUND_ACTION)
        startActivity(intent, REQUEST_CODE_RECORD_AUDIO)
    }

    fun recordVideo() {
        val intent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
        startActivity(intent, REQUEST_CODE_RECORD_VIDEO)
    }

    /**
     * Shares request code 300 with selectFileFromGallery, so the result goes through
     * handleGalleryFileIntent and the media type comes from the file's extension, not from the
     * picker that was used.
     */
    fun selectImageFromGallery() {
        val intent = Intent()
        intent.action = Intent.ACTION_GET_CONTENT
        intent.type = "image/*"
        startActivity(intent, REQUEST_CODE_PICK_GALLERY_FILE)
    }

    fun selectFileFromGallery() {
        val intent = Intent()
        intent.action = Intent.ACTION_GET_CONTENT
        intent.type = "*/*"
        startActivity(intent, REQUEST_CODE_PICK_GALLERY_FILE)
    }

    /**
     * The image is read from mFileLocation, not from the result Intent; any failure, including a
     * missing location or bitmap, is printed and the callback does not fire.
     */
    fun handleCameraIntent(
        data: Intent?,
        imageSize: Float
    ) {
        try {
            val bitmap = handleSamplingAndRotationBitmap(activity!!, mFileLocation!!)
            val savedFilePath = saveBitmapToSdCart(activity!!, bitmap)
            if (savedFilePath != null) {
                // Compressor writes a new file, and the callback gets that compressed path rather
                // than savedFilePath.
                val compressedImage = Compressor(activity!!).compressToFile(File(savedFilePath))
                mediaIntentCallback.onFileSaved(compressedImage.path, MEDIA_TYPE_PHOTO)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun handleMediaIntentResult(
        requestCode: Int, resultCode: Int, data: Intent?,
        fileName: String
    ) {
        // Request codes not listed here are ignored, so the host can forward every result; the
        // camera branch passes a fixed size of 100.
        when (requestCode) {
            REQUEST_CODE_PICK_GALLERY_FILE -> handleGalleryFileIntent(data, fileName)
            REQUEST_CODE_RECORD_AUDIO -> handleAudioIntent(data, fileName)
            REQUEST_CODE_RECORD_VIDEO -> handleVideoIntent(data, fileName)
            REQUEST_CODE_CAPTURE_PHOTO -> handleCameraIntent(data, 100F)
        }
    }

    private fun handleVideoIntent(data: Intent?, dirName: String) {
        val fileUri = data?.data
        if (fileUri != null) {
            val fileType = getFileTypeFromUri(fileUri)
            // Copied into a local val because the property is a mutable var and cannot be
            // smart-cast to non-null.
            val activity = this.activity
            // With no activity, or when the file cannot be copied, the callback does not fire.
            val filePath = if (activity != null) saveToUserDirectory(activity, fileUri, dirName)?.path else null
            filePath?.let { mediaIntentCallback.onFileSaved(it, fileType) }
        }
    }

    private fun handleAudioIntent(data: Intent?, dirName: String) {
        val fileUri = data?.data
        if (fileUri != null) {
            val fileType = getFileTypeFromUri(fileUri)
            val activity = this.activity
            val filePath = if (activity != null) saveToUserDirectory(activity, fileUri, dirName)?.path else null
            filePath?.let { mediaIntentCallback.onFileSaved(it, fileType) }
        }
    }

    /**
     * Not reached from handleMediaIntentResult; it scales the picked image through
     * scaleAndSaveImageInNewpath using imageSize and always reports MEDIA_TYPE_PHOTO.
     */
    fun handleGalleryIntent(
        data: Intent?,
        imageSize: Float
    ) {
        val fileUri = data?.data
        val newpath = scaleAndSaveImageInNewpath(activity!!, fileUri, imageSize)
        if (newpath != null) {
            newpath.path?.let { mediaIntentCallback.onFileSaved(it, MEDIA_TYPE_PHOTO) }
        }
    }

    private fun startActivity(
        intent: Intent,
        activityStartGallery: Int
    ) {
        // The catch also covers the case where no installed app handles the intent, which then
        // shows a message if an activity is available.
        try {
            if (fragment != null) {
                fragment!!.startActivityForResult(intent, activityStartGallery)
            } else {
                activity!!.startActivityForResult(intent, activityStartGallery)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            if (activity != null)
                CommonMethods.showMessage(
                    activity!!,
                    activity!!.getString(R.string.no_activity_found_to_handle_this_action)
                )
        }
    }

    private fun handleGalleryFileIntent(data: Intent?, dirName: String) {
        val fileUri = data?.data
        if (fileUri != null) {
            val fileType = getFileTypeFromUri(fileUri)
            val activity = this.activity
            val newPath = if (activity != null) saveToUserDirectory(activity, fileUri, dirName)?.path else null
            newPath?.let { mediaIntentCallback.onFileSaved(it, fileType) }
        }
    }

    /**
     * Maps the extension string from the top-level helper of the same name (fully qualified so it
     * does not call this member again) to an enum; a null Uri, no activity or an unlisted
     * extension gives MEDIA_TYPE_PHOTO, so "docx" is reported as a photo.
     */
    private fun getFileTypeFromUri(fileUri: Uri?): MediaTypeEnum {
        if (fileUri != null) {
            val activity = this.activity
            val fileType = if (activity != null) com.garvirix.shopkeeper.utils.getFileTypeFromUri(activity, fileUri) else null
            if (fileType != null) {
                when (fileType) {
                    "png", "jpeg" -> return MEDIA_TYPE_PHOTO
                    "mp4" -> return MEDIA_TYPE_VIDEO
                    "mp3", "m4a", "wav", "amr" -> return MEDIA_TYPE_AUDIO
                    "pdf" -> return MEDIA_TYPE_PDF
                }
            }
        }
        return MEDIA_TYPE_PHOTO
    }

    private fun createImageFile() {
        // Each call replaces the earlier location, so only the latest capture can be handled.
        mFileLocation = getImageUri(activity!!, "temp")
    }

    /**
     * The request codes must differ from one another and from any other codes the host uses,
     * because dispatch relies on them alone.
     */
    companion object {
        const val REQUEST_CODE_PICK_GALLERY_FILE = 300
        const val REQUEST_CODE_RECORD_AUDIO = 400
        const val REQUEST_CODE_RECORD_VIDEO = 500
        const val REQUEST_CODE_CAPTURE_PHOTO = 1000
        /**
         * selectedImageUri is used as a file system path; the copy gets a name made of the current
         * epoch milliseconds plus ".jpg" inside the user data directory, and a failure is sent to
         * Crashlytics and gives null.
         */
        fun saveImageToSdCard(
            context: Context?,
            selectedImageUri: String?
        ): String? {
            val usersDataDirectory = getUserDataDirectory(context!!)
            val imagePath = usersDataDirectory!!.path+File.separator+ Date().time+".jpg"
            try {
                copy(File(selectedImageUri), File(imagePath))
                return imagePath
            } catch (e: Exception) {
                MyLogger.logException(e)
                e.printStackTrace()
                return null
            }
        }

        /**
         * Writes JPEG at quality 100 and closes the stream through use; a null bitmap throws
         * NullPointerException, which this catch does not cover, so it reaches the caller's
         * handler.
         */
        private fun saveBitmapToSdCart(context: Context, bmp: Bitmap?): String? {
            val usersDataDirectory = getUserDataDirectory(context)
            val imagePath = usersDataDirectory!!.path+File.separator+Date().time+".jpg"
            try {
                FileOutputStream(imagePath).use { out ->
                    bmp!!.compress(Bitmap.CompressFormat.JPEG, 100, out)
                }
                return imagePath
            } catch (e: IOException) {
                e.printStackTrace()
                return null
            }
        }

        /**
         * Copies in 1 KB blocks until read returns -1 at end of stream, and rethrows after
         * printing so that saveImageToSdCard can return null.
         */
        @Throws(IOException::class)
        private fun copy(src: File, dst: File) {
            try {
                FileInputStream(src).use { inStream ->
                    FileOutputStream(dst).use { out ->
                        val buf = ByteArray(1024)
                        var len: Int = -1
                        while (inStream.read(buf).also {
                                len = it
                            } > 0) {
                            out.write(buf, 0, len)
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                throw e
            }
        }

        @Throws(IOException::class)
        private fun handleSamplingAndRotationBitmap(
            context: Context,
            selectedImage: Uri
        ): Bitmap? {
            // Decodes in two passes: the first reads only the size into options, the second
            // decodes with the computed sample size from a new stream, because the first stream
            // has already been read and closed.
            var img: Bitmap? = null
            val MAX_HEIGHT = 1024
            val MAX_WIDTH = 1024

            // First decode with inJustDecodeBounds=true to check dimensions
            val options = BitmapFactory.Options()
            options.inJustDecodeBounds = true
            var imageStream = context.contentResolver.openInputStream(selectedImage)
            var bmp = BitmapFactory.decodeStream(imageStream, null, options)
            imageStream!!.close()

            // Calculate inSampleSize
            options.inSampleSize = calculateInSampleSize(options, MAX_WIDTH, MAX_HEIGHT)

            // Decode bitmap with inSampleSize set
            options.inJustDecodeBounds = false
            imageStream = context.contentResolver.openInputStream(selectedImage)
            bmp = imageStream.use { BitmapFactory.decodeStream(it, null, options) }
            img = rotateImageIfRequired(context, bmp, selectedImage)
            return img
        }

        /**
         * Example: for 4000x3000 with 1024x1024 requested, the ratios round to 3 and 4, so 3 is
         * taken; 12,000,000/9 is below the 2,097,152 cap, so the result is 3. For an 8000x1000
         * panorama the smaller ratio is 1, and the loop raises it to 2, where 8,000,000/4 =
         * 2,000,000 falls under the cap.
         */
        private fun calculateInSampleSize(
            options: BitmapFactory.Options, reqWidth: Int,
            reqHeight: Int
        ): Int { // Raw height and width of image
            val height = options.outHeight
            val width = options.outWidth
            var inSampleSize = 1
            if (height > reqHeight || width > reqWidth) {

                // Calculate ratios of height and width to requested height and width
                val heightRatio = Math.round(height.toFloat() / reqHeight.toFloat())
                val widthRatio = Math.round(width.toFloat() / reqWidth.toFloat())

                // Choose the smallest ratio as inSampleSize value, this will guarantee
                // a final image with both dimensions larger than or equal to the
                // requested height and width.
                inSampleSize = if (heightRatio < widthRatio) heightRatio else widthRatio

                // This offers some additional logic in case the image has a strange
                // aspect ratio. For example, a panorama may have a much larger
                // width than height. In these cases the total pixels might still
                // end up being too large to fit into the memory budget of the
                // device.
                val totalPixels = (width * height).toFloat()
                // Anything more than 2x the requested pixels we'll sample down
                // further
                val totalReqPixelsCap = (reqWidth * reqHeight * 2).toFloat()
                while (totalPixels / (inSampleSize * inSampleSize) > totalReqPixelsCap) {
                    inSampleSize++
                }
            }
            return inSampleSize
        }

        @Throws(IOException::class)
        private fun rotateImageIfRequired(
            context: Context,
            img: Bitmap?,
            selectedImage: Uri
        ): Bitmap? { // Detect rotation
            // ExifInterface takes an InputStream only from API 24, so older versions read from the
            // Uri's path as a file path; the stream is opened either way and closed after parsing.
            val input = context.contentResolver.openInputStream(selectedImage)
            val ei: ExifInterface
            ei = if (Build.VERSION.SDK_INT > 23) ExifInterface(
                input!!
            ) else ExifInterface(
                selectedImage.path!!
            )
            input?.close()
            val orientation = ei.getAttributeInt(
                ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_NORMAL
            )
            // Only the three pure rotations are handled; any other orientation value, such as a
            // flip, returns the bitmap unchanged.
            return when (orientation) {
                ExifInterface.ORIENTATION_ROTATE_90 -> rotateImage(img, 90)
                ExifInterface.ORIENTATION_ROTATE_180 -> rotateImage(img, 180)
                ExifInterface.ORIENTATION_ROTATE_270 -> rotateImage(img, 270)
                else -> img
            }
        }

        /**
         * The source bitmap is recycled after the rotated copy is made, so callers must use only
         * the returned bitmap.
         */
        private fun rotateImage(img: Bitmap?, degree: Int): Bitmap {
            val matrix = Matrix()
            matrix.postRotate(degree.toFloat())
            val rotatedImg = Bitmap.createBitmap(img!!, 0, 0, img.width, img.height, matrix, true)
            img.recycle()
            return rotatedImg
        }
    }
}
