/*
 * Records a "scanNewCode" click event, then pops the back stack through the app navigator so the
 * user can return and scan again.
 */
package de.talrato.c24.weblogin.pin.viewmodel

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.navigation.NavigationUtils2

/**
 * Lets the user scan a new code.
 */
class ScanNewCodeCoroutine(
    private val viewModel: WebLoginPinViewModel
) {
    suspend operator fun invoke() {
        with(viewModel) {
            tracker.trackMatomoEvent("webLoginPin", "click", "scanNewCode")

            NavigationUtils2.popBackStackTo(viewModel.navigationDelegate)
        }
    }
}
