// Stand-in for the document-capture SDK (net.melviren.android), which is not available: the tree does not hold it and no
// registry here serves it. Holds only the members the app calls, under the names its callers use; it does not scan or
// call a server.
package net.melviren.android.capture

import android.content.Context
import android.content.Intent

/** Document import. */
object F {
    /** The document of the file [intent] carries: its bytes, read through the content resolver, and its mime type. */
    fun a(context: Context, intent: Intent): Document {
        val uri = net.melviren.android.capture.util.b.c(intent)?.firstOrNull() ?: throw M("Intent data did not contain Uris")
        val data = context.contentResolver.openInputStream(uri)?.use { it.readBytes() } ?: throw M("The file could not be read.")
        return Document(data, net.melviren.android.capture.util.d.d(context, uri) ?: intent.type ?: "application/octet-stream")
    }
}
