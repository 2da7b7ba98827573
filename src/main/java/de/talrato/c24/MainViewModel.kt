/*
 * Holds the main screen's shared state: live data and flows for dialogs, errors, multi-step bank
 * updates and two badges, plus the choice of navigation graph at start, reset and logout. Most
 * multi-step fields are forwarded straight from the updater repository and the process manager and
 * exposed here as properties. The badge values are built with combine from use case flows handed
 * in through the constructor. Start and reset routing read the PIN state from the account
 * repository and session validity from the session store, while logout routing reads only the
 * session. Failures from the user check and the review flow end up as string resource ids in
 * errorMessage.
 */
package de.talrato.c24

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.common.ConnectionResult
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import de.talrato.c24.base.crashreporting.CrashReportLevel
import de.talrato.c24.base.crashreporting.CrashReporter
import de.talrato.c24.base.crashreporting.logMessage
import de.talrato.c24.base.data.AccountRepository
import de.talrato.c24.base.data.ActivityLauncher
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.data.UserStatusState
import de.talrato.c24.base.data.multibanking.ProcessUpdateInfo
import de.talrato.c24.base.enums.MultiBankingProcessState
import de.talrato.c24.base.data.bankconnections.BankConnectionsRepository
import de.talrato.c24.base.data.common.CommonSessionStore
import de.talrato.c24.base.data.rating.RatingStateStore
import de.talrato.c24.base.data.unpairing.UnpairingHandler
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.NavigationFlags
import de.talrato.c24.base.navigation.NavigationState
import de.talrato.c24.base.navigation.NavigationUtils2
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.notifications.NotificationCallbacks
import de.talrato.c24.base.notifications.data.NotificationManager3
import de.talrato.c24.base.tracking.MatomoTracker
import de.talrato.c24.base.usecases.KontoManagerQueryUseCase
import de.talrato.c24.base.util.ActionSource
import de.talrato.c24.base.util.LogoutCommand
import de.talrato.c24.lifecycle.AutomaticLogoutViewModel
import de.talrato.c24.multibanking.base.data.multistepprocessmanager.MultiStepProcessManager
import de.talrato.c24.multibanking.base.data.repository.MultiStepUpdaterRepository
import de.talrato.c24.multibanking.base.data.repository.UserProcessRepository
import de.talrato.c24.pages.login.paired.PairedLoginFragmentArgs
import de.talrato.c24.payment.photocredittransfer.util.PhotoCreditTransferService
import de.talrato.c24.security.encryption.KeyStorageProvider
import de.talrato.c24.usecase.BankAccountPocketComponent
import de.talrato.c24.usecase.PromotionTilesContext
import de.talrato.c24.usecase.TransactionKoinComponent
import de.talrato.c24.util.ReviewRequester
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import timber.log.Timber
import de.talrato.c24.base.util.SessionController

/**
 * Extends AutomaticLogoutViewModel, handing it the application and the session controller; as a
 * KoinComponent it can also pull the app config repository through get() while it is being built.
 */
class MainViewModel(
    app: Application,
    automaticLogoutHandler: SessionController,
    internal val userRepository: AccountRepository,
    val appState: CommonSessionStore,
    internal val googlePlayRepository: ActivityLauncher,
    internal val userProcessRepository: UserProcessRepository,
    internal val reviewManager: ReviewRequester,
    internal val crashReporter: CrashReporter,
    internal val ratingRepository: RatingStateStore,
    internal val tracker: MatomoTracker,
    val navigationDelegate: AppNavigator,
    val photoCreditTransferIntentHandler: PhotoCreditTransferService,
    internal val bankConnectionsRepository: BankConnectionsRepository,
    internal val multiStepUpdaterRepository: MultiStepUpdaterRepository,
    private val multiStepProcessManager: MultiStepProcessManager,
    internal val notificationRepository: NotificationManager3,
    internal val unpairingRepository: UnpairingHandler,
    internal val keyInvalidationHandler: KeyStorageProvider,
    getCountTransactionsUnseenCase: TransactionKoinComponent,
    getUpcomingTxsSufficientFundsUseCase: BankAccountPocketComponent,
    internal val notificationPollingJob: NotificationCallbacks,
    getAnalysisBadgeCountUseCase: PromotionTilesContext,
    isContractRecognitionActiveFlowUseCase: KontoManagerQueryUseCase
) : AutomaticLogoutViewModel(app, automaticLogoutHandler), KoinComponent {
    /**
     * Returns the application passed to the constructor, so string lookups here use application
     * resources rather than an activity's.
     */
    internal val context: Context
        get() = app

    val loginStatus = MutableLiveData<ConsumableValue<Unit>>()
    val pairingStatus = MutableLiveData<ConsumableValue<DialogData>>()
    /**
     * Holds plain DialogData rather than a ConsumableValue; showPlayServicesInfoIfNeeded posts to
     * it.
     */
    val playServicesInfoDialog = MutableLiveData<DialogData>()

    val dialogCommand = MutableLiveData<ConsumableValue<Any>>()

    internal val navigationCommandLiveData = MutableLiveData<ConsumableValue<Unit>>()
    /**
     * Typed as LiveData, so callers holding this property get no setter.
     */
    val navigationCommands: LiveData<ConsumableValue<Unit>> = navigationCommandLiveData

    /**
     * Carries a string resource id, posted by isUserStatusActive and reportReviewError with
     * postValue, which may be called from any thread.
     */
    val errorMessage = MutableLiveData<Int>()

    // MultiStep
    // The repository declares its live data star-projected; these are the types its
    // implementation stores.
    @Suppress("UNCHECKED_CAST")
    val showLoadingBar = multiStepUpdaterRepository.liveShowLoadingBar as LiveData<Boolean>
    @Suppress("UNCHECKED_CAST")
    val showMultiStepErrorSnackBar = multiStepUpdaterRepository.liveShowMultiStepErrorSnackBar as LiveData<Pair<Int, Int?>>
    /**
     * These two keep the repository's declared types, so they need no cast.
     */
    val showMultiStepAlertDialog = multiStepUpdaterRepository.liveShowMultiStepAlertDialog
    val disableAutomaticLogout = multiStepUpdaterRepository.liveDisableAutomaticLogout
    @Suppress("UNCHECKED_CAST")
    val resumeMultiStepProcessWhenNeeded = multiStepUpdaterRepository.liveResumeMultiStepProcessWhenNeeded as LiveData<ConsumableValue<Boolean>>
    @Suppress("UNCHECKED_CAST")
    val multiStepProcessState = multiStepUpdaterRepository.liveMultiStepProcessState as LiveData<MultiBankingProcessState>

    /**
     * The multi-step process manager, read by the activity for its navigation flags.
     */
    internal val navLiveData: MultiStepProcessManager
        get() = multiStepProcessManager

    /**
     * Passed through from the process manager unchanged, like the two fields below it.
     */
    val closeRedirectWebView = multiStepProcessManager.liveCloseRedirectWebView
    val closeInteractiveSequence = multiStepProcessManager.liveCloseInteractiveSequence
    val toggleNetworkErrorSnackbar = multiStepProcessManager.liveToggleNetworkErrorSnackbar
    /**
     * Same unchecked cast as the repository fields above, here on the process manager's flow.
     */
    @Suppress("UNCHECKED_CAST")
    val onProcessFinishedFlow = multiStepProcessManager.onProcessFinishedFlow as Flow<ProcessUpdateInfo>

    /**
     * Pairs the two use case flows: combine waits until both have emitted once, then emits a new
     * pair each time either one emits, so 3 unseen transactions with the latest upcoming value v
     * give Pair(3, v).
     */
    val transactionsBadgeState = combine(
        getCountTransactionsUnseenCase(),
        getUpcomingTxsSufficientFundsUseCase()
    ) { unseenCount, upcomingTxs -> unseenCount to upcomingTxs }

    /**
     * Read once while the view model is built, so later config changes do not reach it; it is true
     * only when the feature is neither visible nor blocked.
     */
    val analysisNotificationBadgeEnabled: Boolean = get<AppConfigRepository>().let {
        !it.isFeatureVisible(FeatureEnum.AnalysisNotificationBadge) &&
            !it.isFeatureBlocked(FeatureEnum.AnalysisNotificationBadge)
    }

    /**
     * Passes the analysis badge count through only while contract recognition is active and
     * analysisNotificationBadgeEnabled is true; active with count 4 gives 4, inactive gives null
     * whatever the count.
     */
    val contractRecognitionAndAnalysisBadge = combine(
        isContractRecognitionActiveFlowUseCase(),
        getAnalysisBadgeCountUseCase()
    ) { contractRecognitionActive, analysisBadgeCount ->
        if (contractRecognitionActive && analysisNotificationBadgeEnabled) analysisBadgeCount else null
    }

    suspend fun isUserStatusActive(): Boolean {
        // A null user, a null status or any state other than ActiveVerified all compare unequal
        // and so count as not active.
        val isOk = userRepository.refreshUser()?.status?.userStatusState == UserStatusState.ActiveVerified
        if (!isOk) errorMessage.postValue(R.string.gini_user_not_active_error)
        return isOk
    }

    fun showPlayServicesInfoIfNeeded() {
        val errorCode = googlePlayRepository.checkPlayServicesAvailability()
        // Any result other than ConnectionResult.SUCCESS, such as a missing or outdated Play
        // Services install, leads to the dialog.
        if (errorCode == ConnectionResult.SUCCESS) {
            Timber.d("PlayServices installed and up to date")
        } else {
            with(playServicesInfoDialog) {
                // Built with cancelable set to false, leaving the choice to its two buttons.
                postValue(
                    DialogData(
                        title = context.getString(R.string.play_services_info_title),
                        message = context.getString(R.string.play_services_info_message),
                        cancelable = false,
                        positiveButton = context.getString(R.string.play_services_info_positive_cta),
                        negativeButton = context.getString(R.string.play_services_info_negative_cta)
                    )
                )
            }
        }
    }

    /**
     * Picks where to go after logout and returns null when the caller asks to skip navigation. A
     * valid session leads to the paired login graph, with manualLogout set only when the command
     * came from a manual action; without a session, defaultToLogin chooses the login graph over
     * onboarding.
     */
    fun resolveLogoutNavigation(
        skipNavigation: Boolean,
        logoutCommand: LogoutCommand,
        defaultToLogin: Boolean
    ): LogoutOptions? {
        // These shared navigation markers are reset before the skip check, so they are cleared
        // even when null is returned.
        NavigationFlags.handled.set(true)
        NavigationState.lastRoute = ""
        NavigationState.lastNavigationTime = 0L

        if (skipNavigation) return null

        return if (appState.isSessionValid()) {
            LogoutOptions(
                resId = R.id.nav_graph_paired_login,
                args = PairedLoginFragmentArgs(
                    manualLogout = logoutCommand.type == ActionSource.Manual
                )
            )
        } else {
            if (defaultToLogin) {
                LogoutOptions(resId = R.id.nav_graph_login)
            } else {
                LogoutOptions(resId = R.id.nav_graph_onboarding)
            }
        }
    }

    /**
     * The app review dialog was declined: the rating prompt is not offered again.
     */
    fun declineAndUncheckForReview() = ratingRepository.dismissRating()

    /**
     * The app review dialog was left without an answer: the prompt counts as shown, so it comes
     * back only after the usual wait.
     */
    fun declineForReview() = ratingRepository.markRatingShown()

    /**
     * The message includes e?.message, which the template renders as null when e or its message is
     * null; the user sees the general error string.
     */
    fun reportReviewError(e: Exception?) {
        crashReporter.logMessage(
            message = "MainViewModel Exception thrown because of the ReviewManager+ ${e?.message}",
            level = CrashReportLevel.WARNING
        )
        errorMessage.postValue(R.string.general_error)
    }

    /**
     * Sets the start graph when the activity starts. The branch order matters: PIN plus valid
     * session goes to paired login, a valid session alone goes to login, anything else to
     * onboarding, so a PIN with an invalid session ends in onboarding.
     */
    fun navigateToAppStart(
        navigationDelegate: AppNavigator,
        savedInstanceState: Bundle?,
        deeplink: String?,
        intent: Intent?
    ) {
        // With saved state, the graph is set up through NavigationUtils2 with no graph id, and the
        // deeplink and intent are not passed on.
        if (savedInstanceState != null) {
            NavigationUtils2.initializeDefault(navigationDelegate)
        } else {
            when {
                userRepository.hasPinSet() && appState.isSessionValid() -> {
                    logInfo("[MainViewModel.navigateToAppStart] user is signed in and paired")

                    // The deeplink and intent travel to the paired login screen inside its
                    // argument bundle.
                    navigationDelegate.initialize(
                        R.id.nav_graph_paired_login,
                        PairedLoginFragmentArgs(
                            deeplink = deeplink,
                            intent = intent
                        ).toBundle()
                    )
                }

                appState.isSessionValid() -> {
                    logInfo("[MainViewModel.navigateToAppStart] user is paired")
                    NavigationUtils2.initializeDefault(
                        navigationDelegate,
                        R.id.nav_graph_login
                    )
                }

                else -> {
                    logInfo("[MainViewModel.navigateToAppStart] user is not paired")
                    NavigationUtils2.initializeDefault(
                        navigationDelegate,
                        R.id.nav_graph_onboarding
                    )
                }
            }
        }
    }

    /**
     * Repeats the start decision of navigateToAppStart but resets the current graph instead of
     * initializing it, and takes no saved state. Only the paired login branch receives the
     * deeplink and intent; the other two graphs get null arguments.
     */
    fun resetToAppStart(
        navigationDelegate: AppNavigator,
        deeplink: String?,
        intent: Intent?
    ) {
        when {
            userRepository.hasPinSet() && appState.isSessionValid() -> {
                logInfo("[MainViewModel.resetToAppStart] user is signed in and paired")

                navigationDelegate.resetGraph(
                    R.id.nav_graph_paired_login,
                    PairedLoginFragmentArgs(
                        deeplink = deeplink,
                        intent = intent
                    ).toBundle()
                )
            }

            appState.isSessionValid() -> {
                logInfo("[MainViewModel.resetToAppStart] user is paired")
                navigationDelegate.resetGraph(R.id.nav_graph_login, null)
            }

            else -> {
                logInfo("[MainViewModel.resetToAppStart] user is not paired")
                navigationDelegate.resetGraph(R.id.nav_graph_onboarding, null)
            }
        }
    }
}
