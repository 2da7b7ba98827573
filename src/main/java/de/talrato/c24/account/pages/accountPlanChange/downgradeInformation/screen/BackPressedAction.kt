/*
 * Wraps the back action as a plain no-argument function, so it can be passed wherever a `() ->
 * Unit` callback is expected.
 */
package de.talrato.c24.account.pages.accountPlanChange.downgradeInformation.screen

import de.talrato.c24.account.pages.accountPlanChange.downgradeInformation.viewmodel.DowngradeInformationCallbacks

class BackPressedAction(private val viewModel: DowngradeInformationCallbacks) : () -> Unit {
    override fun invoke() {
        viewModel.onBackPressed()
    }
}
