/*
 * Drives the app update screen. At construction it copies the title, the HTML message and whether
 * postponing is allowed from AppUpdateChecker. The update button calls requestUpdateInfo, whose
 * Play handler posts either a StartInAppUpdateState or a FinishState. Postponing and the in-app
 * result also post a FinishState. Every outcome goes through lifecycleState, and views observe it
 * through lifecycleStateDistinct as one-shot values.
 */
package de.talrato.c24.pages.startup.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.map
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.play.core.appupdate.AppUpdateManager
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.crashreporting.CrashLogHelper
import de.talrato.c24.base.crashreporting.CrashReporter
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.maintenance.data.appupdate.AppUpdateChecker
import de.talrato.c24.base.maintenance.enums.UpdateState
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.insights.pages.archivedContracts.ArchivedContractsCallbacks

/**
 *  ViewModel for the app update notification screen.
 */
class StartupViewModel(
    app: Application,
    private val appUpdateInformationProvider: AppUpdateChecker,
    val appUpdateManager: AppUpdateManager,
    val crashUtils: CrashReporter
) : BasePageViewModel(app) {

    val title = MutableLiveData<String>()

    val descriptionHtml = MutableLiveData<String>()

    val postponeEnabledLiveData: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * This is the same object as postponeEnabledLiveData under a second name, so a write through
     * either is seen by readers of both, including UpdateAvailabilityHandler.
     */
    val postponeEnabled: MutableLiveData<Boolean> = postponeEnabledLiveData

    val lifecycleState: MutableLiveData<StartupState> = MutableLiveData()

    /**
     * Each state is wrapped in a new ConsumableValue, so an observer can mark it handled and skip
     * it when LiveData delivers it again.
     */
    val lifecycleStateDistinct: LiveData<ConsumableValue<StartupState>> =
        lifecycleState.map(ViewStateWrapper)

    private var postponed = false

    override var trackingScreen = "undefined"

    init {
        val appUpdateInfo = appUpdateInformationProvider.getAppUpdateInfo()

        title.value = appUpdateInfo.updateTitle
        descriptionHtml.value = appUpdateInfo.updateMessage
        val updateState = appUpdateInfo.updateState

        // Only UpdateRequired blocks postponing. For it the flag is false and the screen is
        // tracked as appUpdateForced; any other state gives true and appUpdateRecommended.
        postponeEnabled.value = updateState != UpdateState.UpdateRequired
        trackingScreen =
            if (updateState != UpdateState.UpdateRequired) "appUpdateRecommended" else "appUpdateForced"
    }

    fun requestUpdateInfo() {
        trackMatomoEvent(tracker, "appUpdateRecommended", "click", "buttonToStore")

        val appUpdateInfo = appUpdateManager.getAppUpdateInfo()
        appUpdateInfo.addOnSuccessListener(UpdateAvailabilityHandler(this))
        appUpdateInfo.addOnFailureListener(ArchivedContractsCallbacks(this, 9))
    }

    /**
     * Postpones the App Update once and logs it via the crash reporting.
     */
    fun postponeUpdate() {
        trackMatomoEvent(tracker, "appUpdateRecommended", "click", "buttonPostpone")

        // Guards against a second postpone, such as a double tap or a back press after the button,
        // so the dismissal and FinishState happen at most once.
        if (postponed) return
        postponed = true
        CrashLogHelper.logWithDefaults(crashUtils, "App update was postponed by user.")
        appUpdateInformationProvider.dismissUpdate()
        lifecycleState.value = FinishState(postponeEnabled.value == true)
    }

    fun onInAppUpdateResult(successful: Boolean) {
        // The update was either successful or only recommended
        val finishWithSuccess = successful || postponeEnabledLiveData.value == true
        CrashLogHelper.logWithDefaults(crashUtils, "In-app update successful: $successful")
        lifecycleState.value = FinishState(finishWithSuccess)
    }

    override fun onCreate(savedInstanceState: Bundle) {
        // no-op
    }

    /**
     * Back postpones the update when postponing is allowed; a required update keeps the screen.
     */
    fun onBackPressed() {
        if (postponeEnabled.value == true) postponeUpdate()
    }
}
