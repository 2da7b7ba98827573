/*
 * Runs a PIN or biometric confirmation screen on top of the shared PIN verification view model,
 * sending the entered PIN or a biometric token to NotNativeFeatureConfirmer. onCreate reads the
 * confirmation target and callback deep link from the bundle and fills the screen texts.
 * onTokenReceived and submitPin both call confirmPin and pass the response to one shared handler.
 * That handler shows a block, or on success requests an exemption order and opens the callback
 * deep link, or reports the failure. onCreate must run before either submit path, because the
 * lateinit fields it sets are read there.
 */
package de.talrato.c24.platform.notnativefeature.pinverification.viewmodel

import android.app.Application
import android.net.Uri
import android.os.Bundle
import androidx.biometric.BiometricManager
import androidx.core.net.toUri
import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.base.data.AccountPlanRepository
import de.talrato.c24.base.data.AccountRepository
import de.talrato.c24.base.data.SessionPreferences
import de.talrato.c24.base.data.exemptionOrder.useCase.ExemptionOrderUseCase
import de.talrato.c24.base.data.time.TimeProvider
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.launchInApplicationScope
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.base.util.ProductInfo
import de.talrato.c24.base.util.deeplink.DeepLinkHandler
import de.talrato.c24.platform.notnativefeature.data.NotNativeFeatureConfirmPinResponse
import de.talrato.c24.platform.notnativefeature.data.NotNativeFeatureConfirmer
import de.talrato.c24.platform.notnativefeature.pinverification.NotNativeFeaturePinVerificationArgs
import de.talrato.c24.security.pages.generic.pinVerification.viewModel.PinVerificationViewModel as BasePinVerificationViewModel
import de.talrato.c24.security.pages.generic.pinVerification.viewModel.BiometricDisplayData
import de.talrato.c24.security.usecases.BiometricsAvailabilityUseCase
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext

class PinVerificationViewModel(
    app: Application,
    userRepository: AccountRepository,
    accountPlanRepository: AccountPlanRepository,
    biometricManager: BiometricManager,
    timeSynchronizer: TimeProvider,
    textProvider: PluralStringResources,
    navigationDelegate: AppNavigator,
    buildProvider: ProductInfo,
    biometricTokenRepository: SessionPreferences,
    getAvailableBiometricsUseCase: BiometricsAvailabilityUseCase,
    private val notNativeFeatureRepository: NotNativeFeatureConfirmer,
    private val requestExemptionOrderUseCase: ExemptionOrderUseCase,
    private val deepLinkHandler: DeepLinkHandler,
) : BasePinVerificationViewModel(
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
     * Both texts are resolved once, when the view model is built, and are handed back unchanged by
     * getDialogTitle and getDialogMessage.
     */
    private val lockTitle = textProvider.getString(R.string.not_native_feature_pin_verification_lock_title)
    private val lockMessage = textProvider.getString(R.string.not_native_feature_pin_verification_lock_message)

    /**
     * Only confirmationId may stay null; reading the three lateinit fields before onCreate has set
     * them throws UninitializedPropertyAccessException.
     */
    private var confirmationId: String? = null
    private lateinit var confirmationUrl: String
    private lateinit var confirmationSystem: String
    private lateinit var callbackDeeplink: String

    override fun onCreate(bundle: Bundle) {
        super.onCreate(bundle)
        val parsedArgs = NotNativeFeaturePinVerificationArgs.fromBundle(bundle)
        // confirmationId takes the args' confirmationMethod value and is passed as the third
        // argument of confirmPin.
        confirmationId = parsedArgs.confirmationMethod
        confirmationUrl = parsedArgs.confirmationUrl
        confirmationSystem = parsedArgs.confirmationSystem
        callbackDeeplink = parsedArgs.callbackDeeplink
        // Only the title and description change; all other fields of the base pin state are kept
        // by copy.
        pinState.update {
            it.copy(
                title = textProvider.getString(R.string.not_native_feature_pin_verification_toolbar_title),
                description = parsedArgs.confirmationText,
            )
        }
    }

    /**
     * Biometric path: the PIN argument is null and the token is sent instead, and the handler is
     * told the attempt was biometric.
     */
    override fun onTokenReceived(token: String) {
        viewModelScope.launch {
            pinState.update { it.copy(isLoading = true, hasBiometricEnabled = true) }

            // The as? cast turns a response of any other type into null, which the handler treats
            // as a failure. The finally block clears input and loading even if confirmPin throws.
            try {
                (notNativeFeatureRepository.confirmPin(null, token, confirmationId, confirmationUrl, confirmationSystem)
                    as? NotNativeFeatureConfirmPinResponse)
                    .handleConfirmPinResponse(true)
            } finally {
                pinState.update { it.copy(input = "", isLoading = false) }
            }
        }
    }

    /**
     * Cancelling leaves this confirmation and calls navigateToPinChangeFlow with false.
     */
    override fun onCancelClicked() {
        navigationDelegate.navigateToPinChangeFlow(false)
    }

    override fun getDisplayData(): BiometricDisplayData {
        return BiometricDisplayData(
            title = textProvider.getString(R.string.biometric_verification_default_title),
            description = textProvider.getString(R.string.biometric_verification_default_description),
        )
    }

    override fun getDialogMessage() = lockMessage

    override fun getDialogTitle() = lockTitle

    /**
     * PIN path: the typed PIN is sent and the token argument is null. Without a finally block
     * here, loading is reset only inside the handler's block and error branches.
     */
    override fun submitPin(pin: CharSequence) {
        viewModelScope.launchSingleJob {
            pinState.update { it.copy(isLoading = true) }

            val resp = notNativeFeatureRepository.confirmPin(pin, null, confirmationId, confirmationUrl, confirmationSystem)
                as? NotNativeFeatureConfirmPinResponse
            resp.handleConfirmPinResponse(false)
        }
    }

    /**
     * A block is shown only when both blockState and blockedUntil are present. For example, a
     * response with a block state but a null blockedUntil falls through to the result check. A
     * null response, or one whose result is false, counts as a failure. The biometric flag then
     * selects the base class's biometric-failure handling or the invalid-PIN error text.
     */
    private suspend fun NotNativeFeatureConfirmPinResponse?.handleConfirmPinResponse(biometric: Boolean) {
        val blockState = this?.blockState
        val blockedUntil = this?.blockedUntil

        if (blockState != null && blockedUntil != null) {
            pinState.update { it.copy(input = "", isLoading = false) }
            handleBlockState(blockState, blockedUntil.toLong())
        } else {
            if (this != null && this.result) {
                // The exemption order request is launched on its own and not awaited, so the
                // callback deep link below opens without waiting for it.
                launchInApplicationScope {
                    requestExemptionOrderUseCase.maybeExemptionOrderRequest()
                }

                // The callback deep link is opened with false as its third argument, while
                // onCloseClicked passes true.
                deepLinkHandler.handleDeepLink(app, Uri.parse(callbackDeeplink), false)
            } else {
                // handle error
                if (biometric) {
                    onBiometricConfirmationFailed()
                } else {
                    pinState.update {
                        it.copy(
                            input = "",
                            errorText = textProvider.getString(R.string.not_native_feature_pin_verification_error_invalid_pin),
                            isLoading = false,
                        )
                    }
                }
            }
        }
    }

    /**
     * The AppConfigRepository is fetched from the global Koin context instead of being injected
     * through the constructor.
     */
    override fun onCloseClicked() {
        viewModelScope.launchSingleJob {
            // The web view is only opened when the app config check for the feature returns false
            if (!GlobalContext.get().get<AppConfigRepository>()
                    .isFeatureEnabled(navigationDelegate, FeatureEnum.WebViewEtl, true, false, false, false)
            ) {
                // The web view target is a fixed relative path, not one taken from the bundle
                // arguments.
                val deeplink = "/webview/etl/taxexemption/register/".toUri()
                deepLinkHandler.handleDeepLink(app, deeplink, true)
            }
        }
    }
}
