// Stand-in for the document-capture SDK (net.melviren.android), which is not available: the tree does not hold it and no
// registry here serves it. Holds only the members the app calls, under the names its callers use; it does not scan or
// call a server.
package net.melviren.android.bank.sdk.capture

import net.melviren.android.capture.network.model.i

/** The result of the capture flow. */
sealed class CaptureResult

/** Capture succeeded with the extractions [a], by name. */
class y(@JvmField val a: Map<String, i>) : CaptureResult()

/** Capture failed. */
class w : CaptureResult()

/** Capture found nothing. */
object s : CaptureResult()

/** The user chose to enter the transfer by hand. */
object u : CaptureResult()

/** The user cancelled capture. */
object q : CaptureResult()
