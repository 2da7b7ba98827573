/*
 * Adapts the listener into a no-argument callback; each invocation calls onCategoryChanged, and
 * AllSimilarItemContent uses it as the action button's click handler.
 */
package de.talrato.c24.pages.banking.singleTransaction.categorychange.confirm.screen

import de.talrato.c24.pages.banking.singleTransaction.categorychange.confirm.viewmodel.ConfirmViewModelListener

class ShowAllTransactionsReference(private val receiver: ConfirmViewModelListener) :
    () -> Unit {
    override fun invoke() =
        receiver.onCategoryChanged()
}
