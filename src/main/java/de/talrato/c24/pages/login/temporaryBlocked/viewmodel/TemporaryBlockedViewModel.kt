/*
 * Shows how long a temporary login block still lasts and counts it down. onCreate reads
 * blockedUntil and continueSignup from the bundle, sets blockedMessage once, then starts a
 * coroutine. The coroutine posts the remaining seconds to closeEvent once per second, calls
 * showAutomaticMessage on logoutHandler and finally posts null.
 */
package de.talrato.c24.pages.login.temporaryBlocked.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.nextMillisFor
import de.talrato.c24.base.data.time.TimeProvider
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.showAutomaticMessage
import de.talrato.c24.base.pages.NavigationViewModel
import de.talrato.c24.base.util.ActionListener
import de.talrato.c24.base.util.PluralStringResources
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit

class TemporaryBlockedViewModel(
    app: Application,
    private val timeSynchronizer: TimeProvider,
    private val logoutHandler: ActionListener,
    private val textProvider: PluralStringResources,
) : NavigationViewModel(app) {
    lateinit var navigationDelegate: AppNavigator
    var continueSignup = false

    val blockedMessage = MutableLiveData<String>()
    val closeEvent = MutableLiveData<String?>()

    override fun onCreate(bundle: Bundle) {
        super.onCreate(bundle)
        continueSignup = bundle.getBoolean("continueSignup")

        // blockedUntil is treated as seconds, since the provider's milliseconds are converted to
        // seconds before subtracting: 1000 minus 940500 ms (940 s) gives 60. A block already over
        // gives zero or less, so the countdown loop runs no times.
        val secondsLeft = (
                bundle.getLong("blockedUntil") -
                        TimeUnit.MILLISECONDS.toSeconds(timeSynchronizer.nextMillisFor())
                ).toInt()
        // In signup mode a fixed text is shown; otherwise secondsLeft is both the plural quantity
        // and the format argument.
        blockedMessage.value = when {
            continueSignup -> textProvider
                .getString(R.string.login_pin_error_blocked_temporary_continue_signup)
            else -> textProvider
                .getFormattedQuantityString(
                    R.plurals.three_plus_one_login_pin_error_blocked_message,
                    secondsLeft,
                    secondsLeft
                )
        }

        viewModelScope.launch {
            // Count down the remaining seconds, one per second
            repeat(secondsLeft) {
                // it starts at 0, so 60 seconds left posts "60", "59" … "1".
                closeEvent.value = "${secondsLeft - it}"
                delay(1000L)
            }
            // After the countdown, the automatic message is shown and null is posted; both are
            // skipped if viewModelScope is cancelled first.
            logoutHandler.showAutomaticMessage()
            closeEvent.value = null
        }
    }
}
