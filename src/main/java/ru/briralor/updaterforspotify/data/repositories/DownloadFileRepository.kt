/*
 * Downloads an APK from a URL into the public Downloads folder on an IO coroutine and reports each
 * stage (Start, Progress, Complete, Error, Cancel) through one LiveData. Every download is
 * launched as a child of a single shared Job, so cancel() stops all running downloads at once. The
 * isDownloading flag is set true when a download starts and false on completion, error or cancel.
 */
package ru.briralor.updaterforspotify.data.repositories

import android.os.Environment
import androidx.lifecycle.MutableLiveData
import java.io.BufferedInputStream
import java.io.EOFException
import java.io.File
import java.io.FileOutputStream
import java.net.URL
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import ru.briralor.updaterforspotify.R
import ru.briralor.updaterforspotify.UpdaterApp
import ru.briralor.updaterforspotify.domain.model.DownloadStatusState

@Singleton
class DownloadFileRepository @Inject constructor() {
    /**
     * Only its children are ever cancelled here, so this parent stays active and later download()
     * calls can still launch under it.
     */
    private var job: Job = Job()
    val downloadProgressLiveData = MutableLiveData<DownloadStatusState>()

    var isDownloading = false

    fun download(stringUrl: String, version: String) {
        CoroutineScope(Dispatchers.IO + job).launch {
            val fileName = UpdaterApp.instance.getString(R.string.spotify) + " $version.apk"
            val directory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
            // For version "1.2" the file becomes "<spotify string> 1.2.apk" inside Downloads.
            val filePath = directory.path + File.separator + fileName

            val connection = URL(stringUrl).openConnection()
            var fileOutputStream: FileOutputStream? = null
            var bufferedInputStream: BufferedInputStream? = null

            isDownloading = true
            downloadProgressLiveData.postValue(DownloadStatusState.Start(fileName))

            try {
                val data = ByteArray(4096)
                var progressCounter = 0
                var progressOnePercentCounter = 0
                fileOutputStream = FileOutputStream(filePath)
                // This is -1 when the server sends no length, which skips both the progress posts
                // and the early-end check below.
                val lengthOfFile = connection.contentLength
                bufferedInputStream = BufferedInputStream(connection.getInputStream())

                // Checking isActive lets cancel() stop the loop between 4096-byte reads; a
                // cancelled loop ends without posting Complete.
                while (isActive) {
                    val countReadBytes = bufferedInputStream.read(data)

                    if (countReadBytes == -1) {
                        // If the stream ends before the announced length, the exception is caught
                        // below and reported as Error rather than Complete.
                        if (lengthOfFile > 0 && progressCounter < lengthOfFile) throw EOFException("$progressCounter of $lengthOfFile bytes")
                        isDownloading = false
                        downloadProgressLiveData.postValue(DownloadStatusState.Complete(filePath))
                        break
                    }

                    fileOutputStream.write(data, 0, countReadBytes)

                    progressCounter += countReadBytes
                    progressOnePercentCounter += countReadBytes

                    // Post progress only after roughly another percent of the file has been read
                    if (lengthOfFile > 0 && progressOnePercentCounter >= lengthOfFile / 100.0f) {
                        // For a 1,000,000-byte file the threshold is 10,000 bytes, so a post comes
                        // about every third read; after 12,288 bytes the percent is 1. Multiplying
                        // by 100f in float keeps large byte counts from overflowing Int.
                        downloadProgressLiveData.postValue(DownloadStatusState.Progress((progressCounter * 100f / lengthOfFile).toInt(), fileName))
                        progressOnePercentCounter = 0
                    }
                }

                fileOutputStream.flush()
            } catch (e: Exception) {
                isDownloading = false
                coroutineContext.cancel()
                downloadProgressLiveData.postValue(DownloadStatusState.Error(e))
            } finally {
                // Runs on every path, including errors and cancellation, so both streams are
                // closed.
                bufferedInputStream?.close()
                fileOutputStream?.close()
            }
        }
    }

    /**
     * Cancel is posted right away, whether or not a download was running.
     */
    fun cancel() {
        isDownloading = false
        job.cancelChildren()
        downloadProgressLiveData.postValue(DownloadStatusState.Cancel)
    }
}
