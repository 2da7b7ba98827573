// Stand-in for the document-capture SDK (net.melviren.android), which is not available: the tree does not hold it and no
// registry here serves it. Holds only the members the app calls, under the names its callers use; it does not scan or
// call a server.
package net.melviren.android.core.api

import java.nio.charset.CharsetEncoder
import java.nio.charset.StandardCharsets

/** Document metadata: the headers [a] sent with each document, and the ASCII encoder [b] that checks them. */
class d {
    val a: MutableMap<String, String> = HashMap()
    val b: CharsetEncoder? = StandardCharsets.US_ASCII.newEncoder()
}
