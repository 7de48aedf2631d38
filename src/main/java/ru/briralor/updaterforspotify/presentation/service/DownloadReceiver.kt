/*
 * Opens the system package installer on the APK at UtilsDownloadSpotify.uri when a
 * download-complete broadcast arrives. On Android N and later the file is wrapped in a content URI
 * with a read grant; older versions pass the stored URI directly with the APK MIME type.
 */
package ru.briralor.updaterforspotify.presentation.service

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.content.FileProvider
import java.io.File
import ru.briralor.updaterforspotify.presentation.utils.UtilsDownloadSpotify

class DownloadReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (DownloadManager.ACTION_DOWNLOAD_COMPLETE == intent.action) {
            // Since Android N the downloaded APK has to be handed over through a FileProvider content URI
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                val promptInstall = Intent(Intent.ACTION_INSTALL_PACKAGE)
                // The flags are assigned first and the others are added after, so the read grant
                // is kept; assigning flags later would overwrite it.
                promptInstall.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                promptInstall.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                promptInstall.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                // Only the path of the stored URI is used. The authority is the package name plus
                // .provider, and a null URI or path throws here.
                promptInstall.setData(
                    FileProvider.getUriForFile(
                        context,
                        "${context.packageName}.provider",
                        File(UtilsDownloadSpotify.uri!!.path!!)
                    )
                )
                context.startActivity(promptInstall)
            }
            else {
                val promptInstall = Intent(Intent.ACTION_VIEW)
                promptInstall.setDataAndType(
                    UtilsDownloadSpotify.uri,
                    "application/vnd.android.package-archive")
                // NEW_TASK is required because the receiver's context is not an activity.
                promptInstall.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(promptInstall)
            }
        }
    }
}
