/*
 * Wraps the view model's onCloseClicked in a () -> Unit so UI code can take it as a click handler.
 */
package de.talrato.c24.account.pages.accountPlanChange.overview.screen

import de.talrato.c24.account.pages.accountPlanChange.overview.viewmodel.OverviewCallbacks

class OnCloseClick(private val viewModel: OverviewCallbacks) : () -> Unit {
    override fun invoke() = viewModel.onCloseClicked()
}
