/*
 * Drives the PIN-change card-code screen on top of CardCodeViewModel. When a text change passes
 * validation, it starts one coroutine that calls startPinChange. That coroutine branches first on
 * the block state and then on the result: it logs out, shows a temporary-block error, shows a
 * card-number error, or navigates to the new PIN with the returned UUID. onCreate reads the
 * settings flag that the navigation forwards, so a submit before onCreate sends false. An init
 * flow copies the first card's icon into cardType.
 */
package de.talrato.c24.security.pages.pinchange.cardcode.viewmodel

import android.app.Application
import android.os.Bundle
import android.text.Editable
import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.account.pages.savingsRules.selection.screen.logToCrashReporting
import de.talrato.c24.base.crashreporting.CrashReportLevel
import de.talrato.c24.base.data.BlockState
import de.talrato.c24.base.data.time.TimeProvider
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.NavigationUtils
import de.talrato.c24.base.navigation.entrypoints.ChangeEntryPoint
import de.talrato.c24.base.usecases.card.PhysicalCardsUseCase
import de.talrato.c24.base.util.DelayedActionScheduler
import de.talrato.c24.security.data.pinchange.PinChangeDataSource
import de.talrato.c24.security.navigation.SecurityNavigator
import de.talrato.c24.security.pages.generic.cardcode.viewmodel.CardCodeViewModel
import de.talrato.c24.security.pages.generic.cardcode.viewmodel.copy
import de.talrato.c24.security.pages.pinchange.cardcode.PinChangeCardCodeFragmentArgs
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class PinChangeCardCodeViewModel(
    app: Application,
    timeSynchronizer: TimeProvider,
    tempBlockHandler: DelayedActionScheduler,
    private val pinChangeRepository: PinChangeDataSource,
    getAllCardsUseCase: PhysicalCardsUseCase,
    private val securityNavigationDelegate: SecurityNavigator,
    navigationDelegate: AppNavigator,
) :
    CardCodeViewModel(app, timeSynchronizer, tempBlockHandler, navigationDelegate) {

    override var trackingScreen: String = "changePINCardCode"
    /**
     * Stays false until onCreate reads it from the Bundle.
     */
    private var isFromProfileSecuritySettings: Boolean = false

    /**
     * Blocks a second startPinChange call while one is still running.
     */
    private var submitJob: Job? = null

    init {
        // Only the first card of each emission is used. An empty list, or a null cardType, leaves
        // cardType unchanged.
        getAllCardsUseCase.cardRepository.observeCards()
            .onEach { cards ->
                cards.firstOrNull()?.let { card ->
                    cardType.value = cardType.value?.copy(backSideImage = card.iconRes)
                }
            }
            .launchIn(viewModelScope)
    }

    override fun onCardNumberTextChanged(text: Editable?) {
        // This event is tracked on every text change, before validation, so partial input is
        // counted too.
        trackMatomoEvent(tracker, "changePINCardCode", "click", "buttonContinue")
        // A submit needs three things: no active job, a valid number, and contactDialog not
        // explicitly false. A null contactDialog still passes.
        if (submitJob?.isActive != true && validateCardNumber(text) && contactDialog.value != false) {
            submitJob?.cancel()

            submitJob = viewModelScope.launch {
                isLoading.value = true
                // The finally block clears isLoading on every exit, including early returns and
                // exceptions.
                try {
                    val response = pinChangeRepository.startPinChange(text.toString())

                    // A null response matches the null branch and fails both result checks, so
                    // nothing happens except that loading is cleared.
                    when (response?.blockState) {
                        BlockState.LoginBlock -> {
                            NavigationUtils.logoutUser(navigationDelegate)
                            return@launch
                        }
                        BlockState.TemporaryBlock -> {
                            showBlockedTemporaryError(
                                response.blockedUntil,
                                ChangeEntryPoint.CREDIT_TRANSFER,
                            )
                            isLoading.value = false
                            return@launch
                        }

                        // DeviceLock and SecurityLock are only logged. Execution then falls
                        // through, so a true result still navigates.
                        BlockState.DeviceLock -> logToCrashReporting(
                            this@PinChangeCardCodeViewModel,
                            "${this::class.simpleName}-received DeviceLock",
                            CrashReportLevel.INFO,
                        )
                        BlockState.SecurityLock -> logToCrashReporting(
                            this@PinChangeCardCodeViewModel,
                            "${this::class.simpleName}-received SecurityLock",
                            CrashReportLevel.INFO,
                        )
                        null -> Unit
                    }

                    // Only an explicit false shows the error. A null result does nothing.
                    if (response?.result == false) {
                        errorMessage.value = getApp().getString(R.string.card_number_error_text)
                    } else if (response?.result == true) {
                        securityNavigationDelegate.navigateToPinChangeNewPin(
                            response.pinChangeUuid,
                            isFromProfileSecuritySettings,
                        )
                    }
                } finally {
                    isLoading.value = false
                }
            }
        }
    }

    override fun onBackPressed() {
        trackMatomoEvent(tracker, "changePINCardCode", "click", "buttonBack")
        super.onBackPressed()
    }
    override fun onCreate(savedInstanceState: Bundle) {
        super.onCreate(savedInstanceState)
        isFromProfileSecuritySettings =
            PinChangeCardCodeFragmentArgs.fromBundle(savedInstanceState).isFromProfileSecuritySettings
    }
}
