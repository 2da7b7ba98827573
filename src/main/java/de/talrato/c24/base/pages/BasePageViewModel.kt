package de.talrato.c24.base.pages

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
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
     * "undefined" means no screen name: trackScreen sends nothing while this value is kept, so a
     * subclass must override it to be tracked.
     */
    open var trackingScreen = "undefined"
    val tracker: MatomoTracker by inject()

    val mutableShowSimpleAlertDialog = MutableLiveData<Any>()

    var singleInteractionJob: Job? = null
    var singleCancellableJob: Job? = null

    val showSimpleAlertDialog: LiveData<Any>
        get() = mutableShowSimpleAlertDialog

    /**
     * Use this to call coroutine functions as whenever the method is called it will cancel current job
     */
    fun CoroutineScope.launchSingleCancellableJob(
        context: CoroutineContext = EmptyCoroutineContext,
        block: suspend CoroutineScope.() -> Unit
    ) {
        // The previous job is read once here, so it is checked and cancelled before the field is
        // replaced by the new launch.
        singleCancellableJob.let { job ->

            /**
             * if previously running job is incomplete, cancel it then launch new job
             */
            if (job?.isActive == true)
                job.cancel()

            /**
             * launch new job
             */
            singleCancellableJob = launch(context, block = block)
        }
    }

    /**
     * use this when you want to make sure that the suspend function is called only once and not locking ui
     */
    fun CoroutineScope.launchSingleJob(
        context: CoroutineContext = EmptyCoroutineContext,
        block: suspend CoroutineScope.() -> Unit
    ) {
        /**
         * execute following only if a job is not running or else skip this
         */
        if (singleInteractionJob != null && singleInteractionJob!!.isActive)
            // While the earlier job is still active, the new block is dropped, not queued, and the
            // caller is not told it was skipped.
            return

        /**
         * cancel any job that may have been launched previously
         */
        singleInteractionJob?.cancel()

        /**
         * launch new/current job
         */
        singleInteractionJob = launch(context, block = block)
    }

    /**
     * launchSingleJob on scope, for callers outside the view model; a null context means none.
     */
    @JvmName("launchSingleJobIn")
    fun launchSingleJob(
        scope: CoroutineScope,
        context: CoroutineContext? = null,
        block: suspend CoroutineScope.() -> Unit
    ) = scope.launchSingleJob(context ?: EmptyCoroutineContext, block)

    /**
     * With dimensions, one screen view carries each non-null dimension. Without them, a plain
     * screen view is sent through trackScreenView.
     */
    override fun trackScreen(visitorDimensions: LeadTrackingData?) {
        if (visitorDimensions != null) {
            if (trackingScreen != "undefined") {
                val screenTracker = tracker
                // The path gets a leading slash: trackingScreen "overview" is sent as "/overview"
                // with the title "overview".
                val screenName = trackingScreen
                // the available visit dimensions are sent as custom dimensions of the screen view
                TrackHelper.track()
                    .screen("/$screenName")
                    .apply {
                        // Null fields are left out instead of being sent as empty dimensions.
                        visitorDimensions.accountPlanId?.let {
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
                screenTracker.log(message)
                Timber.Forest.g(message)
            }
        } else if (trackingScreen != "undefined") {
            tracker.trackScreenView(trackingScreen)
        }
    }
}
