/*
 * Reports the direct payment outcome: it posts a success or failure message wrapped in
 * ConsumableValue, tracks a counter event for the IBAN flow, and pops back out of the direct
 * payment navigation graph.
 */
package de.talrato.c24.pages.generic.webview.viewmodel

import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.setValueOnMainThread
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.popBackStackTo

fun WebViewViewModel.directPaymentResult(isSuccess: Boolean, navigator: AppNavigator) {
    if (isSuccess) {
        successMessageLiveData.setValueOnMainThread(ConsumableValue(app.getString(R.string.direct_payment_transaction_success)))
    } else {
        failureMessageLiveData.setValueOnMainThread(ConsumableValue(app.getString(R.string.direct_payment_transaction_fail)))
    }
    // track the result screen only for iban flow
    if (trackingScreen == "viewDirectPaymentIBAN") {
        tracker.trackMatomoEvent(
            "viewDirectPayment",
            "navigation",
            "counter",
        )
    }
    // inclusive = true also removes the nav_graph_direct_payment entry itself, not only the
    // screens above it, so the web view goes with it.
    navigator.popBackStackTo(R.id.nav_graph_direct_payment, inclusive = true)
}
