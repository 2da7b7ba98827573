// Stand-in for the document-capture SDK (net.melviren.android), which is not available: the tree does not hold it and no
// registry here serves it. Holds only the members the app calls, under the names its callers use; it does not scan or
// call a server.
package net.melviren.android.capture

import java.math.BigDecimal
import java.math.RoundingMode

/** An amount [value] in [currency]. */
class b(val value: BigDecimal, val currency: c) {
    /** The amount in the extraction format, e.g. "12.50:EUR". */
    fun a(): String = value.setScale(2, RoundingMode.HALF_UP).toPlainString() + ":" + currency.name
}
