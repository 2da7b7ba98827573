package de.talrato.c24.account.pages.cash.barcodeCreation.pin.viewModel

import android.app.Application
import android.os.Bundle
import androidx.biometric.BiometricManager
import de.c24.bankapp.R
import de.talrato.c24.account.pages.cash.barcodeCreation.pin.CashPinVerificationFragmentArgs
import de.talrato.c24.account.pages.cash.data.CashRepository
import de.talrato.c24.account.pages.cash.data.CashVoucherResponse
import de.talrato.c24.base.data.AccountPlanRepository
import de.talrato.c24.base.data.AccountRepository
import de.talrato.c24.base.data.SessionPreferences
import de.talrato.c24.base.data.time.TimeProvider
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.base.util.ProductInfo
import de.talrato.c24.security.pages.generic.pinVerification.viewModel.BiometricDisplayData
import de.talrato.c24.security.pages.generic.pinVerification.viewModel.PinVerificationViewModel
import de.talrato.c24.security.usecases.BiometricsAvailabilityUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * Confirms a started cash voucher (pay in or pay out barcode) with the PIN or, through the
 * biometric token, as OTP; on success it goes back to the cash map, which shows the new barcode.
 */
class BarcodePinViewModel(
    application: Application,
    appNavigator: AppNavigator,
    val cashRepository: CashRepository,
    accountRepository: AccountRepository,
    accountPlanRepository: AccountPlanRepository,
    biometricsManager: BiometricManager,
    timeProvider: TimeProvider,
    val navigator: AppNavigator,
    pluralStringResources: PluralStringResources,
    productInfo: ProductInfo,
    sessionPreferences: SessionPreferences,
    biometricsAvailabilityUseCase: BiometricsAvailabilityUseCase,
) : PinVerificationViewModel(
    application,
    appNavigator,
    accountRepository,
    accountPlanRepository,
    biometricsManager,
    pluralStringResources,
    productInfo,
    sessionPreferences,
    biometricsAvailabilityUseCase,
    timeProvider,
) {

    override var trackingScreen = "cashBarcodePin"

    /** The screen's arguments, read in onCreate. */
    var pinArgs: CashPinVerificationFragmentArgs? = null

    /** The verification state the helpers of this view model update (the base's pin state). */
    val verificationUiState: MutableStateFlow<de.talrato.c24.base.data.verification.VerificationUiState>
        get() = pinState

    override fun onCreate(bundle: Bundle) {
        pinArgs = CashPinVerificationFragmentArgs.fromBundle(bundle)
        super.onCreate(bundle)
    }

    override fun getDialogTitle(): String = textProvider.getString(R.string.verification_lock_title)

    override fun getDialogMessage(): String = textProvider.getString(R.string.verification_lock_message)

    override fun getDisplayData(): BiometricDisplayData =
        BiometricDisplayData(
            textProvider.getString(R.string.verification_biometrics_title),
            textProvider.getString(R.string.verification_biometrics_description),
        )

    override fun submitPin(pin: CharSequence) {
        launchSingleJob { processVerificationPin(pin) }
    }

    override fun onTokenReceived(token: String) {
        launchSingleJob { confirmVerificationPin(token) }
    }

    /** "Forgot PIN": opens the PIN change flow. */
    override fun onCancelClicked() = openPinChangeFlow()

    fun clearError() {
        verificationUiState.update { it.copy(errorText = null) }
    }

    /**
     * A block goes to the base's block handling; a confirmed voucher back to the cash map; any
     * other answer counts as a failed biometric confirmation (auth events) or a wrong PIN.
     */
    suspend fun handleCashVoucherResponse(cashVoucherResponse: CashVoucherResponse?, shouldHandleAuthEvents: Boolean) {
        val blockState = cashVoucherResponse?.blockState
        val blockedUntil = cashVoucherResponse?.blockedUntil
        when {
            blockState != null && blockedUntil != null -> {
                verificationUiState.update { it.copy(input = "", isLoading = false) }
                handleBlockState(blockState, blockedUntil)
            }
            cashVoucherResponse?.result == true -> {
                cashRepository.syncCashVouchers()
                navigateBackToCashMap()
            }
            shouldHandleAuthEvents -> onBiometricConfirmationFailed()
            else -> verificationUiState.update {
                it.copy(
                    input = "",
                    errorText = textProvider.getString(R.string.verification_pin_error),
                    isLoading = false,
                )
            }
        }
    }
}
