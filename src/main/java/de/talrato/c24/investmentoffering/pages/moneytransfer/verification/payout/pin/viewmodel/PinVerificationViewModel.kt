/*
 * Drives the PIN and biometric confirmation step of an investment pay-out by specializing the
 * shared security verification view model with pay-out texts and pay-out requests. On creation it
 * refreshes the biometric state and opens the prompt when that state allows it. Entering four
 * digits starts PIN verification, and a received biometric token starts biometric verification.
 * handleConfirmResponse maps a confirm response to one of these outcomes: a lock, navigation to
 * the success screen, a biometric fallback with a dialog, a general error, or an inline error.
 * Everything goes through the shared `state` fields input, errorText and isLoading.
 */
package de.talrato.c24.investmentoffering.pages.moneytransfer.verification.payout.pin.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.biometric.BiometricManager
import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.setValueOnMainThread
import de.talrato.c24.base.data.AccountPlanRepository
import de.talrato.c24.base.data.AccountRepository
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.data.ErrorData
import de.talrato.c24.base.data.SessionPreferences
import de.talrato.c24.base.data.moneytransfer.ConfirmMoneyTransferResponse
import de.talrato.c24.base.data.time.TimeProvider
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.usecases.biometrics.BiometricTokenUseCase
import de.talrato.c24.base.util.ActionHandler
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.base.util.ProductInfo
import de.talrato.c24.investmentoffering.navigation.InvestmentOfferingNavigator
import de.talrato.c24.investmentoffering.pages.moneytransfer.verification.payout.pin.usecases.PayOutBiometricUseCase
import de.talrato.c24.investmentoffering.pages.moneytransfer.verification.payout.pin.usecases.PayOutPinUseCase
import de.talrato.c24.investmentoffering.usecases.InvestmentMoneyTransferPayOutUseCase
import de.talrato.c24.security.pages.verification.BiometricDisplayData
import de.talrato.c24.security.pages.verification.PinVerificationViewModel as SecurityPinVerificationViewModel
import de.talrato.c24.security.usecases.BiometricsAvailabilityUseCase
import de.talrato.c24.signup.composables.promocodeBottomSheet.launchCoroutine
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

class PinVerificationViewModel(
    app: Application,
    textProvider: PluralStringResources,
    navigationDelegate: AppNavigator,
    userRepository: AccountRepository,
    accountPlanRepository: AccountPlanRepository,
    biometricManager: BiometricManager,
    buildProvider: ProductInfo,
    biometricTokenRepository: SessionPreferences,
    getAvailableBiometricsUseCase: BiometricsAvailabilityUseCase,
    timeSynchronizer: TimeProvider,
    private val errorHandler: ActionHandler,
    internal val getBiometricStateUseCase: BiometricTokenUseCase,
    internal val payOutMoneyTransferPinRequestUseCase: PayOutPinUseCase,
    internal val payOutMoneyTransferBiometricRequestUseCase: PayOutBiometricUseCase,
    internal val getPayOutFlowUseCase: InvestmentMoneyTransferPayOutUseCase,
    private val investmentOfferingNavigationDelegate: InvestmentOfferingNavigator,
) : SecurityPinVerificationViewModel(
    app = app,
    navigationDelegate = navigationDelegate,
    userRepository = userRepository,
    accountPlanRepository = accountPlanRepository,
    biometricManager = biometricManager,
    textProvider = textProvider,
    buildProvider = buildProvider,
    biometricTokenRepository = biometricTokenRepository,
    getAvailableBiometricsUseCase = getAvailableBiometricsUseCase,
    timeSynchronizer = timeSynchronizer,
) {

    override val title: String = textProvider.getString(R.string.investment_pay_out_title)

    override val description: String = textProvider.getString(R.string.verification_sub_title_pin)

    override val subtitle: String = textProvider.getString(R.string.verification_payout_description_pin)

    override fun onCreate(bundle: Bundle) {
        super.onCreate(bundle)
        // Runs in viewModelScope, so this work stops when the view model is cleared; the biometric
        // state must be refreshed before hasBiometricEnabled is read below.
        viewModelScope.launchSingleJob {
            BiometricStateUpdater(this@PinVerificationViewModel).run()
            // The prompt opens by itself only when biometrics are available for this user.
            if (state.value.hasBiometricEnabled) {
                onResendClicked()
            }
        }
    }

    /**
     * The getter builds a new object and resolves both strings on every read.
     */
    override val displayData: BiometricDisplayData
        get() = BiometricDisplayData(
            title = textProvider.getString(R.string.verification_biometrics_title),
            description = textProvider.getString(R.string.verification_biometrics_description),
        )

    override fun onCodeSubmitted(pin: String) {
        // Stores each partial entry and clears any earlier error on every keystroke, even before
        // verification can start.
        state.update { state -> state.copy(input = pin, errorText = null) }
        // Only an exact length of four starts a request: "123" just updates state, and "1234"
        // launches verification.
        if (pin.length == 4) {
            viewModelScope.launchSingleJob {
                PinVerificationCoroutine(this@PinVerificationViewModel, pin).run()
            }
        }
    }

    override fun onTokenReceived(token: String) {
        // Passes the token unchanged to the biometric verification coroutine.
        viewModelScope.launchSingleJob {
            BiometricVerificationCoroutine(this@PinVerificationViewModel, token).run()
        }
    }

    override fun onCancelClicked() {
        // Runs directly on the calling thread rather than being launched in viewModelScope.
        PinChangeNavigationCoroutine(this).run()
    }

    override fun onConfirmClicked() {
        // Also serves as the success path of handleConfirmResponse, so both routes lead to the
        // same screen.
        investmentOfferingNavigationDelegate.navigateToPayOutSuccessScreenFromPinScreen()
    }

    /**
     * A null result is accepted; fromBiometric only matters once neither a lock nor success
     * applies.
     */
    internal fun handleConfirmResponse(
        fromBiometric: Boolean,
        result: ConfirmMoneyTransferResponse?,
    ) {
        // Resets input and loading before any branch, so every outcome, including a null response,
        // leaves the keypad empty and idle.
        state.update { state -> state.copy(input = "", isLoading = false) }

        val blockState = result?.blockState
        val blockedUntil = result?.blockedUntil

        // A lock needs both fields; if only one is set, the code falls through to the result
        // check. blockedUntil is widened to Long seconds.
        if (blockState != null && blockedUntil != null) {
            handleBlockState(blockState = blockState, lockUntilSeconds = blockedUntil.toLong())
        } else if (result?.result == true) {
            onConfirmClicked()
        } else if (fromBiometric) {
            // On the biometric path, the user is switched back to PIN entry and a backend-failure
            // dialog is shown, and the error list is never checked.
            onBiometricFallback()

            mutableShowSimpleAlertDialog.setValueOnMainThread(
                ConsumableValue(
                    DialogData(
                        title = textProvider.getString(R.string.biometric_verification_error_backend_failure_title),
                        message = textProvider.getString(R.string.biometric_verification_error_backend_failure_message),
                        positiveButton = textProvider.getString(R.string.dialog_close),
                    ),
                ),
            )
        } else {
            // A null response or null error list counts as zero errors, so a null PIN response
            // ends in the inline message.
            val errors = result?.errors?.size ?: 0
            if (errors > 0) {
                // Any non-empty error list is reported through errorHandler instead of the inline
                // text.
                errorHandler.handleAction(
                    ErrorData(
                        errorMessage = textProvider.getString(R.string.general_error),
                    ),
                )
            } else {
                // A false result with no errors, such as a wrong PIN, shows the message under the
                // input.
                state.update { state ->
                    state.copy(
                        errorText = textProvider.getString(R.string.verification_error),
                    )
                }
            }
        }
    }
}
