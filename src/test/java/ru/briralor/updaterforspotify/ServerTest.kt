/*
 * Base for tests that need the app's web service. Each test gets a freshly started server, with
 * api.url set to its root before the test and the server shut down after it. answerLatest queues
 * one version-lookup answer, and installSpotify registers a package with Robolectric's package
 * manager.
 */
package ru.briralor.updaterforspotify

import android.content.pm.PackageInfo
import android.os.Looper
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// The app's web service is a MockWebServer that api.url points at
@RunWith(RobolectricTestRunner::class)
abstract class ServerTest {
    val server = MockWebServer()

    @Before
    fun startServer() {
        server.start()
        // Each server gets a new port, so the property is reset per test and must be read by the
        // app after this runs.
        System.setProperty("api.url", server.url("/").toString())
    }

    @After
    fun stopServer() = server.shutdown()

    fun answerLatest(version: String, path: String = server.url("/$version.apk").toString()) {
        // Each call queues one response, given to the next request that arrives whatever its path.
        server.enqueue(MockResponse().setBody("""{"data":{"name":"Spotify","file":{"vername":"$version","path":"$path"}}}"""))
    }

    fun installSpotify(version: String) {
        shadowOf(UpdaterApp.instance.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.spotify.music"
            versionName = version
        })
    }

    // Rx, the download and WorkManager run on their own threads; the main looper delivers what they post
    fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            // After 10 seconds the test fails with "timed out"; since the check follows each idle,
            // a result posted just before the deadline still passes.
            assertTrue("timed out", System.currentTimeMillis() < end)
            Thread.sleep(20)
        }
    }
}
