/*
 * Provides page view models with an alert-dialog stream, a job launcher gated by app-config
 * feature blocking, and Matomo screen tracking. Dialog data is posted to the mutable live data and
 * observed through its read-only view. Screen tracking takes one of two paths depending on whether
 * lead tracking data is supplied. It skips both paths while the screen name is the sentinel
 * "undefined".
 */
package de.talrato.c24.base.pages

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import org.koin.core.context.GlobalContext
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackScreenView
import de.talrato.c24.base.extensions.LeadTrackingData
import de.talrato.c24.base.extensions.TrackingDimension
import de.talrato.c24.base.pages.mvvm.BaseViewModel
import de.talrato.c24.base.tracking.MatomoTracker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.core.component.inject
import org.matomo.sdk.extra.TrackHelper
import timber.log.Timber
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Base class for view models with several default methods and fields
 */
abstract class BasePageViewModel(app: Application) : BaseViewModel(app) {

    /**
     * Subclasses post dialog data here, and observers read it through showSimpleAlertDialog.
     */
    val mutableShowSimpleAlertDialog = MutableLiveData<ConsumableValue<DialogData>>()

    val showSimpleAlertDialog: LiveData<ConsumableValue<DialogData>>
        get() = mutableShowSimpleAlertDialog

    /**
     * launchSingleJob that runs [blockToExecute] only while [featureEnum] (when given) is not
     * blocked by the app config.
     */
    fun launchSingleJob(featureEnum: FeatureEnum?, blockToExecute: suspend CoroutineScope.() -> Unit) =
        launchSingleJob {
            // The check happens when the job runs, not when it is launched. A null feature always
            // runs the block, while a blocked feature ends the job without running it.
            // AppConfigRepository is fetched from Koin's global context on each run.
            if (featureEnum == null || !GlobalContext.get().get<AppConfigRepository>().isFeatureBlocked(featureEnum)) {
                blockToExecute()
            }
        }

    override fun trackScreen(visitorDimensions: LeadTrackingData?) {
        if (visitorDimensions != null) {
            // Tracks one screen view with each available visit dimension attached. It then sends
            // the same text as an event and writes it to the debug log.
            if (trackingScreen != "undefined") {
                val screenTracker = tracker
                val screenName = trackingScreen
                // the available visit dimensions are sent as custom dimensions of the screen view
                TrackHelper.track()
                    .screen("/$screenName")
                    .apply {
                        visitorDimensions.accountPlan?.let {
                            dimension(TrackingDimension.AccountPlanId.id, it)
                        }
                        visitorDimensions.source?.let {
                            dimension(TrackingDimension.Source.id, it)
                        }
                        visitorDimensions.lead?.let {
                            dimension(TrackingDimension.Lead.id, it)
                        }
                    }
                    .title(screenName)
                    .with(screenTracker)
                val message = "TrackScreen -> ScreenName: $screenName and VisitDimensions $visitorDimensions"
                screenTracker.trackEvent(message)
                Timber.Forest.d(message)
            }
        } else if (trackingScreen != "undefined") {
            // Without lead data, only the plain screen view is tracked.
            tracker.trackScreenView(trackingScreen)
        }
    }
}
