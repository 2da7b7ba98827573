// Stand-in for the document-capture SDK (net.melviren.android), which is not available: the tree does not hold it and no
// registry here serves it. Holds only the members the app calls, under the names its callers use; it does not scan or
// call a server.
package net.melviren.android.capture.internal.util

/** Mime types; [a] is the type's name. */
enum class r(@JvmField val a: String) {
    APPLICATION_PDF("application/pdf")
}
