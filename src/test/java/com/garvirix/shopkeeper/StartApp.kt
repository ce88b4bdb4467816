package com.garvirix.shopkeeper

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/**
 * The host's part of the start, as Android would do it: boots MyApplication from the manifest, starts the
 * LAUNCHER activity, lets the main looper run until the screens stop handing on, then prints the activity
 * that is showing with its visible texts and writes a screenshot to target/screens/.
 * Run it alone with: mvn -B -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        val activity = launch()
        println("Showing: ${activity.javaClass.name}")
        println("Texts: " + visibleTexts(activity.window.decorView).joinToString(" | "))
        println("Screenshot: " + screenshot(activity, "start").path)
    }

    companion object {
        /** Starts the launcher activity and follows each activity it starts until none is started. */
        fun launch(): Activity {
            val app = RuntimeEnvironment.getApplication()
            var intent: Intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            var activity = start(intent)
            while (true) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
                intent = shadowOf(activity).nextStartedActivity ?: return activity
                activity = start(intent)
            }
        }

        @Suppress("UNCHECKED_CAST")
        fun start(intent: Intent): Activity {
            val cls = Class.forName(intent.component!!.className) as Class<Activity>
            return Robolectric.buildActivity(cls, intent).setup().get()
        }

        fun visibleTexts(view: View): List<String> = when {
            view.visibility != View.VISIBLE -> emptyList()
            view is TextView -> listOf(view.text, view.hint).filter { !it.isNullOrBlank() }.map { it.toString() }
            view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
            else -> emptyList()
        }

        fun screenshot(activity: Activity, name: String): File {
            val root = activity.window.decorView
            val bmp = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bmp))
            val out = File("target/screens/$name.png")
            out.parentFile!!.mkdirs()
            FileOutputStream(out).use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
            return out
        }
    }
}
