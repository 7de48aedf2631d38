/*
 * Shows download state in a CustomSnackbar built from an inflated layout. show() resets it to an
 * indeterminate bar with the download name. updateProgress() switches to a determinate percentage.
 * setError() puts the message in place of the name. The close button dismisses the bar and then
 * calls the supplied listener.
 */
package ru.briralor.updaterforspotify.presentation.ui.customview.snackbar

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import ru.briralor.updaterforspotify.R

class DownloadSnackbar(parent: ViewGroup, duration: Int, snackbarCloseListener: () -> Unit) {
    private val snackbar: CustomSnackbar
    private var progress: ProgressBar? = null
    private var progressText: TextView? = null
    private var name: TextView? = null

    init {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.snackbar_download_layout, parent, false)
        snackbar = CustomSnackbar(parent, view)
        // Clearing the padding lets the inflated layout fill the bar edge to edge.
        snackbar.view.setPadding(0, 0, 0, 0)
        snackbar.setDuration(duration)
        progress = view.findViewById(R.id.progress)
        name = view.findViewById(R.id.name)
        progressText = view.findViewById(R.id.progressText)
        val close = view.findViewById<ImageView>(R.id.closeSnackBar)
        close.setOnClickListener {
            snackbar.dismiss()
            // The listener runs after dismissal, so it can react to the user closing the bar.
            snackbarCloseListener.invoke()
        }
    }

    fun show(downloadName: String) {
        // The bar stays indeterminate until the first updateProgress call, which may come late or
        // never when the file length is unknown.
        progress?.isIndeterminate = true
        name?.text = downloadName
        progress?.progress = 0
        progressText?.text = ""
        snackbar.show()
    }

    fun hide() {
        snackbar.dismiss()
    }

    fun isShown(): Boolean = snackbar.isShown

    /**
     * Expects a percentage such as 42, which is shown as "42%".
     */
    fun updateProgress(downloadProgress: Int) {
        progress?.isIndeterminate = false
        progress?.progress = downloadProgress
        progressText?.text = "$downloadProgress%"
    }

    fun setError(message: String) {
        // The bar is reset but stays determinate if progress had already been shown.
        progressText?.text = ""
        progress?.progress = 0
        name?.text = message
    }
}
