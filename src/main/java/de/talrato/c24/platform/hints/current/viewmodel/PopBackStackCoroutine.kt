/*
 * Asks the view model's navigator to pop to the previous back stack entry. It passes a
 * NavigateBackToOverviewAction, built on the same view model, to
 * popBackStackToPreviousEntryOrElse.
 */
package de.talrato.c24.platform.hints.current.viewmodel

import kotlinx.coroutines.CoroutineScope

class PopBackStackCoroutine(val viewModel: HintsViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.navigationDelegate.popBackStackToPreviousEntryOrElse(
            NavigateBackToOverviewAction(
                viewModel
            )
        )
    }
}
