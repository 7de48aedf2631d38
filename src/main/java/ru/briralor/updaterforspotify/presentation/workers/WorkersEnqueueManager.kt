/*
 * Schedules and cancels the app's one periodic poll job through WorkManager under the unique name
 * POLL_WORK. enqueuePollWorker runs PollWorker every six hours, and only while a network is
 * connected. cancelPollWorker removes the job under that same name.
 */
package ru.briralor.updaterforspotify.presentation.workers

import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class WorkersEnqueueManager @Inject constructor(private val context: Context) {

    fun enqueuePollWorker() {
        val constraints = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
        val request = PeriodicWorkRequest.Builder(PollWorker::class.java, POLL_INTERVAL_HOURS, TimeUnit.HOURS)
            .setConstraints(constraints)
            .build()
        // KEEP leaves a job already scheduled under this name untouched, so calling this on every
        // start does not restart the six-hour period.
        WorkManager.getInstance(context).enqueueUniquePeriodicWork(POLL_WORK, ExistingPeriodicWorkPolicy.KEEP, request)
    }

    fun cancelPollWorker() {
        WorkManager.getInstance(context).cancelUniqueWork(POLL_WORK)
    }

    companion object {
        const val POLL_WORK = "poll_spotify"
        private const val POLL_INTERVAL_HOURS = 6L
    }
}
