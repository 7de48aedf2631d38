/*
 * Drives MainActivity against ServerTest's mock server. Each test queues the answers its requests
 * will take, in order, then builds the activity and waits on the main looper for views to change.
 * start only builds the activity; startLoaded first queues a latest-version answer and waits until
 * the latest label is filled. Later clicks on the download button take the next queued response
 * from the same server.
 */
package ru.briralor.updaterforspotify

import android.content.Intent
import android.os.Environment
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.SocketPolicy
import okio.Buffer
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import java.util.concurrent.TimeUnit
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import ru.briralor.updaterforspotify.data.storage.SharedPreferencesHelper
import ru.briralor.updaterforspotify.presentation.ui.activity.MainActivity
import ru.briralor.updaterforspotify.presentation.workers.WorkersEnqueueManager

class MainActivityTest : ServerTest() {
    private fun start() = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /**
     * The default APK path points back at the same mock server, so a download started afterwards
     * is answered by whatever the test queues next.
     */
    private fun startLoaded(apkPath: String = server.url("/8.10.0.apk").toString()): MainActivity {
        answerLatest("8.10.0", apkPath)
        return start().also { activity -> waitFor { activity.lblLatestVersion.text.isNotEmpty() } }
    }

    @Test
    fun showsLatestAndInstalledVersions() {
        installSpotify("8.5.1")
        val activity = startLoaded()
        assertEquals("Spotify 8.10.0", activity.lblLatestVersion.text.toString())
        assertEquals("Installed: 8.5.1", activity.lblInstallVersion.text.toString())
        assertEquals(View.GONE, activity.progressBar.visibility)
        // takeRequest gives the first request the server received, so this pins the version
        // lookup's path and the package name the app asks for.
        assertEquals("/api/7/app/getMeta/package_name=com.spotify.music", server.takeRequest().path)
    }

    @Test
    fun failedRequestShowsNoInternetUntilSwipeLoadsAgain() {
        server.enqueue(MockResponse().setResponseCode(500))
        val activity = start()
        // No waiting is needed for the installed label: it is already set when setup() returns,
        // and with no package installed it reads "not installed".
        assertEquals("Installed: not installed", activity.lblInstallVersion.text.toString())
        waitFor { activity.noInternetOrigLayout.visibility == View.VISIBLE }
        assertEquals(View.GONE, activity.layoutCards.visibility)

        answerLatest("8.10.0")
        // SwipeRefreshLayout keeps its listener in the private field mListener. Calling its
        // onRefresh by reflection, after setting isRefreshing as a pull-down would, runs the app's
        // refresh path without a gesture. The test depends on the library keeping that field name.
        activity.swipeToRefresh.isRefreshing = true
        activity.swipeToRefresh.javaClass.getDeclaredField("mListener").run {
            isAccessible = true
            (get(activity.swipeToRefresh) as androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener).onRefresh()
        }
        waitFor { activity.layoutCards.visibility == View.VISIBLE }
        assertEquals(View.GONE, activity.noInternetOrigLayout.visibility)
        assertEquals("Spotify 8.10.0", activity.lblLatestVersion.text.toString())
    }

    @Test
    fun answerWithoutDataShowsNoInternet() {
        // "{}" comes with status 200 but has no data object, and the activity treats it like a
        // failed request.
        server.enqueue(MockResponse().setBody("{}"))
        val activity = start()
        waitFor { activity.noInternetOrigLayout.visibility == View.VISIBLE }
    }

    // On a device the public Downloads folder lies in external storage, which the FileProvider serves; each test
    // has its own, so the FileProvider's cache of an earlier test's folders is emptied
    private fun downloadsInExternalStorage() = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).also {
        // Making the Downloads folder's parent the external storage root puts Downloads under the
        // FileProvider's external path.
        ShadowEnvironment.setExternalStorageDirectory(it.parentFile!!.toPath())
        FileProvider::class.java.getDeclaredField("sCache").run { isAccessible = true; (get(null) as HashMap<*, *>).clear() }
    }

    @Test
    fun fabDownloadsTheApkAndOpensTheInstallPrompt() {
        val downloads = downloadsInExternalStorage()
        val activity = startLoaded()
        // Bytes count up from 0 and wrap past 127 (index 200 becomes -56), so the final comparison
        // checks content, not just length.
        val apk = ByteArray(100_000) { it.toByte() }
        server.enqueue(MockResponse().setBody(Buffer().write(apk)))
        activity.fabDownloadButton.performClick()

        var prompt: Intent? = null
        waitFor { shadowOf(activity).nextStartedActivity?.also { prompt = it } != null }
        assertEquals(Intent.ACTION_INSTALL_PACKAGE, prompt!!.action)
        // The file name is the API's name and version with the space escaped as %20, under the
        // provider's external path and its Download folder.
        assertEquals("content://ru.briralor.updaterforspotify.provider/external/Download/Spotify%208.10.0.apk", prompt!!.data.toString())
        assertArrayEquals(apk, java.io.File(downloads, "Spotify 8.10.0.apk").readBytes())
    }

    @Test
    fun failedDownloadShowsTheErrorInTheSnackbar() {
        // Starting then shutting down a second server leaves a URL whose port refuses connections,
        // so the download fails at once while the version lookup still comes from the main server.
        val closedServer = MockWebServer().apply { start(); shutdown() }
        val activity = startLoaded(closedServer.url("/8.10.0.apk").toString())
        activity.fabDownloadButton.performClick()
        // Snackbar views are looked up on every pass because they exist only while it is shown;
        // the ?. turns their absence into false.
        waitFor { activity.findViewById<TextView>(R.id.name)?.text?.startsWith("Download failed") == true }
    }

    @Test
    fun cutOffDownloadShowsTheErrorAndOpensNoInstallPrompt() {
        downloadsInExternalStorage()
        val activity = startLoaded()
        // The connection drops part way through the body, so the download fails after it has begun
        // writing, and no install prompt may follow the partial file.
        server.enqueue(MockResponse().setBody(Buffer().write(ByteArray(100_000))).setSocketPolicy(SocketPolicy.DISCONNECT_DURING_RESPONSE_BODY))
        activity.fabDownloadButton.performClick()
        waitFor { activity.findViewById<TextView>(R.id.name)?.text?.startsWith("Download failed") == true }
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun closingTheSnackbarCancelsTheDownload() {
        val activity = startLoaded()
        // Left alone, this download would end within two seconds and open the install prompt
        server.enqueue(MockResponse().setBody(Buffer().write(ByteArray(100_000))).throttleBody(10_000, 200, TimeUnit.MILLISECONDS))
        activity.fabDownloadButton.performClick()
        // A percentage in the progress text means the download is under way before the close
        // button is pressed.
        waitFor { activity.findViewById<TextView>(R.id.progressText)?.text?.endsWith("%") == true }
        assertEquals("Spotify 8.10.0.apk", activity.findViewById<TextView>(R.id.name).text.toString())

        activity.findViewById<View>(R.id.closeSnackBar).performClick()
        waitFor { activity.findViewById<View>(R.id.name) == null }
        // 100,000 bytes at 10,000 per 200 ms take about 2 seconds, so sleeping 3 seconds and then
        // idling delivers anything the cancelled download would have posted.
        Thread.sleep(3000)
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun downloadRestartedRightAfterACancelIsTheOneInstalled() {
        val downloads = downloadsInExternalStorage()
        val activity = startLoaded()
        server.enqueue(MockResponse().setBody(Buffer().write(ByteArray(100_000))).throttleBody(10_000, 200, TimeUnit.MILLISECONDS))
        activity.fabDownloadButton.performClick()
        waitFor { activity.findViewById<TextView>(R.id.progressText)?.text?.endsWith("%") == true }
        activity.findViewById<View>(R.id.closeSnackBar).performClick()

        // The cancelled download would end long before this one starts sending
        val apk = ByteArray(100_000) { it.toByte() }
        server.enqueue(MockResponse().setBody(Buffer().write(apk)).setBodyDelay(3, TimeUnit.SECONDS))
        activity.fabDownloadButton.performClick()
        waitFor { shadowOf(activity).nextStartedActivity != null }
        // Only the restarted body counts up from 0; the cancelled one is all zeros, so equal bytes
        // show the installed file is the second download's.
        assertArrayEquals(apk, java.io.File(downloads, "Spotify 8.10.0.apk").readBytes())
    }

    @Test
    fun pollWorkerIsEnqueuedWithNotificationsOnAndCancelledWithThemOff() {
        val helper = SharedPreferencesHelper(android.preference.PreferenceManager.getDefaultSharedPreferences(UpdaterApp.instance))
        fun pollState(): WorkInfo.State {
            // single() fails on none or on more than one job under the name, so repeated starts
            // must never add a second job.
            val infos = WorkManager.getInstance(UpdaterApp.instance).getWorkInfosForUniqueWork(WorkersEnqueueManager.POLL_WORK).get()
            return infos.single().state
        }
        helper.isNotificationEnabled = true
        // The flag is set before each start because the activity enqueues or cancels the job while
        // starting.
        startLoaded()
        assertEquals(WorkInfo.State.ENQUEUED, pollState())

        helper.isNotificationEnabled = false
        startLoaded()
        // A cancelled job keeps its record under the unique name with state CANCELLED, which is
        // why the same query still finds exactly one.
        assertEquals(WorkInfo.State.CANCELLED, pollState())
    }
}
