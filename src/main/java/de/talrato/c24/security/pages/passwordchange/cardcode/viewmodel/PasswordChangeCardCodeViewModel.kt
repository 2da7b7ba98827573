/*
 * Handles the card-code step of a password change: the entered card number is sent to
 * startPasswordChange, and the block state in the answer decides whether to log the user out, show
 * a temporary block or go on to the new-password input with the returned passwordChangeUuid. An
 * observer started in init keeps the backSideImage of cardType in step with the icon of the first
 * observed card. isLoading is set true just before the request and reset in a finally block, so it
 * is cleared on every exit after that point, early returns and exceptions included.
 */
package de.talrato.c24.security.pages.passwordchange.cardcode.viewmodel

import android.app.Application
import android.text.Editable
import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.account.pages.savingsRules.selection.screen.logToCrashReporting
import de.talrato.c24.base.crashreporting.CrashReportLevel
import de.talrato.c24.base.data.BlockState
import de.talrato.c24.base.data.time.TimeProvider
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.entrypoints.ChangeEntryPoint
import de.talrato.c24.base.navigation.logoutUser
import de.talrato.c24.base.usecases.card.PhysicalCardsUseCase
import de.talrato.c24.base.util.DelayedActionScheduler
import de.talrato.c24.security.data.passwordchange.PasswordChangeDataSource
import de.talrato.c24.security.navigation.SecurityNavigator
import de.talrato.c24.security.pages.generic.cardcode.viewmodel.CardCodeViewModel
import de.talrato.c24.security.pages.generic.cardcode.viewmodel.copy
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class PasswordChangeCardCodeViewModel(
    app: Application,
    timeSynchronizer: TimeProvider,
    tempBlockHandler: DelayedActionScheduler,
    private val passwordChangeRepository: PasswordChangeDataSource,
    private val securityNavigationDelegate: SecurityNavigator,
    getAllCardsUseCase: PhysicalCardsUseCase,
    navigationDelegate: AppNavigator,
) : CardCodeViewModel(
    app = app,
    timeSynchronizer = timeSynchronizer,
    tempBlockHandler = tempBlockHandler,
    navigationDelegate = navigationDelegate,
) {

    override var trackingScreen: String = "changeSecurityPasswordCardcode"

    init {
        // Only the first card of each emission is used, so an empty list leaves cardType
        // unchanged, and while cardType.value is null the safe copy keeps it null; the collection
        // runs in viewModelScope.
        getAllCardsUseCase.cardRepository.observeCards()
            .onEach { cards ->
                cards.firstOrNull()?.let { card ->
                    cardType.value = cardType.value?.copy(backSideImage = card.iconRes)
                }
            }
            .launchIn(viewModelScope)
    }

    override fun onCardNumberTextChanged(editable: Editable?) {
        viewModelScope.launchSingleJob {
            // The event is tracked on every call, before validation, so rejected input is counted
            // too.
            tracker.trackMatomoEvent("changeSecurityPasswordCardCode", "click", "buttonContinue")
            // Returns without a request when validation fails or contactDialog is false; a null
            // contactDialog does not stop the request.
            if (!validateCardNumber(editable) || contactDialog.value == false) return@launchSingleJob
            isLoading.value = true
            try {
                val answer = passwordChangeRepository.startPasswordChange(editable.toString())
                // A null answer reaches the null branch, and both result checks below then fail,
                // so nothing happens apart from resetting isLoading.
                when (answer?.blockState) {
                    // DeviceLock is only logged and then falls through to the result checks like a
                    // missing block state.
                    BlockState.DeviceLock -> {
                        logToCrashReporting(
                            message = "${this::class.simpleName}-received DeviceLock",
                            crashReportLevel = CrashReportLevel.INFO
                        )
                    }

                    // app is locked: log the user out
                    BlockState.LoginBlock,
                    BlockState.SecurityLock -> {
                        logoutUser(
                            navigationDelegate = navigationDelegate,
                        )
                        // Returning skips the result handling, while the finally block still
                        // resets isLoading.
                        return@launchSingleJob
                    }

                    BlockState.TemporaryBlock -> {
                        // answer.blockedUntil is passed on as the blocked time in seconds.
                        showBlockedTemporaryError(
                            mandateInfoLoginDestination = ChangeEntryPoint.PASSWORD_CHANGE_WITH_CARD_CODE,
                            blockedTemporaryInSeconds = answer.blockedUntil,
                        )
                        return@launchSingleJob
                    }

                    null -> {
                        // no block state: continue with the result
                    }
                }
                // false shows the card number error, true navigates with the uuid, and a null
                // result does neither.
                if (answer?.result == false) {
                    errorMessage.value = app.getString(R.string.card_number_error_text)
                } else if (answer?.result == true)
                    securityNavigationDelegate.navigateToPasswordChangePasswordInput(answer.passwordChangeUuid)
            } finally {
                isLoading.value = false
            }
        }
    }

    override fun onBackPressed() {
        // The back event is tracked before the base class handles the back press.
        tracker.trackMatomoEvent("changeSecurityPasswordCardCode", "click", "buttonBack")
        super.onBackPressed()
    }
}
