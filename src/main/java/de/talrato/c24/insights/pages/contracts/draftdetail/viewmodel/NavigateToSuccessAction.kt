/*
 * Pops the back stack through the view model's navigationDelegate, the same step AcceptDraftAction
 * takes on success.
 */
package de.talrato.c24.insights.pages.contracts.draftdetail.viewmodel

import de.talrato.c24.base.navigation.popBackStackTo

internal class NavigateToSuccessAction(private val viewModel: ContractDraftDetailViewModel) {
    operator fun invoke() {
        popBackStackTo(viewModel.navigationDelegate)
    }
}
