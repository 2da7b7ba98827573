package de.talrato.c24.investmentoffering.pages.moneytransfer.verification.payin.pin.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.biometric.BiometricManager
import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.setValueOnMainThread
import de.talrato.c24.base.data.AccountPlanRepository
import de.talrato.c24.base.data.AccountRepository
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.data.SessionPreferences
import de.talrato.c24.base.data.moneytransfer.ConfirmMoneyTransferResponse
import de.talrato.c24.base.data.time.TimeProvider
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.usecases.biometrics.BiometricTokenUseCase
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.base.util.ProductInfo
import de.talrato.c24.investmentoffering.navigation.InvestmentOfferingNavigator
import de.talrato.c24.investmentoffering.pages.moneytransfer.verification.payin.pin.PayInPinVerificationFragmentArgs
import de.talrato.c24.investmentoffering.pages.moneytransfer.verification.payin.pin.usecases.ConfirmPayInUseCase
import de.talrato.c24.security.pages.verification.BiometricDisplayData
import de.talrato.c24.security.pages.verification.PinVerificationViewModel
import de.talrato.c24.security.usecases.BiometricsAvailabilityUseCase
import kotlinx.coroutines.flow.update

/**
 * Confirms a pay-in to the investment account with the PIN or with biometrics.
 */
class PayInPinViewModel(
    application: Application,
    pluralStringResources: PluralStringResources,
    appNavigator: AppNavigator,
    accountRepository: AccountRepository,
    accountPlanRepository: AccountPlanRepository,
    biometric: BiometricManager,
    productInfo: ProductInfo,
    sessionPreferences: SessionPreferences,
    biometricsAvailability: BiometricsAvailabilityUseCase,
    timeProvider: TimeProvider,
    internal val biometricTokenUseCase: BiometricTokenUseCase,
    internal val confirmPayInUseCase: ConfirmPayInUseCase,
    private val investmentOfferingNavigator: InvestmentOfferingNavigator,
) : PinVerificationViewModel(
    application,
    appNavigator,
    accountRepository,
    accountPlanRepository,
    biometric,
    pluralStringResources,
    productInfo,
    sessionPreferences,
    biometricsAvailability,
    timeProvider,
) {

    /**
     * Stays null until onCreate reads it from the arguments; without it no request is sent.
     */
    internal var transferId: String? = null

    override val title: String = pluralStringResources.getString(R.string.investmnet_pay_in_title)

    override val subtitle: String = pluralStringResources.getString(R.string.verification_sub_title_pin)

    override val description: String = pluralStringResources.getString(R.string.investment_account_payin_description)

    override val displayData: BiometricDisplayData
        get() = BiometricDisplayData(
            title = textProvider.getString(R.string.verification_biometrics_title),
            description = textProvider.getString(R.string.verification_biometrics_description),
        )

    override fun onCreate(savedState: Bundle) {
        super.onCreate(savedState)
        transferId = PayInPinVerificationFragmentArgs.fromBundle(savedState).transactionUuid
        viewModelScope.launchSingleJob {
            checkBiometricAvailability()
            // The prompt opens by itself only when biometrics are available for this user.
            if (state.value.hasBiometricEnabled) {
                onResendClicked()
            }
        }
    }

    override fun onCodeSubmitted(code: String) {
        state.update { it.copy(input = code, errorText = null) }
        // Only a complete four-digit PIN is sent; shorter input only updates the field.
        if (code.length == 4) {
            viewModelScope.launchSingleJob {
                confirmPin(code)
            }
        }
    }

    override fun onTokenReceived(token: String) {
        viewModelScope.launchSingleJob {
            handleBiometricSuccess(token)
        }
    }

    /**
     * Cancel leads to the PIN change flow for a forgotten PIN.
     */
    override fun onCancelClicked() {
        navigateToPinChange()
    }

    override fun onConfirmClicked() {
        investmentOfferingNavigator.navigateToPayInSuccessScreenFromPinScreen()
    }

    /**
     * Shared handling of the PIN and the biometric confirmation; fromBiometric picks the dialog
     * fallback on a refused biometric token.
     */
    internal fun processResponse(fromBiometric: Boolean, result: ConfirmMoneyTransferResponse?) {
        // Input and loading are cleared first, so every outcome leaves an empty, idle field.
        state.update { it.copy(input = "", isLoading = false) }

        val blockState = result?.blockState
        val blockedUntil = result?.blockedUntil

        // A block wins over the result flag, but only when both block values are present.
        if (blockState != null && blockedUntil != null) {
            handleBlockState(blockState, blockedUntil)
        } else if (result?.result == true) {
            onConfirmClicked()
        } else if (fromBiometric) {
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
            state.update { it.copy(errorText = textProvider.getString(R.string.verification_error)) }
        }
    }
}
