/*
 * Drives the biometrics activation step of signup on top of the shared BiometricViewModel, and
 * also listens for account creation and joint account sheet events. Its work runs in
 * viewModelScope, so it is cancelled when the ViewModel is cleared. onCreate may move straight to
 * the next step. onResumed may load a stored promo code, then emits whether the promo code should
 * be shown. jointAccountState is true in its first field only while the joint account terms PDF is
 * loading.
 */
package de.talrato.c24.signup.pages.account.biometrics.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.biometric.BiometricManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.base.data.AccountPlanRepository
import de.talrato.c24.base.data.AccountRepository
import de.talrato.c24.base.data.SessionPreferences
import de.talrato.c24.base.data.documents.DocumentType
import de.talrato.c24.base.data.signup.PromoCodeRepository
import de.talrato.c24.base.data.signup.PromoCodeResponse
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.NavigationUtils2
import de.talrato.c24.base.pages.generic.accountCreation.AccountCreationCallback
import de.talrato.c24.base.pages.generic.accountCreation.AccountCreationListener
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.base.util.ProductInfo
import de.talrato.c24.base.util.pdf.PdfDocumentLoader
import de.talrato.c24.security.base.BiometricViewModel
import de.talrato.c24.security.composables.jointAccountBottomSheet.JointAccountBottomSheetListener
import de.talrato.c24.security.composables.jointAccountBottomSheet.JointAccountBottomSheetUiState
import de.talrato.c24.security.usecases.BiometricsAvailabilityUseCase
import de.talrato.c24.signup.composables.promocodeBottomSheet.viewmodel.PromoCodeBottomSheetViewModel
import de.talrato.c24.signup.usecase.HasJointAccountUseCase
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.koin.core.component.get

/**
 * ViewModel of the Biometrics Activation page.
 */
class BiometricsViewModel(
    private val shouldShowJointAccountBannerUseCase: HasJointAccountUseCase,
    private val pdfNavigationHandler: PdfDocumentLoader,
    app: Application,
    userRepository: AccountRepository,
    accountPlanRepository: AccountPlanRepository,
    navigationDelegate: AppNavigator,
    biometricManager: BiometricManager,
    textProvider: PluralStringResources,
    buildProvider: ProductInfo,
    biometricTokenRepository: SessionPreferences,
    getAvailableBiometricsUseCase: BiometricsAvailabilityUseCase,

    private val promoCodeRepository: PromoCodeRepository,
    val promoCodeBottomSheetComponentModel: PromoCodeBottomSheetViewModel,
) : BiometricViewModel(
    app,
    navigationDelegate,
    userRepository,
    accountPlanRepository,
    biometricManager,
    textProvider,
    buildProvider,
    biometricTokenRepository,
    getAvailableBiometricsUseCase,
),
    AccountCreationCallback,
    AccountCreationListener,
    JointAccountBottomSheetListener {
    override var trackingScreen: String = "accountCreationBiometrics2"
    /**
     * Holds the stored promo code, not a loading flag. It is null until onResumed loads one.
     */
    private val mutableLoading = MutableLiveData<PromoCodeResponse?>()
    val loading: LiveData<PromoCodeResponse?> = mutableLoading

    /**
     * Both flows use the default MutableSharedFlow, with no replay and no buffer. An emit with no
     * collector is dropped, and with collectors it suspends until each has received it.
     */
    val showPromoCode = MutableSharedFlow<Boolean>()
    val biometricsEnabled2 = MutableSharedFlow<Boolean>()
    private val jointAccountState = MutableStateFlow(JointAccountBottomSheetUiState())
    val jointAccountStateFlow = jointAccountState.asStateFlow()

    /**
     * The first field of the UI state is set to true before the PDF load and reset to false in
     * finally. The reset also runs when loadPdf throws or the coroutine is cancelled.
     */
    override fun onDismiss() {
        viewModelScope.launch {
            try {
                jointAccountState.update { it.copy(true) }
                pdfNavigationHandler.loadPdf(
                    DocumentType.JointAccountTerms,
                    getApp().getString(R.string.joint_account_conditions_file_name),
                    true
                )
            } finally {
                jointAccountState.update { it.copy(false) }
            }
        }
    }

    /**
     * This is always false on this page, whatever the base class would compute from the device.
     */
    override val biometricAvailable: Boolean get() {
        return false
    }


    /**
     * Event callback for biometrics activation
     */
    override fun onBiometricSetupComplete() {
        // The activation message is posted, then there is a 250 ms pause before navigating to the
        // next account step.
        viewModelScope.launch {
            navigationEvents.value = ConsumableValue(textProvider.getString(R.string.enable_biometrics_activated))
            delay(250)
            NavigationUtils2.navigateToNextAccountStep(navigationDelegate)
        }
    }

    /**
     * Event callback for when setting up biometrics was requested
     */
    override fun onSetupRequested() {
         launchSingleJob(viewModelScope) {
             try {
                 // biometricsEnabled stays true only while navigation runs; finally resets it even
                 // if navigation throws.
                 biometricsEnabled.value = true
                 NavigationUtils2.navigateToNextAccountStep(navigationDelegate)
             } finally {
                 biometricsEnabled.value = false
             }
         }
    }

    /**
     * Skips straight to the next step when [showSimpleAlertDialog] is false.
     */
    override fun onCreate(bundle: Bundle) {
        super.onCreate(bundle)

        // Only an explicit false skips ahead. A null value, meaning not yet known, leaves the user
        // on this page.
        if (biometricHardwareAvailable.value == false) {
            onSetupRequested()
        }
    }

    override fun onResumed() {
        super.onResumed()

        viewModelScope.launch{
            val featureName = FeatureEnum.AccountPromoCode
            val appConfigRepository = get<AppConfigRepository>()
            // The stored promo code is read only when the feature is neither visible nor blocked.
            // Otherwise mutableLoading keeps its earlier value, which is null on first resume.
            if (!appConfigRepository.isFeatureVisible(featureName) && !appConfigRepository.isFeatureBlocked(featureName)){
                mutableLoading.value = promoCodeRepository.getStoredPromoCode()

            }
                // Example: a joint account with no stored code emits true. If a code was stored,
                // or there is no joint account, it emits false.
                val lived = shouldShowJointAccountBannerUseCase.hasJointAccount() && mutableLoading.value == null
                showPromoCode.emit(lived)

        }
    }

}
