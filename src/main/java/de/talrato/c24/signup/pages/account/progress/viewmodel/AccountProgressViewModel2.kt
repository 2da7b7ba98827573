/*
 * Abstract base view model for a signup progress screen: all screen state lives in one
 * SignUpProgressScreenUiState flow, and each UI action replaces fields through copy inside update.
 * onCreate runs a fixed promo code sequence for logged-in users while the promo code feature is
 * active. onResumed separately loads the promotion banner and checks the user status. Subclasses
 * decide what the next button does, and cancel is routed to that same handler.
 */
package de.talrato.c24.signup.pages.account.progress.viewmodel

import android.app.Application
import android.os.Bundle

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.setValueOnMainThread
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackAdjustParameters
import de.talrato.c24.base.data.AccountRepository
import de.talrato.c24.base.data.AdjustTrackingStore
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.data.UserStatusState
import de.talrato.c24.base.data.signup.PromoCodeRepository
import de.talrato.c24.base.data.signup.PromoCodeResponse
import de.talrato.c24.base.data.unpairing.UnpairingHandler
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.NavigationUtils
import de.talrato.c24.base.notifications.data.NotificationManager3
import de.talrato.c24.base.pdf.data.PdfDataSource
import de.talrato.c24.base.usecases.accounts.joint.JointAccountSyncer
import de.talrato.c24.base.usecases.accounts.joint.JointAccountsProvider
import de.talrato.c24.base.usecases.promo.PromoCodeValidationUseCase
import de.talrato.c24.base.util.pdf.PdfDocumentLoader
import de.talrato.c24.commonUiCompose.generic.banners.Banner
import de.talrato.c24.commonUiCompose.generic.banners.PromotionBannerData
import de.talrato.c24.security.encryption.KeyStorageProvider
import de.talrato.c24.signup.composables.promocodeBottomSheet.viewmodel.PromoCodeBottomSheetViewModel
import de.talrato.c24.signup.pages.account.progress.AccountProgressStage
import de.talrato.c24.signup.pages.generic.signupaccount.viewmodel.SignupAccountViewModel
import de.talrato.c24.signup.usecase.HasJointAccountUseCase

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import org.koin.core.component.get

abstract class AccountProgressViewModel2(
    app: Application,
    pdfRepository: PdfDataSource,
    private val userRepository: AccountRepository,
    private val adjustTrackingParameterRepository: AdjustTrackingStore,
    private val notificationRepository: NotificationManager3,
    val unpairingRepository: UnpairingHandler,
    val keyInvalidatedHandler: KeyStorageProvider,
    promoCodeRepository: PromoCodeRepository,
    val getCheckJointAccountInvitationResponseUseCase: JointAccountsProvider,
    val linkInvitationJointAccountUseCase: JointAccountSyncer,
    val navigationDelegate: AppNavigator,
    val getAcceptedPromoCodeFlagUseCase: PromoCodeValidationUseCase,
    pdfNavigationHandler: PdfDocumentLoader,
    shouldShowJointAccountBannerUseCase: HasJointAccountUseCase,
    promoCodeBottomSheetComponentModel: PromoCodeBottomSheetViewModel
) : SignupAccountViewModel(
    shouldShowJointAccountBannerUseCase = shouldShowJointAccountBannerUseCase,
    pdfNavigationHandler = pdfNavigationHandler,
    promoCodeBottomSheetComponentModel = promoCodeBottomSheetComponentModel,
    app = app,
    promoCodeRepository = promoCodeRepository,
    pdfRepository = pdfRepository,
),
    ProgressActions {

    /**
     * Starts at FirstState and is only read here, by the onCreate check that decides whether the
     * promo code is restored.
     */
    val userStatusState: MutableStateFlow<UserStatusState> =
        MutableStateFlow(UserStatusState.FirstState)
    /**
     * update applies each copy atomically, so two close calls, such as setLoading and
     * showRetryState, keep each other's fields instead of overwriting them.
     */
    val uiState =
        MutableStateFlow(SignUpProgressScreenUiState(currentProgressStage = AccountProgressStage.STAGE_1))
    /**
     * Read-only view of the same uiState flow, so observers see every change but cannot write it.
     */
    val promoCodeSheetState: StateFlow<SignUpProgressScreenUiState> =
        uiState.asStateFlow()
    val eventLiveData = MutableLiveData<Boolean>()
    /**
     * Never assigned in this class, so reading it before a subclass or caller sets it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var banner: Banner

    abstract fun onNextButtonClicked()

    override fun onContinue() {
        launchSingleJob {
            // The lambda gets this view model and runs with the launched coroutine's scope as its
            // receiver.
            NavigateToContactSuspendLambda(this@AccountProgressViewModel2).invoke(this)
        }
    }

    override fun onRetry() {
        // The dialog is cleared before logging out through the navigator, so it does not remain in
        // the state.
        dismissDialog()
        NavigationUtils.logoutUser(navigationDelegate)
    }

    override fun dismissDialog() {
        uiState.update {
            it.copy(
                dialogData = null
            )
        }
    }

    override fun showJointAccountSheet() {
        uiState.update {
            it.copy(
                showBottomSheet = true
            )
        }
    }

    /**
     * Both banners (promotion and joint account) open the bottom sheet of the progress screen.
     */
    fun onBannerClicked() = showJointAccountSheet()

    override fun onCancel() = onNextButtonClicked()

    /**
     * Back press does not navigate; it only puts a localized confirmation dialog into the state,
     * and the dialog stays until dismissDialog clears dialogData.
     */
    override fun onBackClicked() {
        uiState.update {
            it.copy(
                dialogData =
                    DialogData(
                        message = getApp().getString(R.string.backpress_title),
                        positiveButton = getApp().getString(R.string.yes),
                        negativeButton = getApp().getString(R.string.not_now)
                    )
            )
        }
    }

    /**
     * Only closes the bottom sheet that showJointAccountSheet opened; any dialogData is left
     * unchanged.
     */
    fun hideDialog() {
        uiState.update {
            it.copy(
                showBottomSheet = false
            )
        }
    }

    /**
     * Nothing in this class resets hasError to false.
     */
    fun showRetryState() {
        uiState.update {
            it.copy(
                hasError = true
            )
        }
    }

    fun setLoading(
        hasLoaded: Boolean
    ) {
        // The argument goes into isLoading unchanged, so setLoading(true) sets isLoading to true.
        uiState.update {
            it.copy(
                isLoading = hasLoaded
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle) {
        super.onCreate(savedInstanceState)
        // Everything in onCreate, including Adjust tracking, is skipped for a user who is not
        // logged in.
        if (userRepository.isLoggedIn()) {
            val feature = FeatureEnum.AccountPromoCode
            val appConfigRepository: AppConfigRepository = get()
            // Promo codes are only handled while the promo code feature is available.
            if (!appConfigRepository.isFeatureDisabled(feature) &&
                !appConfigRepository.isFeatureInMaintenance(feature)
            ) {
                // Order matters: a voucher code is redeemed first, then the user's own promo code,
                // then the user is refreshed before stored and restored codes are handled.
                // refreshUser runs twice, once inside applyUserPromoCode and once here.
                viewModelScope.launch {
                    promoCodeRepository.getVoucherCode()?.let {
                        promoCodeRepository.redeemPromoCode(it)
                    }
                    applyUserPromoCode()
                    val user = userRepository.refreshUser()
                    consumeStoredPromoCode()

                    // Example: if the state is InCreationAccountPlan and the lead types contain
                    // the checked type, the restore is skipped. Any other state, a null user or a
                    // missing types list makes the condition false, so the restore runs.
                    if (!(
                            userStatusState.value == UserStatusState.InCreationAccountPlan &&
                                user?.lead?.types?.contains("Check24Giro") == true
                        )
                    ) {
                        restorePromoCode()
                    }
                }
            }
            // Runs synchronously for every logged-in user, even when the promo code feature is
            // off, and can finish before the launched promo coroutine does.
            tracker.trackAdjustParameters(adjustTrackingParameterRepository.getSavedTrackingParameters())
        }
    }

    override fun onResumed() {
        // The banner load and the status check run in two separate coroutines, so their order is
        // not fixed.
        promoCodeBottomSheetComponentModel.loadConditions()
        var promoCode: PromoCodeResponse? = null
        viewModelScope.launch {
            promoCode = promoCodeRepository.loadPromoCode()?.also { showPromoBanner(it) }
        }
        viewModelScope.launch {
            checkStatus()
        }
    }

    private suspend fun applyUserPromoCode() {
        // A null at any step of the chain, from the user through to csCode, skips the redemption.
        val userCS = userRepository.refreshUser()?.lead?.context?.promo?.csCode
        if (userCS != null) promoCodeRepository.redeemPromoCode(userCS)
    }

    private suspend fun consumeStoredPromoCode() {
        // Returns early when nothing is stored; the stored code is cleared only when validation
        // returns a non-null result.
        val promoCode = promoCodeRepository.getStoredPromoCode() ?: return

        val code = promoCodeRepository.validatePromoCode(promoCode.voucher)
        if (code != null) promoCodeRepository.clearPromoCode()
    }

    private suspend fun restorePromoCode() {
        // A loaded code is written back through updatePromoCode, and if loading returns null the
        // repository is reset instead.
        promoCodeRepository.loadPromoCode()?.also {
            promoCodeRepository.updatePromoCode(it)
        } ?: run {
            promoCodeRepository.resetPromoCode()
        }
    }

    fun showPromoBanner(promoCode: PromoCodeResponse) {
        // Without bar text, uiState is not touched, so any banner already shown stays in place.
        promoCode.promoCodeBarText?.let { barText ->
            uiState.update {
                it.copy(
                    bannerType =
                        PromotionBannerData(
                            text = barText,
                            onClick = BannerClickHandler(this)
                        )
                )
            }
        }
    }

    private suspend fun checkStatus() {
        // A logged-in user is logged out and cleared, and the joint account invitation flow is
        // then collected in viewModelScope with an empty handler until the view model is cleared.
        if (userRepository.isLoggedIn()) {
            userRepository.logout()
            userRepository.clearUser()

            getCheckJointAccountInvitationResponseUseCase()
                .onEach { }
                .launchIn(viewModelScope)
        }
        // Only RejectedInternally sets pendingState to true, on the main thread; any other status,
        // or a null user, leaves pendingState unchanged.
        userRepository.refreshUser()?.status?.userStatusState
            ?.takeIf { it == UserStatusState.RejectedInternally }
            ?.also { pendingState.setValueOnMainThread(true) }
    }
}
