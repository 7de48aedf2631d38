package ru.briralor.updaterforspotify

import android.content.pm.PackageInfo
import android.os.Looper
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.briralor.updaterforspotify.presentation.ui.activity.MainActivity

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val server = MockWebServer()

    @Before
    fun setUp() {
        server.start()
        System.setProperty("api.url", server.url("/").toString())
    }

    @After
    fun tearDown() = server.shutdown()

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            assertTrue("timed out", System.currentTimeMillis() < end)
            Thread.sleep(20)
        }
    }

    @Test
    fun showsLatestAndInstalledVersions() {
        server.enqueue(MockResponse().setBody("""{"data":{"name":"Spotify","file":{"vername":"8.10.0","path":"${server.url("/s.apk")}"}}}"""))
        shadowOf(UpdaterApp.instance.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.spotify.music"
            versionName = "8.5.1"
        })
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor { activity.lblLatestVersion.text.toString() == "Spotify 8.10.0" }
        assertEquals("Installed: 8.5.1", activity.lblInstallVersion.text.toString())
        assertEquals("/api/7/app/getMeta/package_name=com.spotify.music", server.takeRequest().path)
    }
}
