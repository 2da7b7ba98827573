/*
 * Holds the SddDateState for the pay-day info page and handles leaving it. onCreate has to run
 * with the navigation bundle before the value means anything: it replaces the initial Pending with
 * the state from ChangePayDayInfoFragmentArgs and picks a tracking screen name from that state.
 * The read-only state flow exposes the value to the screen, and onDismiss pops the back stack to
 * the loan settings destination.
 */
package de.talrato.c24.loan.pages.changePayDayInfo.viewModel

import android.app.Application
import android.os.Bundle
import de.c24.bankapp.R
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.NavigationUtils2
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.loan.data.response.SddDateState
import de.talrato.c24.loan.pages.changePayDayInfo.ChangePayDayInfoFragmentArgs
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class PayDayInfoViewModel(
    app: Application,
    val navigationDelegate: AppNavigator,
) : BasePageViewModel(app), ChangePayDayInfoActions {
    val mutableState = MutableStateFlow(SddDateState.Pending)
    val state: StateFlow<SddDateState> = mutableState.asStateFlow()

    override fun onDismiss() {
        NavigationUtils2.popBackStackTo(navigationDelegate = navigationDelegate, destinationId = R.id.loanSettingsFragment)
    }

    override fun onCreate(bundle: Bundle) {
        mutableState.update { ChangePayDayInfoFragmentArgs.fromBundle(bundle).ssdDateState }

        // Only Pending and NotAvailable set a tracking screen, and any other SddDateState leaves
        // tracking untouched.
        when (mutableState.value) {
            SddDateState.Pending -> setTrackingScreen("changePaydayRequestSuccessful")
            SddDateState.NotAvailable -> setTrackingScreen("changePaydayNotPossible")
            else -> Unit
        }
    }
}
