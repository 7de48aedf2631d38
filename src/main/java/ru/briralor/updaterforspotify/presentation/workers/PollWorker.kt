/*
 * WorkManager job that checks for a Spotify release newer than the installed one. It blocks on the
 * shared interactor for the first response, maps it with a fresh SpotifyMapper and passes both
 * version strings to VersionsComparator; a positive result triggers the notification. Network or
 * parse failures ask WorkManager to retry, while a missing Spotify install ends the run as a
 * success.
 */
package ru.briralor.updaterforspotify.presentation.workers

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.work.Worker
import androidx.work.WorkerParameters
import ru.briralor.updaterforspotify.R
import ru.briralor.updaterforspotify.UpdaterApp
import ru.briralor.updaterforspotify.presentation.utils.SpotifyMapper
import ru.briralor.updaterforspotify.presentation.utils.UtilsDownloadSpotify
import ru.briralor.updaterforspotify.presentation.utils.VersionsComparator

// Posts a notification when the web service offers a newer Spotify than the installed one
class PollWorker(context: Context, params: WorkerParameters) : Worker(context, params) {

    override fun doWork(): Result {
        // With no Spotify installed there is nothing to compare, so the run ends successfully
        // without a retry.
        val installedVersion = UtilsDownloadSpotify.getInstalledVersion(applicationContext) ?: return Result.success()
        val latest = try {
            // blockingFirst is usable because doWork already runs on a background thread; an error
            // emitted by the Observable is thrown here.
            SpotifyMapper().map(UpdaterApp.instance.appComponent.spotifyInteractor().getLatestSpotify().blockingFirst())
        } catch (e: Exception) {
            // Result.retry lets WorkManager run the job again later under its backoff policy.
            return Result.retry()
        }
        if (VersionsComparator().compareVersion(installedVersion, latest.latestVersionNumber) > 0) {
            notifyNewVersion(latest.latestVersionName)
        }
        return Result.success()
    }

    private fun notifyNewVersion(versionName: String) {
        val manager = applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channelName = applicationContext.getString(R.string.notification_channel)
            // Channels are required from Android O; creating one that already exists keeps it in
            // place, so repeating this on each notice changes nothing.
            manager.createNotificationChannel(NotificationChannel(CHANNEL_ID, channelName, NotificationManager.IMPORTANCE_DEFAULT))
        }
        val notification = NotificationCompat.Builder(applicationContext, CHANNEL_ID)
            .setSmallIcon(android.R.drawable.stat_sys_download_done)
            .setContentTitle(applicationContext.getString(R.string.new_version_available))
            .setContentText(versionName)
            .build()
        // A fixed ID makes each new notice replace the previous one rather than stack.
        manager.notify(NOTIFICATION_ID, notification)
    }

    companion object {
        private const val CHANNEL_ID = "updates"
        private const val NOTIFICATION_ID = 1
    }
}
