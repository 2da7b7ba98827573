/*
 * Handles the web view's back press: on the IBAN direct payment screen it first tracks a
 * back-button event, then pops the navigator's back stack.
 */
package de.talrato.c24.pages.generic.webview.viewmodel

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.navigation.AppNavigator

internal fun WebViewViewModel.backPressCoroutine(navigator: AppNavigator) {
    if (trackingScreen == "viewDirectPaymentIBAN") {
        tracker.trackMatomoEvent(
            "viewDirectPaymentIBAN",
            "navigation",
            "buttonBackDirectPayment",
        )
    }
    // The lambda is the else-path of this pop and sends the user back to the overview instead.
    navigator.popBackStackToPreviousEntryOrElse {
        navigator.navigateBackToOverview(null)
    }
}
