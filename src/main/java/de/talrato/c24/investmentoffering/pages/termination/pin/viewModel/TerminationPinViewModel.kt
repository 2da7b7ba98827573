/*
 * Drives the PIN or biometric confirmation step of terminating an investment account, on top of
 * the shared PIN verification view model. onCreate reads the account number from the fragment's
 * bundle into pinFlow. The collector set up in init then keeps accountState current, so onCreate
 * must run before a submission can find the account. A four-digit PIN from onCodeSubmitted or a
 * token from onTokenReceived both go through cancelInvestment. onCancelResponse then turns the
 * result into a block, an inline error, a biometric fallback with dialog, or navigation to the
 * success page.
 */
package de.talrato.c24.investmentoffering.pages.termination.pin.viewModel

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
import de.talrato.c24.base.data.account.Account
import de.talrato.c24.base.crashreporting.CrashReportLevel
import de.talrato.c24.base.data.time.TimeProvider
import de.talrato.c24.account.pages.savingsRules.selection.screen.logToCrashReporting
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.navigateBack
import de.talrato.c24.base.usecases.accounts.AccountFlowUseCase
import de.talrato.c24.base.usecases.biometrics.BiometricTokenUseCase
import de.talrato.c24.base.usecases.oneClick.FindOneClickInvestmentAccountUseCase
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.base.util.ProductInfo
import de.talrato.c24.investmentoffering.data.CancelInvestmentAccountResponse
import de.talrato.c24.investmentoffering.navigation.InvestmentOfferingNavigator
import de.talrato.c24.investmentoffering.usecases.InvestmentOfferingTerminationUseCase
import de.talrato.c24.security.pages.verification.BiometricDisplayData
import de.talrato.c24.security.pages.verification.PinVerificationViewModel
import de.talrato.c24.security.usecases.BiometricsAvailabilityUseCase

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.runBlocking

import de.talrato.c24.investmentoffering.pages.termination.pin.TerminationPinFragmentArgs

class TerminationPinViewModel(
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
    private val getBiometricStateUseCase: BiometricTokenUseCase,
    private val getAccountUseCase: AccountFlowUseCase,
    internal val cancelInvestmentAccountUseCase: InvestmentOfferingTerminationUseCase,
    private val getOneClickAccountUseCase: FindOneClickInvestmentAccountUseCase,
    private val investmentOfferingNavigationDelegate: InvestmentOfferingNavigator,
) : PinVerificationViewModel(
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
    /**
     * Written only by the flow collector in init. It stays null until the observed account emits,
     * and becomes null again whenever an emission is not an Account.
     */
    var accountState: Account? = null
    /**
     * Internal read-only views of the private constructor dependencies, reachable from elsewhere
     * in the module.
     */
    internal val biometricStateUseCase: BiometricTokenUseCase get() = getBiometricStateUseCase
    internal val accountUseCase: AccountFlowUseCase get() = getAccountUseCase

    /**
     * Resolved once at construction, so they stay fixed for the lifetime of this view model; init
     * copies them into the shared state.
     */
    override val title: String = textProvider.getString(R.string.terminate_pin_page_title)
    override val subtitle: String = textProvider.getString(R.string.terminate_pin_page_subtitle)
    override val description: String = textProvider.getString(R.string.terminate_pin_page_description)

    // Selected account number, set from the fragment arguments in onCreate
    private val pinFlow: MutableStateFlow<String?> = MutableStateFlow(value = null)

    init {
        state.update { state ->
            state.copy(
                title = title,
                subTitle = subtitle,
                description = description,
            )
        }
        // filterNotNull keeps the null start value from triggering a lookup, and flatMapLatest
        // drops the previous account observation whenever a new number arrives. The collection
        // runs in viewModelScope, so it ends when the view model is cleared.
        pinFlow
            .filterNotNull()
            .flatMapLatest { investmentAccountNumber ->
                getAccountUseCase.observeAccount(
                    investmentAccountNumber,
                )
            }.onEach { accountState ->
                this.accountState = accountState as? Account
            }.launchIn(viewModelScope)
    }

    override fun onCreate(bundle: Bundle) {
        super.onCreate(bundle)

        // Setting the value here starts the account observation from init. Because a StateFlow
        // only emits on change, setting the same number again does not restart it.
        pinFlow.value = TerminationPinFragmentArgs.fromBundle(bundle = bundle).selectedAccountNumber

        // runBlocking makes the biometric state known before the check below reads state. Without
        // it, the prompt would be decided on the default value.
        runBlocking {
            val hasBiometricEnabled = getBiometricStateUseCase()
            state.update {
                it.copy(
                    hasBiometricEnabled = hasBiometricEnabled,
                )
            }
        }
        // The prompt is shown straight away only when biometrics are enabled; otherwise the screen
        // waits for PIN input.
        if (state.value.hasBiometricEnabled) {
            requestBiometricVerification(displayData.title, displayData.description)
        }
    }

    override fun onCodeSubmitted(pin: String) {
        // Every submitted code is stored as the current input, and any earlier error message is
        // cleared.
        state.update {
            it.copy(
                input = pin,
                errorText = null,
            )
        }
        // Only a complete four-digit entry sends a request. For example, "123" just updates state,
        // while "1234" submits with a null biometric token.
        if (pin.length == 4) {
            viewModelScope.launchSingleJob {
                val response = cancelInvestment(biometricToken = null, pin = pin)
                onCancelResponse(this@TerminationPinViewModel, false, response)
            }
        }
    }

    override fun onConfirmClicked() {
        investmentOfferingNavigationDelegate.navigateToInvestmentOfferingTerminationSuccessPage()
    }

    /**
     * Biometric path: the token is sent and the PIN left null, mirroring the PIN path, so each
     * request carries exactly one of the two credentials.
     */
    override fun onTokenReceived(token: String) {
        viewModelScope.launchSingleJob {
            val response = cancelInvestment(biometricToken = token, pin = null)
            onCancelResponse(this@TerminationPinViewModel, true, response)
        }
    }

    override fun onCancelClicked() {
        viewModelScope.launchSingleJob {
            navigateBack(navigationDelegate)
        }
    }

    /**
     * Cancels the investment for the selected receiver account, with the one-click investment
     * account's identifier and either the biometric token or the PIN. Null when one of the two
     * accounts is unknown or the request failed.
     */
    private suspend fun cancelInvestment(biometricToken: String?, pin: String?): CancelInvestmentAccountResponse? {
        // accountState is filled asynchronously by the collector. A submission made before the
        // account has emitted finds it null, logs, and returns without a request.
        val accountNumber = accountState?.accountNumber
        val investmentIdentifier =
            getOneClickAccountUseCase.findOneClickInvestmentAccount()?.investmentData?.investmentIdentifier
        if (accountNumber == null || investmentIdentifier == null) {
            logToCrashReporting(
                "[TerminationViewModel] accountNumber($accountNumber) or investmentIdentifier is null.",
                CrashReportLevel.INFO,
            )
            return null
        }
        // A response of any other type becomes null through the safe cast, which onCancelResponse
        // treats as failure.
        return cancelInvestmentAccountUseCase.repository.submitInvestmentOffer(
            accountNumber,
            investmentIdentifier,
            biometricToken,
            pin,
        ) as? CancelInvestmentAccountResponse
    }

    /**
     * Built anew on every access, so the strings are read from textProvider each time.
     */
    override val displayData: BiometricDisplayData
        get() = BiometricDisplayData(
            title = textProvider.getString(R.string.verification_biometrics_title),
            description = textProvider.getString(R.string.verification_biometrics_description),
        )

    companion object {
        // Takes the view model explicitly. It resets the input and the loading flag before
        // deciding the outcome, so every branch leaves an empty PIN field.
        fun onCancelResponse(
            viewModel: TerminationPinViewModel,
            isBiometric: Boolean,
            response: CancelInvestmentAccountResponse?,
        ) {
            viewModel.state.update {
                it.copy(
                    input = "",
                    isLoading = false,
                )
            }
            val blockState = response?.blockState
            val blockedUntil = response?.blockedUntil
            // Both fields must be present. A response with blockState but no blockedUntil is not
            // treated as blocked and falls through to the result check.
            val isBlocked = blockState != null && blockedUntil != null

            if (isBlocked) {
                viewModel.handleBlockState(blockState, blockedUntil)
            } else if (response == null || response.result == false) {
                // A failed biometric attempt triggers the base fallback and shows a dialog with
                // only a close button. A failed PIN attempt only sets the inline error text.
                if (isBiometric) {
                    viewModel.onBiometricFallback()
                    viewModel.mutableShowSimpleAlertDialog.setValueOnMainThread(
                        ConsumableValue(
                            DialogData(
                                title =
                                    viewModel.textProvider.getString(
                                        R.string.biometric_verification_error_backend_failure_title,
                                    ),
                                message =
                                    viewModel.textProvider.getString(
                                        R.string.biometric_verification_error_backend_failure_message,
                                    ),
                                positiveButton =
                                    viewModel.textProvider.getString(
                                        R.string.dialog_close,
                                    ),
                            ),
                        ),
                    )
                } else {
                    viewModel.state.update {
                        it.copy(
                            errorText =
                                viewModel.textProvider.getString(
                                    R.string.verification_error,
                                ),
                        )
                    }
                }
            } else {
                // Success reuses onConfirmClicked, which navigates to the termination success
                // page.
                viewModel.onConfirmClicked()
            }
        }
    }
}
