/*
 * Assigns the given loading state to the view model's screenStatus value, replacing any earlier
 * state.
 */
package de.talrato.c24.account.pages.interestCenter.month.viewModel

import de.talrato.c24.base.enums.LoadingState

class SetLoadingStateCoroutine(
    private val viewModel: InterestCenterMonthViewModel,
) : suspend (LoadingState) -> Unit {
    override suspend operator fun invoke(loadingState: LoadingState) {
        viewModel.screenStatus.value = loadingState
    }
}
