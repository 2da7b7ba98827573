/*
 * Drives password confirmation of a pay-in transfer, reusing the PIN verification base class for
 * state, biometrics and block handling. onCreate must run first to read the transaction id from
 * the arguments bundle. onCodeSubmitted then records the typed password in the shared state, and
 * onConfirmClicked sends it with that id to the confirm use case. The response picks one of three
 * outcomes: a block, navigation to the success screen, or an error text.
 */
package de.talrato.c24.investmentoffering.pages.moneytransfer.verification.payin.password.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.biometric.BiometricManager
import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.base.data.AccountPlanRepository
import de.talrato.c24.base.data.AccountRepository
import de.talrato.c24.base.data.SessionPreferences
import de.talrato.c24.base.data.moneytransfer.AuthenticationMethod
import de.talrato.c24.base.data.time.TimeProvider
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.entrypoints.PasswordResetEntryPoint
import de.talrato.c24.base.util.ProductInfo
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.investmentoffering.navigation.InvestmentOfferingNavigator
import de.talrato.c24.investmentoffering.pages.moneytransfer.verification.payin.pin.PayInPinVerificationFragmentArgs
import de.talrato.c24.investmentoffering.pages.moneytransfer.verification.payin.pin.usecases.ConfirmPayInUseCase
import de.talrato.c24.security.pages.verification.BiometricDisplayData
import de.talrato.c24.security.pages.verification.PinVerificationViewModel
import de.talrato.c24.security.usecases.BiometricsAvailabilityUseCase
import kotlinx.coroutines.flow.update

class PayInPasswordVerificationViewModel(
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
    private val confirmPayInMoneyTransferUseCase: ConfirmPayInUseCase,
    private val investmentOfferingNavigationDelegate: InvestmentOfferingNavigator,
) : PinVerificationViewModel(
    app,
    navigationDelegate,
    userRepository,
    accountPlanRepository,
    biometricManager,
    textProvider,
    buildProvider,
    biometricTokenRepository,
    getAvailableBiometricsUseCase,
    timeSynchronizer,
) {

    /**
     * Stays null until onCreate reads it; while it is null, onConfirmClicked returns before
     * calling the use case.
     */
    private var transactionId: String? = null

    override val displayData: BiometricDisplayData = BiometricDisplayData()

    override fun onCreate(bundle: Bundle) {
        super.onCreate(bundle)
        // The bundle is parsed with the PIN screen's args class, and its transactionUuid becomes
        // the id sent on confirm.
        transactionId = PayInPinVerificationFragmentArgs.fromBundle(bundle).transactionUuid
    }

    /**
     * Any edit clears an earlier error and enables verification input only for a non-empty
     * password, e.g. "" gives false and "a" gives true.
     */
    override fun onCodeSubmitted(password: String) {
        state.update {
            it.copy(
                input = password,
                errorText = null,
                isVerificationInputEnabled = password.isNotEmpty(),
            )
        }
    }

    override fun onConfirmClicked() {
        viewModelScope.launchSingleJob {
            state.update { it.copy(isLoading = true) }
            val transactionId = transactionId ?: return@launchSingleJob
            val pin = state.value.input
            // The typed input is sent as a password rather than a PIN, together with the
            // transaction id; the response is nullable.
            val response = confirmPayInMoneyTransferUseCase.confirmTransfer(AuthenticationMethod.Password, pin, transactionId)
            // Clear the input fields
            state.update { it.copy(input = "", isLoading = false) }
            // A block takes priority over the result but is handled only when both blockState and
            // blockedUntil are present, so a response with a blockState and no blockedUntil falls
            // through to the result check.
            val blockState = response?.blockState
            val blockedUntil = response?.blockedUntil
            when {
                blockState != null && blockedUntil != null -> handleBlockState(blockState, blockedUntil)
                // Success needs a result of exactly true; a null response or a false or missing
                // result lands in the error branch.
                response?.result == true -> investmentOfferingNavigationDelegate.navigateToPayInSuccessScreenFromPasswordScreen()
                else -> state.update {
                    it.copy(
                        errorText = textProvider.getString(
                            R.string.verification_error,
                        ),
                    )
                }
            }
        }
    }

    /**
     * Cancel opens password reset, tagged with the investment pay-in entry point.
     */
    override fun onCancelClicked() {
        viewModelScope.launchSingleJob {
            navigationDelegate.navigateToPasswordReset(PasswordResetEntryPoint.PasswordResetFromInvestmentOfferingMoneyTransferPayIn)
        }
    }

    /**
     * These texts are resolved once, at construction, through textProvider.
     */
    override val title: String = textProvider.getString(R.string.investmnet_pay_in_title)
    override val subtitle: String = textProvider.getString(
        R.string.verification_sub_title_password,
    )
    override val description: String = textProvider.getString(
        R.string.verification_description_password,
    )
}
