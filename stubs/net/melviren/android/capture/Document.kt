// Stand-in for the document-capture SDK (net.melviren.android), which is not available: the tree does not hold it and no
// registry here serves it. Holds only the members the app calls, under the names its callers use; it does not scan or
// call a server.
package net.melviren.android.capture

/** A captured or imported document: the file's bytes [data] and its mime type [mimeType]. */
class Document(val data: ByteArray, val mimeType: String)
