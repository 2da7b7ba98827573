/*
 * Invoking it calls onDetailsClicked on the view model. OverviewContent uses it as the action of
 * the information link.
 */
package de.talrato.c24.account.pages.accountPlanChange.overview.screen

import de.talrato.c24.account.pages.accountPlanChange.overview.viewmodel.OverviewCallbacks

class OnRetryClick(private val viewModel: OverviewCallbacks) : () -> Unit {
    override fun invoke() = viewModel.onDetailsClicked()
}
