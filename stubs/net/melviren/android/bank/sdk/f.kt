// Stand-in for the document-capture SDK (net.melviren.android), which is not available: the tree does not hold it and no
// registry here serves it. Holds only the members the app calls, under the names its callers use; it does not scan. Its
// payment requests are those of the payment-request server's stand-in (stubs/paymentserver).
package net.melviren.android.bank.sdk

import net.melviren.android.bank.api.BankApi
import net.melviren.android.bank.api.models.PaymentRequest
import net.melviren.android.bank.api.models.c
import net.melviren.android.bank.api.models.e
import net.melviren.android.bank.sdk.capture.a_2
import net.melviren.android.capture.w
import paymentserver.PaymentRequestServer

/**
 * The bank SDK: the capture instance [b], the capture configuration [c] and the bank API [d]; the payment requests
 * [a] fetches and [b] resolves are the payment-request server's ([PaymentRequestServer]).
 */
object f {
    @JvmField
    var b: w? = null

    @JvmField
    var c: a_2? = null

    @JvmField
    var d: BankApi? = null

    /** The payment request [requestId] as the server keeps it; one that the server doesn't know has no fields. */
    suspend fun a(requestId: String): PaymentRequest {
        val request = PaymentRequestServer.request(requestId)
        return PaymentRequest(request?.recipient, request?.iban, request?.amount, request?.purpose)
    }

    /**
     * Resolves the payment request [requestId] with [payment] (recipient, IBAN, amount, purpose, reference) at the
     * server; the result holds the requester's link, none for a request that the server doesn't know.
     */
    suspend fun b(requestId: String, payment: c): e? =
        PaymentRequestServer.resolve(requestId, PaymentRequestServer.Payment(payment.a, payment.b, payment.c, payment.d, payment.e))
            ?.let { e(it) }
}
