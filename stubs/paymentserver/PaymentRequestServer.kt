// Stand-in for the payment-request server of the document-capture SDK's payment provider (net.melviren.android), a host
// that can't be had here. A requester (an app that asks the user to pay: the tests play it) calls [PaymentRequestServer.create]
// with the payment it asks for and opens the bank app with the request's id; the bank SDK's stand-in
// (net.melviren.android.bank.sdk.f) fetches the request to fill the transfer and, once the transfer is sent, resolves it
// with the payment, which the server keeps with the request and answers with the requester's link. Requests are kept in
// memory for the process.
package paymentserver

import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

object PaymentRequestServer {

    /** The payment that a request was resolved with, as the bank sent it: recipient, IBAN, amount, purpose, reference. */
    class Payment(val recipient: String, val iban: String, val amount: String, val purpose: String, val reference: String?)

    /**
     * A payment request: recipient, IBAN, amount in the SDK's form ("30.00:EUR"), purpose and the requester's link to go
     * back to; [payment] once it is paid.
     */
    class Request(val recipient: String, val iban: String, val amount: String, val purpose: String, val requesterUri: String) {
        @Volatile
        var payment: Payment? = null
    }

    private val requests = ConcurrentHashMap<String, Request>()

    /** A requester's new payment request; answers its id. An amount not in the SDK's form is refused. */
    fun create(recipient: String, iban: String, amount: String, purpose: String, requesterUri: String): String {
        require(Regex("\\d+\\.\\d{2}:[A-Z]{3}").matches(amount)) { "amount not in the form 30.00:EUR: $amount" }
        return UUID.randomUUID().toString().also { requests[it] = Request(recipient, iban, amount, purpose, requesterUri) }
    }

    /** The request [id], or null when the server has none. */
    fun request(id: String): Request? = requests[id]

    /** Keeps [payment] as the request [id]'s; answers the requester's link, or null when the server has no such request. */
    fun resolve(id: String, payment: Payment): String? = requests[id]?.let {
        it.payment = payment
        it.requesterUri
    }
}
