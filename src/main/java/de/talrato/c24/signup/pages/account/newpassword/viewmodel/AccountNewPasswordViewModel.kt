/*
 * Drives the password step of account signup. It validates the entered password, hands it to a use
 * case, then reads the current user status once and picks the next screen from it. changePassword
 * launches this work in viewModelScope and keeps its Job, so a second submit is ignored while one
 * is still running. routeByUserStatus does the branching and, depending on the status, first
 * resets promo data or key storage. onCreate reads the fragment arguments to fire a one-shot
 * finish event and may publish the stored banner promo code, while the lifecycle callbacks refresh
 * or reset the joint account sheet state held in a StateFlow.
 */
package de.talrato.c24.signup.pages.account.newpassword.viewmodel

import de.talrato.c24.base.data.signup.PromoCodeResponse
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.base.data.AlternativeDoneMessageTypeEnum
import de.talrato.c24.base.data.UserStatusState
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.entrypoints.AccountCreationDoneLoadingEntryPoint
import de.talrato.c24.base.navigation.navigateToNextAccountStep
import de.talrato.c24.base.pages.generic.accountCreation.AccountCreationCallback
import de.talrato.c24.base.pages.generic.accountCreation.AccountCreationListener
import de.talrato.c24.base.usecases.promo.PromoCodeApplyUseCase
import de.talrato.c24.base.usecases.promo.PromoCodeRedeemUseCase
import de.talrato.c24.base.usecases.promo.PromoCodeResetUseCase
import de.talrato.c24.base.usecases.user.ObserveUserUseCase
import de.talrato.c24.base.usecases.user.UserRefreshUseCase
import de.talrato.c24.base.crashreporting.CrashReporter
import de.talrato.c24.base.crashreporting.logError
import de.talrato.c24.base.util.pdf.PdfDocumentLoader
import de.talrato.c24.security.composables.jointAccountBottomSheet.JointAccountBottomSheetListener
import de.talrato.c24.security.composables.jointAccountBottomSheet.JointAccountBottomSheetUiState
import de.talrato.c24.security.encryption.KeyStorageProvider
import de.talrato.c24.security.pages.generic.newpassword.viewmodel.NewPasswordViewModel
import de.talrato.c24.signup.composables.promocodeBottomSheet.viewmodel.PromoCodeBottomSheetViewModel
import de.talrato.c24.signup.pages.account.newpassword.AccountNewPasswordFragmentArgs
import de.talrato.c24.signup.usecase.HasJointAccountUseCase
import de.talrato.c24.signup.usecase.signup.StartPageVisibilityUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.koin.core.component.get

/**
 * Acts as its own account creation callback and listener and as the joint account sheet listener,
 * so the screen can route those events straight to this view model.
 */
class AccountNewPasswordViewModel(
    app: Application,
    val shouldShowJointAccountBannerUseCase: HasJointAccountUseCase,
    val pdfNavigationHandler: PdfDocumentLoader,

    private val getUserDataUseCase: ObserveUserUseCase,
    val refreshUserDataUseCase: UserRefreshUseCase,
    val setSecurityPasswordSignUpUseCase: StartPageVisibilityUseCase,
    private val getBannerPromoCodeUseCase: PromoCodeRedeemUseCase,
    private val removeBannerPromoCodeUseCase: PromoCodeApplyUseCase,
    private val keyInvalidatedHandler: KeyStorageProvider,
    val promoCodeBottomSheetComponentModel: PromoCodeBottomSheetViewModel,
    private val removeBannerPromoAndDeleteUserLocalDataUseCase: PromoCodeResetUseCase,
    private val crashUtils: CrashReporter,
) : NewPasswordViewModel(app), AccountCreationCallback, AccountCreationListener, JointAccountBottomSheetListener {

    override var trackingScreen: String = "accountCreationPassword2"
    val title: MutableLiveData<String> = MutableLiveData(app.getString(R.string.account_security_password_title))
    val showError: MutableLiveData<Boolean> = MutableLiveData()
    val finishEvent: MutableLiveData<ConsumableValue<Unit>> = MutableLiveData()
    /**
     * Stays unset unless onCreate finds the promo code feature neither visible nor blocked; even
     * then the value may be null when no code is stored.
     */
    val promoEvent: MutableLiveData<PromoCodeResponse?> = MutableLiveData()

    /**
     * Shared flows created with default settings keep no replay, so a value emitted while nothing
     * collects is not delivered later.
     */
    val navigationEvents = MutableSharedFlow<Boolean>()
    val snackbarEvents = MutableSharedFlow<Boolean>()

    /**
     * Starts from the default UI state; onResumed replaces it and onDismiss restores the default,
     * while jointAccountStateFlow is a read-only view of the same state.
     */
    val jointAccountState = MutableStateFlow(JointAccountBottomSheetUiState())
    val jointAccountStateFlow: StateFlow<JointAccountBottomSheetUiState> = jointAccountState.asStateFlow()

    /**
     * Holds the running password submission; changePassword checks isActive on it to drop repeated
     * submits.
     */
    private var passwordJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle) {
        super.onCreate(savedInstanceState)

        // The arguments are parsed from the Bundle passed to onCreate, so that Bundle must carry
        // this screen's navigation arguments.
        val args = AccountNewPasswordFragmentArgs.fromBundle(savedInstanceState)

        // When the tier password input is already complete, the finish event fires at once, before
        // any password is entered.
        if (args.isTierPasswordInputComplete) {
            finishEvent.value = ConsumableValue(Unit)
        }

        // the banner promo code is only offered while the promo code feature is neither visible nor blocked
        val appConfig = get<AppConfigRepository>()
        if (appConfig.isFeatureVisible(FeatureEnum.AccountPromoCode).not() &&
            appConfig.isFeatureBlocked(FeatureEnum.AccountPromoCode).not()) {
            promoEvent.value = getBannerPromoCodeUseCase.promoCodeRepository.getCurrentPromoCode()
        }
    }

    /**
     * Navigates to the next signup screen depending on the current user status.
     */
    suspend fun routeByUserStatus(navigator: AppNavigator) {
        // first() suspends until the user flow emits, then keeps only that snapshot; later status
        // changes are not followed.
        val userAccount = getUserDataUseCase.userRepository.userDataFlow().first()
        // A missing user or a missing status gives null here, which falls through to the else
        // branch below.
        val status = userAccount?.status?.userStatusState

        when (status) {
            // RejectedDuplicate and RejectedInternally both end signup. The promo state is reset and key storage is
            // called with allow = false before the alternative done screen opens. Only the message
            // type differs.
            UserStatusState.RejectedDuplicate -> {
                removeBannerPromoAndDeleteUserLocalDataUseCase.resetPromoState()
                keyInvalidatedHandler.enable(app, false)
                navigator.navigateToAccountCreationDoneAlternative(AlternativeDoneMessageTypeEnum.Duplicated)
            }
            UserStatusState.RejectedInternally -> {
                removeBannerPromoAndDeleteUserLocalDataUseCase.resetPromoState()
                keyInvalidatedHandler.enable(app, false)
                navigator.navigateToAccountCreationDoneAlternative(AlternativeDoneMessageTypeEnum.Rejected)
            }
            UserStatusState.InCreationInternalCheck,
            UserStatusState.InCreationAccount,
            UserStatusState.ActivePending -> {
                // These in-creation and pending statuses reset only the promo code through the
                // repository, not the full promo state, and open the loading screen marked as
                // entered from the password page.
                removeBannerPromoCodeUseCase.promoCodeRepository.resetPromoCode()
                navigator.navigateToAccountCreationDoneLoading(AccountCreationDoneLoadingEntryPoint.SET_PASSWORD_PAGE)
            }
            // A verified account resets the promo state and then moves on to the next account
            // step.
            UserStatusState.ActiveVerified -> removePromoAndNavigate(navigator)
            else     -> {
                // For example, a missing user logs "unexpected user status null" and sets the
                // error flag; the callers shown launch this in viewModelScope, which runs on the
                // main dispatcher, so the LiveData can be set directly.
                logError(crashUtils, "[AccountNewPasswordViewModel] unexpected user status $status")
                showError.value = true
            }
        }
    }

    /**
     * The password change result is the title LiveData itself, so a write through either name is
     * seen through both.
     */
    override val passwordChangeResult: MutableLiveData<String>
        get() = title

    override fun changePassword(
        navigationDelegate: AppNavigator,
        password: CharSequence,
        confirmPassword: String
    ) {
        // A tap while a submission is running is ignored, so a double tap on submit starts only
        // one job.
        if (passwordJob?.isActive != true) {
            // If either the password check or the match check fails, no job starts and nothing is
            // routed.
            if (validatePassword(password) && validatePasswordMatch(password, confirmPassword)) {
                passwordJob?.cancel()
                passwordJob = viewModelScope.launch {
                    // The start page update finishes before routing starts, so the status is read
                    // only after the password has been handed over.
                    setSecurityPasswordSignUpUseCase.checkAndUpdateStartPage(password.toString())
                    routeByUserStatus(navigationDelegate)
                }
            }
        }
    }

    /** Back and close on the password step (NavigationCoroutine). */
    fun navigationCoroutine(navigator: AppNavigator) {
        viewModelScope.launch { NavigationCoroutine(navigator) }
    }

    /** The finish event: reloads the user, then routes by the user status (LoadUserThenFinishCoroutine). */
    fun loadUserThenFinish(navigator: AppNavigator) {
        viewModelScope.launch { LoadUserThenFinishCoroutine(navigator) }
    }

    /** Shows the joint account sheet (EmitTrueCoroutine). */
    fun emitTrue() {
        viewModelScope.launch { EmitTrueCoroutine() }
    }

    /** Hides the joint account sheet (EmitFalseCoroutine). */
    fun emitFalse() {
        viewModelScope.launch { EmitFalseCoroutine() }
    }

    /**
     * Called only for the ActiveVerified status.
     */
    private suspend fun removePromoAndNavigate(navigationDelegate: AppNavigator) {
        removeBannerPromoAndDeleteUserLocalDataUseCase.resetPromoState()
        navigationDelegate.navigateToNextAccountStep()
    }

    override fun onResumed() {
        super.onResumed()
        viewModelScope.launch {
            // The use case is called again on each resume, so the sheet follows changes made while
            // the screen was away; its result fills the first field of the UI state.
            jointAccountState.value = JointAccountBottomSheetUiState(shouldShowJointAccountBannerUseCase())
        }
    }

    override fun onDismiss() {
        viewModelScope.launch {
            // emit on a StateFlow sets the value without suspending, so this has the same effect
            // as the plain assignment used in onResumed.
            jointAccountState.emit(JointAccountBottomSheetUiState())
        }
    }
}
