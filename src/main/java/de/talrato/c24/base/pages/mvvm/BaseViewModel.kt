package de.talrato.c24.base.pages.mvvm

import android.app.Application
import android.os.Bundle
import androidx.annotation.CallSuper
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import de.talrato.c24.base.extensions.LeadTrackingData
import org.koin.core.context.GlobalContext
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import de.talrato.c24.base.tracking.MatomoTracker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Baseclass for all fragment-based Viewmodels.
 */
abstract class BaseViewModel(app: Application) : AndroidViewModel(app), KoinComponent {
    @get:JvmName("app")
    val app: Application = app

    /** The application, in the getter form that many callers use. */
    fun getApp(): Application = app

    /**
     * The base fragments always pass a non-null bundle here, even when no arguments were set.
     */
    open fun onCreate(arguments: Bundle) {}
    @CallSuper
    open fun onSaveInstanceState(outState: Bundle) {}
    /**
     * Called after onCreate, and only when saved state exists.
     */
    @CallSuper
    open fun onRestoreInstanceState(savedInstanceState: Bundle) {}
    /**
     * Is called from [de.talrato.c24.base.pages.mvvm.BaseBindingFragment.onResume]
     */
    open fun onResumed() {}

    /**
     * Tracks the screen. The base fragments call it once their view is created.
     */
    abstract fun trackScreen(bundle: LeadTrackingData? = null)

    override fun getKoin(): Koin = GlobalContext.get()

    /**
     * "undefined" means no screen name: trackScreen sends nothing while this value is kept, so a
     * subclass must override it to be tracked.
     */
    open var trackingScreen = "undefined"
    val tracker: MatomoTracker by inject()

    /** The tracker, in the getter form that some callers use. */
    @JvmName("trackerOf")
    fun getTracker(): MatomoTracker = tracker

    /** The screen name, in the getter form that some callers use. */
    @JvmName("trackingScreenOf")
    fun getTrackingScreen(): String = trackingScreen

    /** Sets the screen name that the following tracking calls use. */
    @JvmName("changeTrackingScreen")
    fun setTrackingScreen(screen: String) {
        trackingScreen = screen
    }

    var singleInteractionJob: Job? = null
    var singleCancellableJob: Job? = null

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

    /** launchSingleJob on scope without a context. */
    @JvmName("launchSingleJobOn")
    fun launchSingleJob(scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit) =
        scope.launchSingleJob(EmptyCoroutineContext, block)

    /** launchSingleJob on the view model's own scope. */
    @JvmName("launchSingleJobHere")
    fun launchSingleJob(block: suspend CoroutineScope.() -> Unit) =
        viewModelScope.launchSingleJob(EmptyCoroutineContext, block)

    /** launchSingleCancellableJob on scope without a context. */
    @JvmName("launchSingleCancellableJobOn")
    fun launchSingleCancellableJob(scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit) =
        scope.launchSingleCancellableJob(EmptyCoroutineContext, block)

    /** launchSingleCancellableJob on the view model's own scope. */
    @JvmName("launchSingleCancellableJobHere")
    fun launchSingleCancellableJob(block: suspend CoroutineScope.() -> Unit) =
        viewModelScope.launchSingleCancellableJob(EmptyCoroutineContext, block)
}
