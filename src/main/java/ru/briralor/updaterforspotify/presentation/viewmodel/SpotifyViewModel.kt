/*
 * Holds the main screen's state and actions. It loads the latest release through SpotifyInteractor
 * on an IO thread and posts either the result or the error to LiveData. It starts and cancels
 * downloads in DownloadFileRepository and re-exposes that repository's progress LiveData. It also
 * schedules or cancels the poll worker according to the notification setting.
 * downloadLatestSpotify needs loadLatestSpotify to have produced a value first.
 */
package ru.briralor.updaterforspotify.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import ru.briralor.updaterforspotify.data.repositories.DownloadFileRepository
import ru.briralor.updaterforspotify.data.storage.SharedPreferencesHelper
import ru.briralor.updaterforspotify.domain.interactors.SpotifyInteractor
import ru.briralor.updaterforspotify.domain.model.DownloadStatusState
import ru.briralor.updaterforspotify.domain.models.FullSpotifyModel
import ru.briralor.updaterforspotify.presentation.utils.SpotifyMapper
import ru.briralor.updaterforspotify.presentation.workers.WorkersEnqueueManager

class SpotifyViewModel @JvmOverloads constructor(
    private val spotifyInteractor: SpotifyInteractor,
    private val sharedPreferencesHelper: SharedPreferencesHelper,
    private val spotifyMapper: SpotifyMapper,
    private val workersEnqueueManager: WorkersEnqueueManager,
    private val downloadFileRepository: DownloadFileRepository = DownloadFileRepository()
) : ViewModel() {
    val latestSpotifyLiveData = MutableLiveData<FullSpotifyModel>()
    val errorLiveData = MutableLiveData<Throwable>()
    val downloadProgressLiveData: LiveData<DownloadStatusState> = downloadFileRepository.downloadProgressLiveData
    private var disposable: Disposable? = null

    fun loadLatestSpotify() {
        // Cancels any earlier request, so a slow response cannot overwrite a newer one.
        disposable?.dispose()
        disposable = spotifyInteractor.getLatestSpotify()
            .subscribeOn(Schedulers.io())
            .map(spotifyMapper::map)
            .subscribe(latestSpotifyLiveData::postValue, errorLiveData::postValue)
    }

    fun downloadLatestSpotify() {
        // With nothing loaded yet there is no link to fetch, so the tap is ignored.
        val latest = latestSpotifyLiveData.value ?: return
        // A tap while the repository reports isDownloading is ignored.
        if (!downloadFileRepository.isDownloading) {
            downloadFileRepository.download(latest.latestLink, latest.latestVersionNumber)
        }
    }

    fun cancelDownload() = downloadFileRepository.cancel()

    fun updatePollWorker() {
        if (sharedPreferencesHelper.isNotificationEnabled) {
            workersEnqueueManager.enqueuePollWorker()
        } else {
            workersEnqueueManager.cancelPollWorker()
        }
    }
}
