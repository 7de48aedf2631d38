/*
 * Download states that MainActivity maps onto its snackbar: Start and Progress show it, Error
 * marks it failed, and Cancel and Complete hide it.
 */
package ru.briralor.updaterforspotify.domain.model

sealed class DownloadStatusState {
    class Start(val fileName: String) : DownloadStatusState()

    class Progress(val progress: Int, val fileName: String) : DownloadStatusState()

    class Complete(val filePath: String) : DownloadStatusState()

    class Error(val exception: Exception) : DownloadStatusState()

    object Cancel : DownloadStatusState()
}
