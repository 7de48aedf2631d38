/*
 * Spotify package helpers: a package-manager lookup of the installed version, and a process-wide
 * Uri that MainActivity sets when a download completes.
 */
package ru.briralor.updaterforspotify.presentation.utils

import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri

object UtilsDownloadSpotify {
    private const val SPOTIFY_PACKAGE = "com.spotify.music"

    // The downloaded APK that DownloadReceiver hands to the installer
    var uri: Uri? = null

    // null when Spotify is not installed
    fun getInstalledVersion(context: Context): String? = try {
        context.packageManager.getPackageInfo(SPOTIFY_PACKAGE, 0).versionName
    } catch (e: PackageManager.NameNotFoundException) {
        null
    }
}
