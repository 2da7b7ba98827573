/*
 * Waits out the remaining lock time of a timed lockout, then shows a snackbar whose block returns
 * to the personal data screen.
 */
package de.talrato.c24.security.pages.phonenumberchange.pininput.viewmodel

import de.c24.bankapp.R
import de.talrato.c24.base.navigation.NavigationUtils2
import de.talrato.c24.base.navigation.showMessageWithDefaults

class ExpiryTimeoutJob(
    val expiryMillis: Long?,
    private val viewModel: PinInputViewModel
) {

    suspend fun run() {
        // Without an expiry time there is nothing to wait for, so the job ends at once.
        val expiryMillisValue = expiryMillis ?: return
        // Sperrdauer von 30 Minuten in Millisekunden
        val remainingLockTime = viewModel.remainingLockMillis(1_800_000L, expiryMillisValue)

        // The same remaining time serves as the wait here and as the snackbar duration below.
        viewModel.delayer.delay(remainingLockTime)

        showMessageWithDefaults(snackbarPresenter = viewModel.snackbarPresenter, durationMillis = remainingLockTime) {
            NavigationUtils2.popBackStackTo(
                viewModel.navigator,
                R.id.personalDataFragment,
                inclusive = false
            )
        }
    }
}
