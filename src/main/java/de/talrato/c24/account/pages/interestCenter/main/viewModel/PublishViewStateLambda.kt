/*
 * Suspending function object that writes each loading state it receives straight into the view
 * model's oneClickState value.
 */
package de.talrato.c24.account.pages.interestCenter.main.viewModel

import de.talrato.c24.base.enums.LoadingState

class PublishViewStateLambda(private val viewModel: InterestCenterViewModel) : suspend (LoadingState) -> Unit {
    override suspend operator fun invoke(state: LoadingState) {
        viewModel.oneClickState.value = state
    }
}
