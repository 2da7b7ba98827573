/*
 * Wraps the view model's onBackPressed in a () -> Unit so it can be passed wherever a plain
 * callback is expected.
 */
package de.talrato.c24.account.pages.accountPlanChange.overview.screen

import de.talrato.c24.account.pages.accountPlanChange.overview.viewmodel.OverviewCallbacks

class OnBackPressedAction(private val viewModel: OverviewCallbacks) : () -> Unit {
    override fun invoke() = viewModel.onBackPressed()
}
