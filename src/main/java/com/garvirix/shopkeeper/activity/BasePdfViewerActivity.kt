package com.garvirix.shopkeeper.activity

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.garvirix.shopkeeper.R
import java.io.File
import java.io.IOException

/**
 * Shows the PDF file given as a file Uri under the "pdfFileUri" extra, one page under the other,
 * each rendered by PdfRenderer to the screen width. Subclasses add the menu actions on pdfFile.
 */
abstract class BasePdfViewerActivity : AppCompatActivity() {

    companion object {
        const val EXTRA_PDF_FILE_URI = "pdfFileUri"
    }

    /** The file shown; null when no usable Uri was given. */
    protected var pdfFile: File? = null

    private lateinit var pagesContainer: LinearLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        pagesContainer = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(Color.LTGRAY)
        }
        val scrollView = ScrollView(this)
        scrollView.addView(
            pagesContainer,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        )
        setContentView(scrollView)

        val uri: Uri? = intent.getParcelableExtra(EXTRA_PDF_FILE_URI)
        pdfFile = uri?.path?.let { File(it) }
        val file = pdfFile
        if (file == null || !file.exists()) {
            Toast.makeText(this, R.string.text_generated_file_error, Toast.LENGTH_SHORT).show()
            return
        }
        renderPages(file)
    }

    private fun renderPages(file: File) {
        val pageWidth = resources.displayMetrics.widthPixels
        val margin = (resources.displayMetrics.density * 8).toInt()
        try {
            ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY).use { descriptor ->
                PdfRenderer(descriptor).use { renderer ->
                    for (index in 0 until renderer.pageCount) {
                        renderer.openPage(index).use { page ->
                            // Scaled to the screen width, keeping the page's aspect ratio.
                            val height = (pageWidth.toLong() * page.height / page.width).toInt()
                            val bitmap = Bitmap.createBitmap(pageWidth, height, Bitmap.Config.ARGB_8888)
                            bitmap.eraseColor(Color.WHITE)
                            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                            val imageView = ImageView(this)
                            imageView.adjustViewBounds = true
                            imageView.setImageBitmap(bitmap)
                            val params = LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
                            )
                            params.bottomMargin = margin
                            pagesContainer.addView(imageView, params)
                        }
                    }
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
            Toast.makeText(this, R.string.text_generated_file_error, Toast.LENGTH_SHORT).show()
        } catch (e: SecurityException) {
            e.printStackTrace()
            Toast.makeText(this, R.string.text_generated_file_error, Toast.LENGTH_SHORT).show()
        }
    }
}
