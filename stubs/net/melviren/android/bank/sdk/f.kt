// Stand-in for the document-capture SDK (net.melviren.android), which is not available: the tree does not hold it and no
// registry here serves it. Holds only the members the app calls, under the names its callers use; it does not scan or
// call a server.
package net.melviren.android.bank.sdk

import net.melviren.android.bank.api.BankApi
import net.melviren.android.bank.api.models.PaymentRequest
import net.melviren.android.bank.api.models.c
import net.melviren.android.bank.api.models.e
import net.melviren.android.bank.sdk.capture.a_2
import net.melviren.android.capture.w

/**
 * The bank SDK: the capture instance [b], the capture configuration [c] and the bank API [d]. The payment-request
 * server can't be reached from the stand-in: a payment request comes back with no fields, and resolving one gives
 * no result.
 */
object f {
    @JvmField
    var b: w? = null

    @JvmField
    var c: a_2? = null

    @JvmField
    var d: BankApi? = null

    /** The payment request [requestId]; nothing can be fetched, so all its fields are null. */
    suspend fun a(requestId: String): PaymentRequest = PaymentRequest(null, null, null, null)

    /** Resolves the payment request [requestId] with [payment]; nothing can be sent, so there is no result. */
    suspend fun b(requestId: String, payment: c): e? = null
}
