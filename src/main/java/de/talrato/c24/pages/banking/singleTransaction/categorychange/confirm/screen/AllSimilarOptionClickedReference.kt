/*
 * Adapts a listener into an (Int) -> Unit, so an option index picked in the UI is passed unchanged
 * to onItemSelected.
 */
package de.talrato.c24.pages.banking.singleTransaction.categorychange.confirm.screen

import de.talrato.c24.pages.banking.singleTransaction.categorychange.confirm.viewmodel.ConfirmViewModelListener

class AllSimilarOptionClickedReference(private val receiver: ConfirmViewModelListener) :
    (Int) -> Unit {
    override fun invoke(it: Int) =
        receiver.onItemSelected(it)
}
