/*
 * Queues downloads through Android's DownloadManager. downloadFile builds a request with the given
 * MIME type and title and a notification that stays after completion, saves the file to Downloads
 * under the name from fileNameOf, and returns the enqueued ID.
 */
package de.talrato.android.sofortident.sdk.ui.webview.downloader

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import java.io.File

internal class AndroidDownloader(
    context: Context,
) : Downloader {

    private val downloadManager = context.getSystemService(DownloadManager::class.java)

    override fun downloadFile(url: String, title: String, mimeType: String): Long {
        val request = DownloadManager.Request(Uri.parse(url))
            .setMimeType(mimeType)
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setTitle(title)
            // Save the file under its title in the public Downloads directory
            .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileNameOf(title))
        // Throws IllegalStateException when the system service is unavailable, so no request is
        // queued.
        return checkNotNull(downloadManager) { "DownloadManager not available" }.enqueue(request)
    }

    /**
     * Separators become underscores so the title stays a single file name, for example "a/b" gives
     * "a_b"; "." and ".." become "_" and "__".
     */
    private fun fileNameOf(title: String): String {
        val name = title.replace(File.separatorChar, '_')
        return if (name == "." || name == "..") name.replace('.', '_') else name
    }
}
