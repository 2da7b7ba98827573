// Stand-in for the document-capture SDK (net.melviren.android), which is not available: the tree does not hold it and no
// registry here serves it. Holds only the members the app calls, under the names its callers use; it does not scan or
// call a server.
package net.melviren.android.bank.api

import android.content.Context
import net.melviren.android.core.api.authorization.m

/**
 * Builder of the bank API, either with client credentials ([b] id, [c] secret, [d] email domain) or with the session
 * manager [e]; [f] and [g] are the base URLs, [h] the network security config, [k] the connection timeout in ms.
 */
class i(
    val a: Context,
    val b: String?,
    val c: String?,
    val d: String?,
    val e: m? = null
) {
    var f: String? = null
    var g: String? = null
    var h: Int = 0
    var k: Int = 60000

    /** Builds the bank API. */
    fun j(): BankApi = BankApi(a, e, f, g, h, k)
}
