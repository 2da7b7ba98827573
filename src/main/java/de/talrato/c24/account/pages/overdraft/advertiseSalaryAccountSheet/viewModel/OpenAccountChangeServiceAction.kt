/*
 * Handles a click on the sheet: it logs a tracking event, then navigates to the account change
 * service; the suspend variant ignores its scope and calls the plain invoke.
 */
package de.talrato.c24.account.pages.overdraft.advertiseSalaryAccountSheet.viewModel

import kotlinx.coroutines.CoroutineScope

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent

class OpenAccountChangeServiceAction(private val viewModel: AdvertiseSalaryAccountSheetViewModel) : suspend (CoroutineScope) -> Unit {
    operator fun invoke() {
        viewModel.tracker.trackMatomoEvent("overdraftOverviewShareSheet", "click", "changeAccount")

        viewModel.navigationDelegate.navigateToAccountChangeService(true)
    }

    override suspend fun invoke(scope: CoroutineScope) {
        invoke()
    }
}
