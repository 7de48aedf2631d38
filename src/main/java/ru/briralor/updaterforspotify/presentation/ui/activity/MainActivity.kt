/*
 * Main screen that compares the installed Spotify version with the latest one the web service
 * reports and lets the user download it. It takes the singleton SpotifyViewModel from the
 * component, observes its three LiveData streams and drives a DownloadSnackbar from download
 * states. Versions are loaded at creation and on pull-to-refresh, and showLoaded switches between
 * the version cards and the no-internet layout.
 */
package ru.briralor.updaterforspotify.presentation.ui.activity

import android.app.DownloadManager
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.lifecycle.Observer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import butterknife.BindView
import butterknife.ButterKnife
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.snackbar.BaseTransientBottomBar
import java.io.File
import ru.briralor.updaterforspotify.R
import ru.briralor.updaterforspotify.UpdaterApp
import ru.briralor.updaterforspotify.domain.model.DownloadStatusState
import ru.briralor.updaterforspotify.presentation.service.DownloadReceiver
import ru.briralor.updaterforspotify.presentation.ui.customview.snackbar.DownloadSnackbar
import ru.briralor.updaterforspotify.presentation.utils.UtilsDownloadSpotify
import ru.briralor.updaterforspotify.presentation.viewmodel.SpotifyViewModel

class MainActivity : AppCompatActivity() {
    @BindView(R.id.cv_latest_orig)
    lateinit var cvLatestOrig: CardView
    @BindView(R.id.lbl_latest_version_orig)
    lateinit var lblLatestVersion: TextView
    @BindView(R.id.lbl_install_version_orig)
    lateinit var lblInstallVersion: TextView
    @BindView(R.id.latest_progress_bar_orig)
    lateinit var progressBar: ProgressBar
    @BindView(R.id.swipeContainer_orig)
    lateinit var swipeToRefresh: SwipeRefreshLayout
    @BindView(R.id.fab_orig)
    lateinit var fabDownloadButton: FloatingActionButton
    @BindView(R.id.layout_cards_orig)
    lateinit var layoutCards: LinearLayout
    @BindView(R.id.layout_no_internet_orig)
    lateinit var noInternetOrigLayout: RelativeLayout

    private lateinit var spotifyViewModel: SpotifyViewModel
    private lateinit var downloadSnackbar: DownloadSnackbar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        // Binds the @BindView fields; touching any of them before this throws
        // UninitializedPropertyAccessException.
        ButterKnife.bind(this)
        // Comes as a singleton from the component, not from ViewModelProvider, so its LiveData
        // keeps the last values across recreation and new observers receive them at once.
        spotifyViewModel = UpdaterApp.instance.appComponent.spotifyViewModel()
        downloadSnackbar = DownloadSnackbar(findViewById<ViewGroup>(android.R.id.content), BaseTransientBottomBar.LENGTH_INDEFINITE) {
            spotifyViewModel.cancelDownload()
        }

        swipeToRefresh.setOnRefreshListener { loadVersions() }
        // Does nothing until a latest version has loaded, or while a download is running; the view
        // model enforces both.
        fabDownloadButton.setOnClickListener { spotifyViewModel.downloadLatestSpotify() }
        spotifyViewModel.latestSpotifyLiveData.observe(this, Observer { latest ->
            showLoaded(true)
            lblLatestVersion.text = latest.latestVersionName
        })
        // Any error from the load shows the no-internet layout; the Throwable itself is not
        // displayed.
        spotifyViewModel.errorLiveData.observe(this, Observer { showLoaded(false) })
        spotifyViewModel.downloadProgressLiveData.observe(this, Observer { onDownloadStatus(it) })

        // Enqueues or cancels the periodic check to match the notification setting chosen in the
        // intro.
        spotifyViewModel.updatePollWorker()
        loadVersions()
    }

    private fun loadVersions() {
        // The installed version is reread on every refresh, so an install done in the meantime
        // shows up.
        val installedVersion = UtilsDownloadSpotify.getInstalledVersion(this) ?: getString(R.string.not_installed)
        lblInstallVersion.text = getString(R.string.installed_version, installedVersion)
        progressBar.visibility = View.VISIBLE
        lblLatestVersion.visibility = View.GONE
        spotifyViewModel.loadLatestSpotify()
    }

    /**
     * Stops the refresh spinner in both cases; loaded chooses whether the cards or the no-internet
     * layout is visible.
     */
    private fun showLoaded(loaded: Boolean) {
        swipeToRefresh.isRefreshing = false
        progressBar.visibility = View.GONE
        lblLatestVersion.visibility = View.VISIBLE
        layoutCards.visibility = if (loaded) View.VISIBLE else View.GONE
        noInternetOrigLayout.visibility = if (loaded) View.GONE else View.VISIBLE
    }

    private fun onDownloadStatus(status: DownloadStatusState) {
        when (status) {
            is DownloadStatusState.Start -> downloadSnackbar.show(status.fileName)
            is DownloadStatusState.Progress -> {
                // A Progress state can reach this observer without a Start before it, for instance
                // after recreation, so the snackbar is shown first.
                if (!downloadSnackbar.isShown()) downloadSnackbar.show(status.fileName)
                downloadSnackbar.updateProgress(status.progress)
            }
            is DownloadStatusState.Error -> {
                // An error may arrive before any Start was shown; the bar is opened with an empty
                // file name so the message has somewhere to appear.
                if (!downloadSnackbar.isShown()) downloadSnackbar.show("")
                downloadSnackbar.setError(getString(R.string.download_error, status.exception.toString()))
            }
            is DownloadStatusState.Cancel -> downloadSnackbar.hide()
            is DownloadStatusState.Complete -> {
                downloadSnackbar.hide()
                // Stored before DownloadReceiver is called, since the receiver reads it from
                // UtilsDownloadSpotify.
                UtilsDownloadSpotify.uri = Uri.fromFile(File(status.filePath))
                // The system's broadcast is not sent for this download, so the app hands it on itself
                DownloadReceiver().onReceive(this, Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
            }
        }
    }
}
