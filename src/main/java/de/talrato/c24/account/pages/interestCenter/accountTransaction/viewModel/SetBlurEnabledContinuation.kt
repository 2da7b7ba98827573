/*
 * Stores the blur flag in the view model's isPlannedVisible value, so both always carry the same
 * boolean.
 */
package de.talrato.c24.account.pages.interestCenter.accountTransaction.viewModel

class SetBlurEnabledContinuation(
    private val viewModel: InterestCenterAccountTransactionViewModel
) {
    operator fun invoke(
        blurEnabled: Boolean
    ) {
        viewModel.isPlannedVisible.value = blurEnabled
    }
}
