/*
 * Extends the generic PIN input view model with sign-up extras shown above the PIN field. When
 * onCreate runs, it starts a coroutine that may load a promo code and show a promotion banner, and
 * otherwise may show a joint-account banner. Both banners send clicks to onBannerClicked, which
 * opens the bottom sheet through ClearPinErrorLambda. A separate state flow drives the
 * joint-account bottom sheet, and dismissing that sheet loads the joint-account terms PDF while a
 * loading flag is set. Subclasses that override onCreate need to call super to get the banners.
 */
package de.talrato.c24.signup.pages.signup.pin.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.base.data.documents.DocumentType
import de.talrato.c24.base.data.signup.PromoCodeResponse
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.usecases.promo.PromoCodeValidationUseCase
import de.talrato.c24.base.util.pdf.PdfDocumentLoader
import de.talrato.c24.base.util.validation.PinValidator
import de.talrato.c24.commonUiCompose.generic.banners.Banner
import de.talrato.c24.commonUiCompose.generic.banners.JointAccountBannerData
import de.talrato.c24.commonUiCompose.generic.banners.PromotionBannerData
import de.talrato.c24.security.composables.jointAccountBottomSheet.JointAccountBottomSheetListener
import de.talrato.c24.security.composables.jointAccountBottomSheet.JointAccountBottomSheetUiState
import de.talrato.c24.security.pages.generic.pininputcompose.viewmodel.PinInputViewModel
import de.talrato.c24.security.utils.VibratorProvider
import de.talrato.c24.signup.composables.promocodeBottomSheet.viewmodel.PromoCodeBottomSheetViewModel
import de.talrato.c24.signup.usecase.HasJointAccountUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.koin.core.component.get

/**
 * Base view model for the PIN input screens during sign up.
 *
 * Provides logic for displaying the joint account and promo code banners
 * and the joint account bottom sheet.
 */
abstract class SignUpPinBaseViewModel(
    getAcceptedPromoCodeFlagUseCase: PromoCodeValidationUseCase,
    private val shouldShowJointAccountBannerUseCase: HasJointAccountUseCase,
    private val pdfNavigationHandler: PdfDocumentLoader,
    val promoCodeBottomSheetComponentModel: PromoCodeBottomSheetViewModel,
    app: Application,
    vibrator: VibratorProvider,
    pinValidator: PinValidator,
    navigationDelegate: AppNavigator,
) : PinInputViewModel(app, pinValidator, vibrator, navigationDelegate),
    JointAccountBottomSheetListener {

    /**
     * Set by onCreate only when the promo code feature is enabled and not in maintenance; while it
     * stays null, the joint-account banner may be shown.
     */
    protected var promoCodeResponse: PromoCodeResponse? = null
    /**
     * Stays null when a promo response exists but has no bar text, because in that case neither
     * banner is shown.
     */
    var activeBanner: Banner? = null
    protected val acceptedPromoCodeFlagUseCase: PromoCodeValidationUseCase = getAcceptedPromoCodeFlagUseCase

    // <editor-fold desc="JointAccountBottomSheetUiState">
    private val _readOnlyPinInputState = MutableStateFlow(JointAccountBottomSheetUiState())
    /**
     * Read-only view of the bottom-sheet state; within this class only onDismiss writes to it.
     */
    public val readOnlyPinInputState: StateFlow<JointAccountBottomSheetUiState> = _readOnlyPinInputState.asStateFlow()
    // </editor-fold>

    // <editor-fold desc="JointAccountBottomSheetListener">
    override fun onDismiss() {
        // The PDF loading suspends, so dismissal work runs in the view model scope and is
        // cancelled when the view model is cleared.
        viewModelScope.launch {
            try {
                // Replaces the whole sheet state with a fresh default where only isLoading is set,
                // so any earlier fields are reset.
                _readOnlyPinInputState.update { _ ->
                    JointAccountBottomSheetUiState(isLoading = true)
                }
                // Loads the joint-account terms document, using a file name taken from string
                // resources.
                pdfNavigationHandler.loadPdf(
                    DocumentType.JointAccountTerms,
                    app.getString(R.string.joint_account_conditions_file_name),
                    true
                )
            } finally {
                // Runs even when loadPdf throws or the coroutine is cancelled, so the sheet does
                // not stay in the loading state.
                _readOnlyPinInputState.update { uiState ->
                    uiState.copy(isLoading = false)
                }
            }
        }
    }
    // </editor-fold>

    fun onBannerClicked() {
        // Shared click target for both banner types; it sets showBottomSheet to true through
        // ClearPinErrorLambda.
        updateUiState(ClearPinErrorLambda)
    }

    override fun onCreate(bundle: Bundle) {
        // All banner work happens inside this coroutine, so banners can appear after onCreate has
        // returned.
        viewModelScope.launch {
            val feature = FeatureEnum.AccountPromoCode
            // Resolved from Koin when onCreate runs, not injected through the constructor.
            val appConfigRepository: AppConfigRepository = get()
            // Both checks must pass; a disabled feature or one in maintenance skips loading and
            // leaves the promoCodeResponse property as it was.
            if (!appConfigRepository.isFeatureDisabled(feature) &&
                !appConfigRepository.isFeatureInMaintenance(feature)
            ) {
                // 1. check if a promo code is available
                val promoCodeResponse = acceptedPromoCodeFlagUseCase.promoCodeRepository.loadPromoCode()
                // A banner is built only when the response carries bar text; a null response or
                // missing text shows no promotion banner.
                promoCodeResponse?.promoCodeBarText?.let { promoCodeBarText ->
                    val promotionBannerData = PromotionBannerData(
                        promoCodeBarText,
                        ::onBannerClicked
                    )
                    updateUiState { it.copy(bannerType = promotionBannerData) }
                    activeBanner = promotionBannerData
                }
                // Stores the response, even when it is null, so the joint-account check below can
                // read it.
                this@SignUpPinBaseViewModel.promoCodeResponse = promoCodeResponse
            }

            // 2. check if we need to show a joint account banner
            if (shouldShowJointAccountBannerUseCase() && promoCodeResponse == null) {
                // The condition above reads the stored property, not the local value inside the
                // promo block, so the joint-account banner appears only when no promo response was
                // stored, for example when the feature is disabled or loadPromoCode returned null.
                val jointAccountBannerData = JointAccountBannerData(
                    app.getString(R.string.joint_account_banner_text),
                    ::onBannerClicked
                )
                updateUiState { it.copy(bannerType = jointAccountBannerData) }
                activeBanner = jointAccountBannerData
            }
        }
    }
}
