/*
 * Adapts the listener into an (Int) -> Unit that passes the chosen option index straight to
 * onItemSelected; TransactionItemContent uses it.
 */
package de.talrato.c24.pages.banking.singleTransaction.categorychange.confirm.screen

import de.talrato.c24.pages.banking.singleTransaction.categorychange.confirm.viewmodel.ConfirmViewModelListener

class OptionClickedReference(private val receiver: ConfirmViewModelListener) : (Int) -> Unit {
    override fun invoke(it: Int) = receiver.onItemSelected(it)
}
