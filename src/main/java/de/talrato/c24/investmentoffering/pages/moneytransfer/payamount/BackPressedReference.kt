/*
 * Adapts the receiver into a no-argument callback that forwards to onBackPressed.
 */
package de.talrato.c24.investmentoffering.pages.moneytransfer.payamount

class BackPressedReference(private val receiver: MoneyTransferPayAmountActions) : () -> Unit {
    override fun invoke() {
        receiver.onBackPressed()
    }
}
