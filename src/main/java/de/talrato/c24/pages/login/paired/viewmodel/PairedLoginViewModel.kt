/*
 * Drives the paired-device login screen: it keeps the screen's PIN, loading, error and dialog
 * state in one state flow and picks where the user goes after a PIN, token or biometric login. The
 * fragment calls onCreate with its arguments, which stores the deep link, launch intent and
 * new-login flag, sends tracking events and starts the LoginJobs collectors; onResumed then sets
 * up the biometrics button and resets the PIN pad. Screen callbacks from PairedLoginScreenListener
 * add digits, open dialogs or start LoginJobs work through launchSingleJob. LoginJobs gets this
 * view model passed in and calls back into public members such as onLoginSuccess, onLoginFailed,
 * handleLoginBlock and checkServerStatus. After a successful login, navigateByUserStatus maps the
 * stored user status to a deep link, an account-creation result, the SSO prefilling flow or the
 * account progress.
 */
package de.talrato.c24.pages.login.paired.viewmodel

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.view.accessibility.AccessibilityManager
import androidx.biometric.BiometricManager
import androidx.compose.ui.input.key.Key
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.currentTimeMillis
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.crashreporting.CrashReporter
import de.talrato.c24.base.crashreporting.logMessage
import de.talrato.c24.base.data.AccountPlanRepository
import de.talrato.c24.base.data.AccountRepository
import de.talrato.c24.base.data.AdjustTrackingStore
import de.talrato.c24.base.data.AlternativeDoneMessageTypeEnum
import de.talrato.c24.base.data.BlockState
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.data.AccountItem
import de.talrato.c24.base.data.LoginRepository2
import de.talrato.c24.base.data.ssoprefilling.SsoPrefillingDataResponse
import de.talrato.c24.account.pages.savingsRules.selection.screen.prefillAccountItem
import de.talrato.c24.base.data.SessionPreferences
import de.talrato.c24.base.data.UserStatusState
import de.talrato.c24.base.data.banking.card.CardRepository
import de.talrato.c24.base.data.time.TimeProvider
import de.talrato.c24.base.data.user.models.PostUserLockResponse
import de.talrato.c24.base.database.user.UserAccountEntity
import de.talrato.c24.base.enums.TransferType
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.data.appupdate.AppUpdateChecker
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.entrypoints.NavigationEntryPoint
import de.talrato.c24.base.sentry.ErrorReporter
import de.talrato.c24.base.usecases.IntentHandler
import de.talrato.c24.base.usecases.SuspendAction
import de.talrato.c24.base.usecases.VoidUseCase
import de.talrato.c24.base.usecases.accounts.AccountLoader
import de.talrato.c24.base.usecases.accounts.AccountUpdater
import de.talrato.c24.base.usecases.sso.SsoAvailability
import de.talrato.c24.base.usecases.sso.SsoCallback
import de.talrato.c24.base.usecases.sso.SsoEnabledCheck
import de.talrato.c24.base.usecases.sso.SsoSessionRefresher
import de.talrato.c24.base.usecases.supportinformation.SupportInformationRefresher
import de.talrato.c24.base.util.ConfigFlags
import de.talrato.c24.base.util.CoroutineDispatchers
import de.talrato.c24.base.util.FeatureToggle
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.base.util.ProductInfo
import de.talrato.c24.base.util.ToggleController
import de.talrato.c24.base.util.deeplink.DeepLinkHandler
import de.talrato.c24.base.util.ssoprefillingnavigationhelper.SsoPrefillingNavigator
import de.talrato.c24.pages.login.paired.AccessibilityChecker
import de.talrato.c24.pages.login.paired.PairedLoginFragmentArgs
import de.talrato.c24.pages.login.paired.screen.PairedLoginScreenListener
import de.talrato.c24.payment.moneytransfer.start.MoneyTransferStartFragmentArgs2
import de.talrato.c24.security.base.BiometricViewModel
import de.talrato.c24.security.usecases.BiometricsAvailabilityUseCase
import de.talrato.c24.security.utils.BiometricsUtils
import de.talrato.c24.usecase.profile.ProfileImageLoadUseCase
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.koin.core.component.get
import org.koin.core.context.GlobalContext

class PairedLoginViewModel(
    app: Application,
    userRepository: AccountRepository,
    accountPlanRepository: AccountPlanRepository,
    biometricManager: BiometricManager,
    navigationDelegate: AppNavigator,
    textProvider: PluralStringResources,
    buildProvider: ProductInfo,
    biometricRepository: SessionPreferences,
    getAvailableBiometricsUseCase: BiometricsAvailabilityUseCase,
    private val adjustTrackingParameterRepository: AdjustTrackingStore,
    private val device: ConfigFlags,
    internal val loginRepository: LoginRepository2,
    internal val timeSynchronizer: TimeProvider,
    internal val deepLinkHandler: DeepLinkHandler,
    private val appConfigHolder: AppConfigRepository,
    private val isSsoLinked: SsoAvailability,
    private val isSsoPreFillingConfirmed: SsoEnabledCheck,
    private val setIsSsoPreFillingConfirmed: SsoCallback,
    internal val cardRepository: CardRepository,
    private val checkIsGiniIntent: IntentHandler,
    internal val schedulerProvider: CoroutineDispatchers,
    internal val loginJobs: LoginJobs,
    internal val crashUtils: CrashReporter,
    internal val appUpdateInformationProvider: AppUpdateChecker,
    internal val resumeMultiStepProcessWhenNeeded: VoidUseCase,
    internal val isServerStatusUp: SuspendAction,
    internal val maintenanceHandler: ToggleController,
    private val darkModeHandler: FeatureToggle,
    private val accessibilityHandler: AccessibilityChecker,
    internal val sentryTransactionManager: ErrorReporter,
    private val getSsoPrefillingDataUseCase: SsoSessionRefresher,
    private val ssoPreFillingNavigationHelper: SsoPrefillingNavigator,
    private val updateLocalAccountItemUseCase: AccountUpdater,
    private val getAccountItemUseCase: AccountLoader,
    internal val refreshSupportInformation: SupportInformationRefresher,
    internal val getUserProfilePictureForPairedLogin: ProfileImageLoadUseCase
) : BiometricViewModel(
    app, navigationDelegate, userRepository,
    accountPlanRepository, biometricManager, textProvider, buildProvider,
    biometricRepository, getAvailableBiometricsUseCase
), PairedLoginScreenListener {
    // Created on first use with the no-argument Handler constructor, so it binds to the Looper of
    // the thread that first reads it; showLoading and hideLoading post and remove delayedRunnable
    // on it.
    internal val mainHandler by lazy { Handler() }
    // One shared instance, so hideLoading can remove exactly the runnable that showLoading posted.
    private val delayedRunnable by lazy { PinTrimRunnable(this) }
    // Single source of screen state; every change goes through update with copy, so fields that a
    // call does not name keep their values.
    internal val _uiState = MutableStateFlow(PairedLoginState(isPinPadEnabled = true, isLoading = false))
    val uiState = _uiState.asStateFlow()

    /** The navigator under the name the login continuations use. */
    internal val appNavigator: AppNavigator get() = navigationDelegate

    // Events between VM and UI
    private val _event: Channel<Unit> = Channel()
    // Built on a rendezvous channel with receiveAsFlow, so each sent event reaches only one
    // collector and a send waits until a collector takes it.
    val eventFlow = _event.receiveAsFlow()

    // Set from the fragment arguments in onCreate and read by handleDeepLinkOrContinue, where a
    // non-null value comes before any launch intent.
    var deepLinkUrl: String? = null
    var launchIntent: Intent? = null
    // True unless the arguments mark a manual logout; onResumed reads it together with
    // hasShownBiometricPrompt.
    var isNewLogin: Boolean? = null
    var hasShownBiometricPrompt = false
    // Its status decides the routes in handleLoginBlock, navigateByUserStatus and
    // navigateToAccountProgress; while it is null, handleLoginBlock falls back to the lock
    // response and navigateByUserStatus does nothing.
    var userData: UserAccountEntity? = null

    // Cached UserLockResponse
    var cachedUserLockResponse: PostUserLockResponse? = null

    // Set by startBiometricsMigration; onLoginSuccess checks it to switch stored biometrics back
    // on after the next successful login.
    var isReadyToNavigate = false

    // Cleared in cancelSingleInteraction together with the running single job.
    var pairedLoginPending = false

    val messageLiveData = MutableLiveData<Any>()

    companion object {
        const val DEFAULT_ZERO = 0
    }

    // The when branches are checked in order, so a device without biometrics hides the button
    // before the key check runs, and an invalidated key shows the button even if the user turned
    // biometrics off.
    override fun onResumed() {
        super.onResumed()
        val isBiometricsAvailable = biometricEnabled.value == true
        val isBiometricsEnabledByUser = biometricRepository.isBiometricEnabled()

        // The prompt branch only runs with no update available or required. When isNewLogin is
        // true and no prompt has been marked as shown, the first resume only sets the flag and
        // shows the button; every later resume, and every resume where isNewLogin is false or
        // null, opens the biometric prompt.
        when {
            /***
             * Biometrics not available on Device
             */
            !isBiometricsAvailable -> {
                _uiState.update { it.copy(biometricsDialogData = null, isBiometricsButtonVisible = false) }
            }

            /***
             * Biometric Key is invalidated
             */
            !BiometricsUtils.isBiometricKeyValid(
                buildProvider.priority,
                biometricRepository
            ) -> {
                _uiState.update { it.copy(isBiometricsButtonVisible = true) }
            }

            /***
             * Biometrics enabled by User
             */
            isBiometricsEnabledByUser -> {
                _uiState.update { it.copy(isBiometricsButtonVisible = true) }
            }

            /***
             * Biometrics not enabled by User and no Update pending
             */
            !appUpdateInformationProvider.isUpdateAvailable() && !appUpdateInformationProvider.isUpdateRequired() -> {
                if (isNewLogin == true && !hasShownBiometricPrompt) {
                    hasShownBiometricPrompt = true
                    _uiState.update { it.copy(isBiometricsButtonVisible = true) }
                } else {
                    _uiState.update { it.copy(isBiometricsButtonVisible = true) }
                    requestBiometricVerification(
                        textProvider.getString(R.string.account_security_biometrics_dialog_title),
                        ""
                    )
                }
            }

            else -> {
                _uiState.update { it.copy(isBiometricsButtonVisible = true) }
            }
        }
        // Runs in the background while the state reset below takes effect at once, so the PIN pad
        // is enabled and empty after every resume.
        viewModelScope.launch { loginJobs.checkUserLockOnResume(this@PairedLoginViewModel) }
        _uiState.update {
            it.copy(
                isPinPadEnabled = true,
                pin = "",
                isPinErrorAnimated = false,
                isLoading = false,
                isBiometricsLoading = false
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle) {
        super.onCreate(savedInstanceState)
        // The arguments are read from the bundle passed to onCreate, which must therefore hold
        // PairedLoginFragmentArgs.
        val args = PairedLoginFragmentArgs.fromBundle(savedInstanceState)
        deepLinkUrl = args.deeplink
        launchIntent = args.intent
        // After a manual logout the login is not a new one, so no biometric prompt opens by itself.
        isNewLogin = !args.manualLogout
        // Each tracking block is wrapped in runCatching, so an error in tracking or in reading
        // system settings is dropped and does not stop onCreate.
        runCatching {
            if (darkModeHandler.isEnabled()) {
                tracker.trackMatomoEvent("pairedLogin", "shown", "isDarkMode")
            } else {
                tracker.trackMatomoEvent("pairedLogin", "shown", "isLightMode")
            }
        }
        runCatching {
            // AccessibilityManager.isAudioDescriptionRequested exists from API level 33 on, so
            // this event is only sent when buildProvider.priority is at least 33.
            if (buildProvider.priority >= 33) {
                val accessibilityManager = accessibilityHandler.context
                    .getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
                tracker.trackMatomoEvent(
                    "pairedLogin",
                    "accessibilitySettings",
                    if (accessibilityManager.isAudioDescriptionRequested) "accessibilityTextReaderOn" else "accessibilityTextReaderOff"
                )
            }

            val context = accessibilityHandler.context
            // The secure setting is read with a default of 0 and counts as on only when it equals
            // 1.
            val isZoomEnabled = Settings.Secure.getInt(
                context.contentResolver,
                "accessibility_display_magnification_enabled", 0
            ) == 1

            tracker.trackMatomoEvent(
                "pairedLogin",
                "accessibilitySettings",
                if (isZoomEnabled) "accessibilityZoomOn" else "accessibilityZoomOff"
            )

            // The scale goes into the label as is, so a scale of 1.3 sends "fontsize 1.3".
            val fontScale = context.resources.configuration.fontScale
            tracker.trackMatomoEvent(
                "pairedLogin",
                "accessibilitySettings",
                "fontsize $fontScale"
            )

            val accessibilityManager =
                context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager

            tracker.trackMatomoEvent(
                "pairedLogin",
                "accessibilitySettings",
                if (accessibilityManager.isTouchExplorationEnabled) "accessibilityVoiceOverOn" else "accessibilityVoiceOverOff"
            )

            val isVoiceControlEnabled = accessibilityHandler.isVoiceControlEnabled()
            tracker.trackMatomoEvent(
                "pairedLogin",
                "accessibilitySettings",
                if (isVoiceControlEnabled) "accessibilityVoiceControlOn" else "accessibilityVoiceControlOff"
            )
        }
        // Both collectors are started after the tracking blocks, so tracking failures cannot keep
        // them from starting.
        viewModelScope.launch { loginJobs.bindLoginState(this@PairedLoginViewModel) }
        viewModelScope.launch { loginJobs.observeLoginState(this@PairedLoginViewModel) }
        runCatching {
            // The security class event is only sent while the biometric repository reports it has
            // not synced once, e.g.
            // "class2=BIOMETRIC_SUCCESS;class3=BIOMETRIC_ERROR_NONE_ENROLLED;credentials=BIOMETRIC_SUCCESS".
            if (!biometricRepository.hasSyncedOnce()) {

                val weak = biometricManager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK)
                val strong = biometricManager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG)
                val device = biometricManager.canAuthenticate(BiometricManager.Authenticators.DEVICE_CREDENTIAL)

                tracker.trackMatomoEvent(
                    "securityClass",
                    "shown",
                    "class2=${biometricStatusToString(weak)};class3=${
                        biometricStatusToString(strong)
                    };credentials=${biometricStatusToString(device)}"
                )
            }
        }
    }

    // Maps four BiometricManager result codes to their names; any other code, such as a
    // security-update or unsupported result, becomes BIOMETRIC_STATUS_UNKNOWN.
    private fun biometricStatusToString(status: Int): String {
        return when (status) {
            BiometricManager.BIOMETRIC_SUCCESS -> "BIOMETRIC_SUCCESS"
            BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> "BIOMETRIC_ERROR_NONE_ENROLLED"
            BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE -> "BIOMETRIC_ERROR_HW_UNAVAILABLE"
            BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE -> "BIOMETRIC_ERROR_NO_HARDWARE"
            else -> "BIOMETRIC_STATUS_UNKNOWN"
        }
    }

    /**
     * Show the correct biometric dialog, based on the saved invalidation state.
     */
    override fun onDismissed() {
        // Clears error and loading flags first, so whichever dialog or prompt follows appears on a
        // settled screen.
        _uiState.update {
            it.copy(isLoginError = false, isPinErrorAnimated = false, isLoading = false, isBiometricsLoading = false)
        }
        when {
            // An invalidated key shows the invalidated dialog; otherwise biometrics the user
            // enabled show the login-required dialog, and only when neither applies does the
            // prompt open directly.
            !BiometricsUtils.isBiometricKeyValid(buildProvider.priority, biometricRepository) -> _uiState.update {
                it.copy(
                    biometricsDialogData = DialogData(
                        title = textProvider.getString(R.string.onboarding_biometrics_invalidated_dialog_title),
                        message = textProvider.getString(R.string.onboarding_biometrics_invalidated_dialog_description),
                        positiveButton = textProvider.getString(R.string.dialog_ok)
                    )
                )
            }

            biometricRepository.isBiometricEnabled() -> _uiState.update {
                it.copy(
                    biometricsDialogData = DialogData(
                        title = textProvider.getString(R.string.login_required_dialog_title),
                        message = textProvider.getString(R.string.login_required_dialog_message),
                        positiveButton = textProvider.getString(R.string.dialog_ok)
                    )
                )
            }

            else -> requestBiometricVerification(
                textProvider.getString(R.string.account_security_biometrics_dialog_title),
                ""
            )
        }
    }

    override fun onSetupRequested() {
        // no-op
    }

    /**
     * Navigates to the account progress of the current user status,
     * unless the Signup2 feature is handled by the app config.
     */
    fun navigateToAccountProgress() {
        // Fetches the config through the global Koin context instead of the injected
        // appConfigHolder.
        val appConfig: AppConfigRepository = GlobalContext.get().get()
        // When the config reports Signup2 as handled for this navigator, the method stops here and
        // does not navigate by status.
        if (appConfig.isFeatureEnabledForNavigation(navigationDelegate, FeatureEnum.Signup2, true, false, false, false)) {
            return
        }

        val userStatus = userData?.status?.userStatusState
        // A missing user or status means no navigation at all.
        userStatus?.let {
            navigationDelegate.navigateToAccountProgress(it)
        }
    }

    // Called for FirstState users: complete account data goes straight to the account
    // confirmation; otherwise it chooses between account progress, skipping prefill, and starting
    // prefill.
    suspend fun checkSsoPreFilling() {
        if (loginRepository.isAccountDataComplete()) {
            navigationDelegate.navigateToAccountConfirmation()
            return
        }

        val appConfig: AppConfigRepository = get()
        // Any one of these four conditions skips prefilling: the feature reported visible, the
        // feature blocked, no SSO link, or prefilling already confirmed.
        if (appConfig.isFeatureVisible(FeatureEnum.OnBoardingSsoPreFilling) ||
            appConfig.isFeatureBlocked(FeatureEnum.OnBoardingSsoPreFilling) ||
            !isSsoLinked.invoke() ||
            isSsoPreFillingConfirmed.invoke()
        ) {
            navigateToAccountProgress()
            return
        }

        // The use case is a Java interface that returns Object; its result is the prefill data.
        val prefillData = getSsoPrefillingDataUseCase.refreshSsoSession() as SsoPrefillingDataResponse?
        if (!ssoPreFillingNavigationHelper.isPrefillAvailable(prefillData)) {
            // precondition for sso is not met -> skip feature
            navigationDelegate.navigateToContinueSsoPreFillingData()
            return
        }

        // everything seems fine -> start prefilling
        // The stored account item with the valid SSO fields copied in (as in SsoPrefillingLoginViewModel).
        val sortedAccounts = prefillData.prefillAccountItem(getAccountItemUseCase.loadAccounts() as AccountItem?)
        updateLocalAccountItemUseCase.updateAccount(sortedAccounts)
        setIsSsoPreFillingConfirmed.invoke()

        ssoPreFillingNavigationHelper.onPrefillData(prefillData)
    }

    /**
     * Opens the pending deep link or money transfer intent, otherwise continues into the app.
     */
    suspend fun handleDeepLinkOrContinue() {
        // Shared fallback for every branch below that does not navigate itself.
        val continueToApp: suspend () -> Unit = { NavigateAfterPairingCheck(this)() }
        val url = deepLinkUrl
        if (url == null) {
            val intent = launchIntent
            // Without a deep link the launch intent is checked; an intent that checkIsGiniIntent
            // can handle resets the graph to the money-transfer graph with the intent in its
            // arguments, and any other intent continues into the app.
            if (intent != null) {
                if (checkIsGiniIntent.canHandle(intent)) {
                    val bundle = MoneyTransferStartFragmentArgs2(
                        TransferType.MoneyTransfer, null, null, null, launchIntent
                    ).toBundle()
                    navigationDelegate.resetGraph(R.id.nav_graph_money_transfer, bundle)
                    return
                }
                continueToApp()
                return
            }
            continueToApp()
            return
        }
        // A deep link the handler reports as not handled also continues into the app.
        if (!deepLinkHandler.handleDeepLink(app, Uri.parse(url), false)) {
            continueToApp()
        }
    }

    // Without a known end time the block runs from the current time plus 30000 ms; at 1000000 that
    // gives 1030000, i.e. 30 seconds.
    fun navigateToTemporaryBlock(navigator: AppNavigator, blockedUntil: Long?) {
        if (blockedUntil != null) {
            navigator.navigateToBlockedTemporary(blockedUntil, false)
        } else {
            navigator.navigateToBlockedTemporary(timeSynchronizer.currentTimeMillis() + 30000L, false)
        }
    }

    suspend fun handleLoginBlock() {
        // A known user status decides the route by itself. InCreationInternalCheck, ActiveVerified,
        // TerminatedByC24 and TerminatedByCustomer go to unlock login; every other status goes to the paired-account PIN
        // reset.
        val state = userData?.status?.userStatusState
        if (state != null) {
            when (state) {
                UserStatusState.InCreationInternalCheck,
                UserStatusState.ActiveVerified,
                UserStatusState.TerminatedByC24,
                UserStatusState.TerminatedByCustomer -> navigationDelegate.navigateToUnlockLogin()

                else -> navigationDelegate.navigateToPairedAccountPinReset()
            }
            return
        }
        // With no user status, the cached lock response is used or a new one is fetched; if both
        // are null, nothing happens.
        val response = cachedUserLockResponse ?: loginRepository.refreshUserLock()
        if (response != null && response.isPairedAccount) {
            navigationDelegate.navigateToPairedAccountPinReset()
        } else if (response != null && !response.isPairedAccount) {
            navigationDelegate.navigateToUnlockLogin()
        }
    }

    suspend fun handleForgotPin() {
        // The loading flag is only raised when a network fetch is needed, and it is only lowered
        // here in the else branch when no usable response came back.
        var response = cachedUserLockResponse
        if (response == null) {
            _uiState.update { it.copy(isForgotPinLoading = true) }
            response = loginRepository.refreshUserLock()
        }
        when {
            // Block states come before the paired-account check, so a blocked paired account goes
            // to the block handling and not to the PIN reset.
            response?.blockState == BlockState.LoginBlock -> handleLoginBlock()

            response?.blockState == BlockState.SecurityLock ->
                navigationDelegate.navigateToSecurityLock(NavigationEntryPoint.PairedLogin)

            response != null && response.isPairedAccount -> {
                refreshSupportInformation.refresh()
                navigationDelegate.navigateToPairedAccountPinReset()
            }

            response != null && !response.isPairedAccount -> {
                refreshSupportInformation.refresh()
                navigationDelegate.navigateToPinResetFlow()
            }

            else -> _uiState.update { it.copy(isForgotPinLoading = false) }
        }
    }

    // Turns stored biometrics off and shows a dialog whose positive button calls onDismissed,
    // which then picks a dialog or prompt from the new flag state; isReadyToNavigate makes
    // onLoginSuccess turn biometrics back on.
    suspend fun startBiometricsMigration() {
        biometricRepository.setBiometricEnabled(false)
        isReadyToNavigate = true
        _uiState.update {
            it.copy(
                isPinPadEnabled = true,
                isBiometricsButtonVisible = false,
                pin = "",
                isLoginError = false,
                isPinErrorAnimated = false,
                isLoading = false,
                isBiometricsLoading = false
            )
        }
        val message = textProvider.getString(R.string.login_biometrics_error_text)
        val title = textProvider.getString(R.string.login_biometrics_migration_title)
        val positiveButton = textProvider.getString(R.string.login_biometrics_migration_pos_btn)
        val negativeButton = textProvider.getString(R.string.dialog_close)
        val dialogData = DialogData(
            title = title,
            message = message,
            cancelable = true,
            positiveButton = positiveButton,
            negativeButton = negativeButton,
            positiveCtaCallback = { onDismissed() }
        )
        // postValue lets this be called from a background coroutine; the ConsumableValue wrapper
        // carries the dialog data.
        mutableShowSimpleAlertDialog.postValue(ConsumableValue(dialogData))
    }

    fun onLoginSuccess() {
        // The flag write is run blocking, so it is stored before the navigation coroutine is
        // launched.
        if (isReadyToNavigate) {
            runBlocking { biometricRepository.setBiometricEnabled(true) }
        }
        viewModelScope.launch { navigateByUserStatus() }
    }

    fun onLoginFailed() {
        // Cancels the running error-reporting transaction before showing the wrong-PIN state with
        // its error animation.
        sentryTransactionManager.transactionManager.cancel()
        _uiState.update {
            it.copy(
                isPinPadEnabled = true,
                pin = "",
                isLoginError = true,
                isPinErrorAnimated = true,
                isLoading = false
            )
        }
    }

    suspend fun checkServerStatus() {
        sentryTransactionManager.transactionManager.cancel()
        val appConfig: AppConfigRepository = get()
        // Only when the DownTime feature is neither visible nor blocked and the server check
        // reports down does the screen reset, log and switch the maintenance handler off; in every
        // other case it navigates to the connection error screen and waits 300 ms.
        if (!appConfig.isFeatureVisible(FeatureEnum.DownTime) &&
            !appConfig.isFeatureBlocked(FeatureEnum.DownTime) &&
            !isServerStatusUp()
        ) {
            _uiState.update { it.copy(isPinPadEnabled = true, pin = "", isLoading = false) }
            crashUtils.logMessage("[PairedLoginViewModel] Server is down")
            maintenanceHandler.setEnabled(false)
            return
        }
        navigationDelegate.navigateToConnectionErrorFromPairedLogin()
        delay(300L)
    }

    suspend fun navigateByUserStatus() {
        // Statuses not listed here, and a null status, leave the screen where it is.
        val state = userData?.status?.userStatusState
        when (state) {
            UserStatusState.ActiveVerified -> handleDeepLinkOrContinue()

            UserStatusState.TerminatedByC24,
            UserStatusState.TerminatedByCustomer ->
                navigationDelegate.navigateToAccountCreationDoneAlternative(AlternativeDoneMessageTypeEnum.Hard)

            UserStatusState.RejectedInternally ->
                navigationDelegate.navigateToAccountCreationDoneAlternative(AlternativeDoneMessageTypeEnum.Rejected)

            UserStatusState.InCreationInternalCheck -> {
                // InCreationInternalCheck navigates only when the repository provides a message type.
                val messageType = loginRepository.getAlternativeDoneMessageType()
                if (messageType != null) {
                    navigationDelegate.navigateToAccountCreationDoneAlternative(messageType)
                }
            }

            UserStatusState.RejectedDuplicate ->
                navigationDelegate.navigateToAccountCreationDoneAlternative(AlternativeDoneMessageTypeEnum.Duplicated)

            UserStatusState.FirstState -> checkSsoPreFilling()

            UserStatusState.InCreationSecurity -> navigateToAccountProgress()

            UserStatusState.InCreationLegitimation,
            UserStatusState.InCreationResidentPermit -> navigateToAccountProgress()

            UserStatusState.InCreationAccountPlan -> navigateToAccountProgress()

            else -> Unit
        }
    }

    // Cancels the running single job, clears the pending flag and resets the PIN pad, so the next
    // input can start a new job.
    fun cancelSingleInteraction() {
        singleInteractionJob?.cancel()
        pairedLoginPending = false
        _uiState.update {
            it.copy(isPinPadEnabled = true, pin = "", isLoading = false, isBiometricsLoading = false)
        }
    }

    // Clears the PIN and the login error flag when the main handler runs it.
    private class PinTrimRunnable(private val viewModel: PairedLoginViewModel) : Runnable {
        override fun run() {
            viewModel._uiState.update { it.copy(isLoginError = false, pin = "") }
        }
    }

    // Public Jobs
    override fun showMessage(pinNumber: CharSequence) {
        // Digits are only appended while the PIN is not four characters long. With "123" and input
        // "4" the PIN becomes "1234" and the PIN login starts.
        val current = uiState.value.pin
        if (current.length != 4) {
            _uiState.update {
                it.copy(
                    pin = current + pinNumber,
                    isLoginError = false,
                    isPinErrorAnimated = false,
                    isLoading = false,
                    isBiometricsLoading = false
                )
            }
        }
        // Checked again after the update, so the fourth digit starts the login in the same call;
        // input while the PIN already has four digits is not added but reaches this check again.
        if (uiState.value.pin.length == 4) {
            launchSingleJob(viewModelScope) { loginJobs.loginWithPin(this@PairedLoginViewModel) }
        }
    }

    override fun onRetryClicked() {
        // Shows a dialog with the current crash report id; its send button leads to
        // onSendReportClicked.
        _uiState.update {
            it.copy(
                sentryDialogData = DialogData(
                    title = app.getString(R.string.app_information_sentry),
                    message = crashUtils.sentryReportId(),
                    cancelable = true,
                    positiveButton = app.getString(R.string.onboarding_sentry_send_report),
                    negativeButton = app.getString(R.string.dialog_close)
                )
            )
        }
    }

    override fun onSendReportClicked() {
        crashUtils.sendReport()
        // Closes the dialogs before LoginJobs is told about the sent report.
        onDialogDismissed()
        viewModelScope.launch { loginJobs.onReportSent(this@PairedLoginViewModel) }
    }

    override fun onTokenReceived(token: String) {
        launchSingleJob(viewModelScope) {
            loginJobs.loginWithToken(this@PairedLoginViewModel, token)
        }
    }

    override fun onDialogDismissed() {
        _uiState.update { it.copy(sentryDialogData = null, biometricsDialogData = null) }
    }

    override fun onForgotPinClicked() {
        launchSingleJob(viewModelScope) { handleForgotPin() }
    }

    override fun onBackPressed() {
        // The PIN is cleared before the back handling starts.
        _uiState.update { it.copy(pin = "") }
        launchSingleJob(viewModelScope) { loginJobs.onBackPressed(this@PairedLoginViewModel) }
    }

    override fun showLoading() {
        // Posting delayedRunnable clears the PIN and login error on the main thread unless
        // hideLoading removes it before it runs.
        mainHandler.post(delayedRunnable)
    }

    override fun hideLoading() {
        mainHandler.removeCallbacks(delayedRunnable)
    }

    // Maps the top-row and numpad digit keys to the same digits and feeds them into showMessage;
    // every other key is ignored.
    override fun onKeyDown(key: Key) {
        val keys = mapOf(
            Key.Zero to "0",
            Key.One to "1",
            Key.Two to "2",
            Key.Three to "3",
            Key.Four to "4",
            Key.Five to "5",
            Key.Six to "6",
            Key.Seven to "7",
            Key.Eight to "8",
            Key.Nine to "9",
            Key.NumPad0 to "0",
            Key.NumPad1 to "1",
            Key.NumPad2 to "2",
            Key.NumPad3 to "3",
            Key.NumPad4 to "4",
            Key.NumPad5 to "5",
            Key.NumPad6 to "6",
            Key.NumPad7 to "7",
            Key.NumPad8 to "8",
            Key.NumPad9 to "9"
        )
        keys[key]?.let { showMessage(it) }
    }

    override fun onErrorAnimationFinished() {
        // Called when the UI has played the wrong-PIN animation, so it does not play again on the
        // next state change.
        _uiState.update { it.copy(isPinErrorAnimated = false) }
    }

}
