/*
 * Stores the built header state in the view model's selectedTransaction value, or null when there
 * is no account.
 */
package de.talrato.c24.account.pages.interestCenter.accountTransaction.viewModel

class SetHeaderStateContinuation(
    private val viewModel: InterestCenterAccountTransactionViewModel
) {
    operator fun invoke(
        headerState: InterestCenterAccountTransactionHeaderState?
    ) {
        viewModel.selectedTransaction.value = headerState
    }
}
