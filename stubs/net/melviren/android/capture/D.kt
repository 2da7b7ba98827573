// Stand-in for the document-capture SDK (net.melviren.android), which is not available: the tree does not hold it and no
// registry here serves it. Holds only the members the app calls, under the names its callers use; it does not scan or
// call a server.
package net.melviren.android.capture

import net.melviren.android.bank.sdk.e

/** The callback of a background import [a]: the imported document and a failure go on to [b]. */
class D(val a: w.Internal, val b: e) {
    fun onSuccess(document: Document) {
        b.onSuccess(document)
    }

    fun a(exception: M) {
        b.a(exception)
    }
}
