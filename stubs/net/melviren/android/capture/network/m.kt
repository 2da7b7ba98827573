// Stand-in for the document-capture SDK (net.melviren.android), which is not available: the tree does not hold it and no
// registry here serves it. Holds only the members the app calls, under the names its callers use; it does not scan or
// call a server.
package net.melviren.android.capture.network

import net.melviren.android.capture.network.model.i
import net.melviren.android.capture.r

/** The capture network service. */
interface m {
    /** Sends the transfer summary: the final [extractions] and [compoundExtractions] of a document. */
    fun a(extractions: Map<String, i>, compoundExtractions: Map<String, Any>, callback: r)
}
