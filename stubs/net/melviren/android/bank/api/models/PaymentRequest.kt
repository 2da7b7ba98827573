// Stand-in for the document-capture SDK (net.melviren.android), which is not available: the tree does not hold it and no
// registry here serves it. Holds only the members the app calls, under the names its callers use; it does not scan or
// call a server.
package net.melviren.android.bank.api.models

/** A payment request as the bank API answers it: recipient [c], IBAN [d], amount [f] and purpose [g]. */
class PaymentRequest(val c: String?, val d: String?, val f: String?, val g: String?)
