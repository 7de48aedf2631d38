/*
 * Runs PollWorker once through WorkManager against ServerTest's mock server, then reads the posted
 * notifications from Robolectric's shadow NotificationManager. A newer version must post one
 * notification carrying that version. A missing app, or one already at the latest version, must
 * post nothing.
 */
package ru.briralor.updaterforspotify

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import ru.briralor.updaterforspotify.presentation.workers.PollWorker

class PollWorkerTest : ServerTest() {
    // WorkManager builds and runs the worker as it does for the periodic check
    private fun runWorker(): List<Notification> {
        val workManager = WorkManager.getInstance(UpdaterApp.instance)
        val request = OneTimeWorkRequest.from(PollWorker::class.java)
        workManager.enqueue(request)
        // isFinished is true for succeeded, failed and cancelled alike, so this waits for the run
        // to end, not for it to succeed.
        waitFor { workManager.getWorkInfoById(request.id).get().state.isFinished }
        val notificationManager = UpdaterApp.instance.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        return shadowOf(notificationManager).allNotifications
    }

    @Test
    fun newerVersionPostsANotification() {
        installSpotify("8.5.1")
        answerLatest("8.10.0")
        val notification = runWorker().single()
        assertEquals("Spotify 8.10.0", notification.extras.getString(Notification.EXTRA_TEXT))
    }

    @Test
    fun noNotificationWhenSpotifyIsMissingOrUpToDate() {
        assertTrue(runWorker().isEmpty())
        // No request at all shows the worker stops before asking the server when Spotify is not
        // installed.
        assertEquals(0, server.requestCount)

        installSpotify("8.10.0")
        answerLatest("8.10.0")
        assertTrue(runWorker().isEmpty())
        // The count is cumulative over the test, so 1 means the second run made exactly one
        // request.
        assertEquals(1, server.requestCount)
    }
}
