/*
 * Drives the splash screen's startup sequence. On creation it resolves an optional deep link and
 * fires a cleanup job in application scope. It then runs the time check, promo image loading and
 * app config jobs concurrently on the default dispatcher and waits for all three before tracking
 * the stored Adjust parameters. Next it decides whether to show the rooted-device dialog, gated by
 * a stored timestamp of the last dismissal. Finally it publishes an idle state when an update is
 * required, or a done state otherwise.
 */
package de.talrato.c24.pages.startup.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.minusDays
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackAdjustParameters
import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import de.talrato.c24.base.data.AdjustTrackingStore
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.maintenance.data.appupdate.AppUpdateChecker
import de.talrato.c24.base.maintenance.enums.UpdateState
import de.talrato.c24.base.navigation.launchInApplicationScope
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.rootdetection.RootDetector
import de.talrato.c24.base.util.CoroutineDispatchers
import de.talrato.c24.base.util.PreferenceStore
import de.talrato.c24.base.util.coil.CoilSupport
import de.talrato.c24.base.util.deeplink.DeepLinkHandler
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Date

class SplashScreenViewModel
@Suppress("LongParameterList")
constructor(
    app: Application,
    private val appUpdateInformationProvider: AppUpdateChecker,
    private val deepLinkHandler: DeepLinkHandler,
    private val adjustTrackingParameterRepository: AdjustTrackingStore,
    private val splashScreenJobs: StartupDependencies,
    private val schedulerProvider: CoroutineDispatchers,
    private val prefsUtil: PreferenceStore,
    private val rootDetector: RootDetector,
) : BasePageViewModel(app) {
    // Starts false so the dialog stays hidden until onCreate decides, and any exception during
    // that decision also leaves it false.
    private val mutableDialogVisible = MutableLiveData(false)
    val dialogVisible: LiveData<Boolean> = mutableDialogVisible

    // Set only as the last step of onCreate, so observers see a state only after the mandatory
    // jobs and the dialog decision have run.
    private val mutableStartupState = MutableLiveData<ConsumableValue<StartupState>>()
    val startupState: LiveData<ConsumableValue<StartupState>> = mutableStartupState

    override fun onCreate(savedInstanceState: Bundle) {
        viewModelScope.launch {
            val deepLink = savedInstanceState?.getString("cs_code")
            if (deepLink != null) {
                deepLinkHandler.resolveDeepLink(deepLink)
            }

            // Launched in application scope, so the cleanup is not tied to this view model's
            // lifetime and is not awaited; runCatching keeps a launch failure from stopping
            // startup.
            runCatching { launchInApplicationScope { StartupCleanupJob(splashScreenJobs)() } }

            // Any exception from the three jobs is only logged, so startup still goes on to
            // tracking, the dialog decision and the state update.
            runCatching {
                withContext(schedulerProvider.default + CoroutineName("SplashScreenMandatoryJobs")) {
                    val timeCheckJob = launch(block = { TimeCheckJob(splashScreenJobs)() })
                    val promoCodeJob = launch {
                        // The promo image is loaded only without a valid session, using the stored
                        // promo code's voucher, which may be null.
                        if (!splashScreenJobs.appState.isSessionValid) {
                            splashScreenJobs.onBoardingRepository.loadImage(
                                CoilSupport(),
                                splashScreenJobs.promoCodeRepository.getStoredPromoCode()?.voucher
                            )
                        }
                    }
                    // with a valid session and no update pending, appConfig is refreshed in the background,
                    // otherwise it is fetched before the startup continues
                    val appConfigJob = launch {
                        if (splashScreenJobs.appState.isSessionValid) {
                            val appConfigTHUB = splashScreenJobs.appConfigHolder.getAppConfig()
                            if (appConfigTHUB?.needsUpdateState == UpdateState.NotAvailable) {
                                launchInApplicationScope { AppConfigRefreshJob(splashScreenJobs)() }
                                return@launch
                            }
                        }
                        splashScreenJobs.appConfigHolder.fetchAppConfig(isBackgroundRefresh = false)
                    }
                    // All three jobs run concurrently, and these joins hold the flow until each
                    // has finished.
                    promoCodeJob.join()
                    timeCheckJob.join()
                    appConfigJob.join()
                }
            }.onFailure {
                logInfo("[SplashScreenViewModel] Error running mandatory jobs: ${it.message}")
                logInfo("[SplashScreenViewModel] ${it.stackTraceToString()}")
            }

            tracker.trackAdjustParameters(
                adjustTrackingParameterRepository.getSavedTrackingParameters()
            )

            try {
                // Fallback used when no timestamp is stored: 31 days ago, which is older than the
                // 30-day threshold, so a device with no recorded dismissal is checked for root
                // right away.
                val lastTimeDialogShownTS = Date().minusDays(31).time
                prefsUtil.removeIfExpired(
                    StartupViewModelDefaults.PREFS_LAST_ROOT_DIALOG_SHOWN_TS,
                )

                val lastShown = Date(
                    prefsUtil.getLong(
                        StartupViewModelDefaults.PREFS_LAST_ROOT_DIALOG_SHOWN_TS,
                        lastTimeDialogShownTS
                    )
                )

                // Example: if the dialog was dismissed 10 days ago, lastShown is after now minus
                // 30 days, so the result is false and the root detector is not called. If it was
                // dismissed 40 days ago, isRooted() decides.
                mutableDialogVisible.value = if (lastShown.before(
                        Date().minusDays(
                            StartupViewModelDefaults.DIALOG_SHOW_THRESHOLD_DAYS
                        )
                    )
                ) {
                    rootDetector.isRooted()
                } else {
                    false
                }
            } catch (e: Exception) {
                mutableDialogVisible.value = false
            }

            val newState = if (appUpdateInformationProvider.isUpdateRequired()) {
                StartupIdleState.INSTANCE
            } else {
                StartupDoneState.INSTANCE
            }
            mutableStartupState.value = ConsumableValue(newState)
        }
    }

    // Stores the current time, so the dialog stays hidden on every onCreate for the next 30 days.
    fun onDeviceRootedDialogDismissed() {
        mutableDialogVisible.value = false
        prefsUtil.putLong(
            StartupViewModelDefaults.PREFS_LAST_ROOT_DIALOG_SHOWN_TS,
            System.currentTimeMillis()
        )
    }

    /**
     * Confirming the rooted-device dialog counts as dismissing it, so startup continues.
     */
    fun onDeviceRootedDialogConfirmed() = onDeviceRootedDialogDismissed()
}
