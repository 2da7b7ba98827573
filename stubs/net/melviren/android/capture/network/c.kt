// Stand-in for the document-capture SDK (net.melviren.android), which is not available: the tree does not hold it and no
// registry here serves it. Holds only the members the app calls, under the names its callers use; it does not scan or
// call a server.
package net.melviren.android.capture.network

import android.content.Context
import net.melviren.android.core.api.authorization.m
import net.melviren.android.core.api.d
import java.util.concurrent.TimeUnit

/**
 * Builder of the capture network service: the context [a], client id [b], secret [c] and email domain [d], or the
 * session manager [e]; the two base URLs [f] and [g], the network security config resource [h], the connection
 * timeout [i] in unit [j], and the document metadata [k].
 */
class c(val a: Context) {
    var b: String? = null
    var c: String? = null
    var d: String? = null
    var e: m? = null
    var f: String? = null
    var g: String? = null
    var h: Int = 0
    var i: Long = 0
    var j: TimeUnit? = null
    var k: d? = null
}
