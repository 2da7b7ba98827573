/*
 * Click callback that forwards its stored account to listener.onAccountSelected; a null listener
 * makes it a no-op.
 */
package de.talrato.c24.payment.accountselection.screen

import de.talrato.c24.payment.moneytransfer.data.TransferAccount

class AccountClickAction(
    private val listener: AccountSelectionActions?,
    private val account: TransferAccount,
) : () -> Unit {
    override fun invoke() {
        listener?.onAccountSelected(account)
    }
}
