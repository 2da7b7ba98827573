// Stand-in for the document-capture SDK (net.melviren.android), which is not available: the tree does not hold it and no
// registry here serves it. Holds only the members the app calls, under the names its callers use; it does not scan or
// call a server.
package net.melviren.android.capture.network

import net.melviren.android.bank.api.BankApi
import net.melviren.android.capture.network.model.i
import net.melviren.android.capture.r
import net.melviren.android.core.api.d

/**
 * The capture network service: the bank API [a] it would upload to, and the metadata [b] sent with documents. There is
 * no document server in the stand-in, so a transfer summary is not sent anywhere.
 */
class k(val a: BankApi, val b: d?) : m {
    override fun a(extractions: Map<String, i>, compoundExtractions: Map<String, Any>, callback: r) {}
}
