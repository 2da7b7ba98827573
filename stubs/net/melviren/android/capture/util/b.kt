// Stand-in for the document-capture SDK (net.melviren.android), which is not available: the tree does not hold it and no
// registry here serves it. Holds only the members the app calls, under the names its callers use; it does not scan or
// call a server.
package net.melviren.android.capture.util

import android.content.Intent
import android.net.Uri

/** Intent helpers. */
object b {
    /** The uris an intent carries (its clip data, else its data), or null when it carries none. */
    fun c(intent: Intent): List<Uri>? {
        val clip = intent.clipData
        if (clip != null && clip.itemCount > 0) {
            return (0 until clip.itemCount).mapNotNull { clip.getItemAt(it).uri }.ifEmpty { null }
        }
        return intent.data?.let { listOf(it) }
    }
}
