/*
 * Drives one first launch of the app under Robolectric. launch builds an activity from the intent
 * that started it, and print walks the shown view tree to list its non-blank texts. start chains
 * these: the launcher activity first, then whatever activity its done button started. It then
 * waits for the main screen to load and renders it to a bitmap.
 */
package ru.briralor.updaterforspotify

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

// The start: Robolectric is the host, and this does the host's part. It launches the manifest's launcher
// activity as Android would, presses the intro's done button as a first-time user would, follows the activity
// it starts, lets the main screen load from api.url, prints what each screen shows and draws the main screen
// to target/main-screen.png. Run: mvn -q test -Dtest=AppStart -Dapi.url=http://127.0.0.1:PORT/
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    @Test
    fun start() {
        val app = UpdaterApp.instance
        // The launch intent comes from the package manager, so the run starts whatever activity
        // the manifest marks as launcher; the !! fails the run if there is none.
        val intro = launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        print("Intro", intro)
        // The ?. lets the run go on when the intro shows no done button, in which case the next
        // started activity must come from the intro forwarding by itself.
        intro.findViewById<View>(R.id.btn_intro_done)?.performClick()

        val main = launch(shadowOf(intro).nextStartedActivity)
        val progressBar = main.findViewById<View>(R.id.latest_progress_bar_orig)
        val end = System.currentTimeMillis() + 30_000
        // Polls for up to 30 seconds while the progress bar stays visible. Each pass sleeps so the
        // background request can finish, then idles the main looper so what it posted reaches the
        // views. Past the deadline the screen is printed and drawn as it stands.
        while (progressBar.visibility == View.VISIBLE && System.currentTimeMillis() < end) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        print("Main screen", main)

        val decorView = main.window.decorView
        val bitmap = Bitmap.createBitmap(decorView.width, decorView.height, Bitmap.Config.ARGB_8888)
        // Drawing renders real pixels here because of the NATIVE graphics mode set on the class.
        decorView.draw(Canvas(bitmap))
        // The path is relative to the working directory, so the file lands in the project's target
        // folder when run from the project root; the quality argument 100 has no effect for PNG.
        File("target/main-screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Drawn to target/main-screen.png")
    }

    @Suppress("UNCHECKED_CAST")
    private fun launch(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()

    private fun print(title: String, activity: Activity) {
        println("== $title")
        texts(activity.window.decorView).forEach { println(it) }
    }

    /**
     * Hidden subtrees are skipped whole, since isShown is false when a view or any ancestor is not
     * visible. Groups give their children's texts depth-first in child order.
     */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text.toString().takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
