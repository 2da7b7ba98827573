// Stand-in for the document-capture SDK (net.melviren.android), which is not available: the tree does not hold it and no
// registry here serves it. Holds only the members the app calls, under the names its callers use; it does not scan or
// call a server.
package net.melviren.android.capture

import android.content.Context
import android.content.Intent

/** Document import. */
object F {
    /** The document of the file [intent] carries. There is no document reading in the stand-in, so it always fails. */
    fun a(context: Context, intent: Intent): Document = throw M("Importing documents is not available.")
}
