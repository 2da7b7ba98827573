/*
 * Tracks user inactivity with a five-minute timer on elapsed realtime, shows the automatic logout
 * message through globalLogoutHandler once that window has lapsed, and clears the tokens when
 * MainActivity really finishes. Construction registers the class for activity lifecycle callbacks
 * and adds the process lifecycle observer, and start() removes both. stop() is the central
 * restart: it may first trigger the logout, then resets lastActivityTime and reposts
 * timeoutRunnable. Resuming MainActivity restarts the timer and re-enables auto logout. Resuming
 * an activity whose class name contains an exempt package string turns auto logout off until
 * setTag() runs again.
 */
package de.talrato.c24.util

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.ProcessLifecycleOwner
import de.talrato.c24.MainActivity
import de.talrato.c24.base.crashreporting.CrashReporter
import de.talrato.c24.base.crashreporting.logWithDefaults
import de.talrato.c24.base.navigation.showAutomaticMessage
import de.talrato.c24.base.util.ActionListener
import de.talrato.c24.base.util.ElapsedClock
import de.talrato.c24.base.util.ProductInfo
import de.talrato.c24.base.util.SessionController
import de.talrato.c24.base.util.TokenHolder
import de.talrato.c24.commonui.views.pininputview.ViewActionRunnable
import org.koin.core.component.KoinComponent

/**
 * The default handler uses the constructing thread's looper, so building this on a thread without
 * a looper throws at the !! unwrap.
 */
class AutomaticLogoutHandler(
    val application: Application,
    val handler: Handler = Handler(Looper.myLooper()!!),
    val tokenHolder: TokenHolder,
    val globalLogoutHandler: ActionListener,
    val crashUtils: CrashReporter,
    val currentTimeProvider: ElapsedClock,
    val buildProvider: ProductInfo
) : SessionController, Application.ActivityLifecycleCallbacks, Dismissible, KoinComponent {

    /**
     * Elapsed-realtime stamp of the last timer restart; isActive() treats the session as live for
     * TIMEOUT_MS after it.
     */
    internal var lastActivityTime: Long = 0

    private val processLifecycleObserver =
        AutomaticLogoutLifecycleObserver(this)

    /**
     * Entries are matched by substring against the activity's localClassName, and the flag decides
     * whether that activity may stay open without a valid token.
     */
    private val exemptActivities =
        arrayOf(
            ThirdPartyActivitySettings("de.valvidex", true),
            ThirdPartyActivitySettings("net.melviren", false),
            ThirdPartyActivitySettings("com.facetec", true),
            ThirdPartyActivitySettings("de.talrato.android.sofortident", true)
        )

    /**
     * While this is false, stop() still restarts the timer but never triggers the logout.
     */
    internal var autoLogoutEnabled = true

    private val timeoutRunnable = ViewActionRunnable(this, 9)

    internal val appStateListener = ScreenOffReceiver(this)

    init {
        ProcessLifecycleOwner.get().lifecycle.addObserver(processLifecycleObserver)
        application.registerActivityLifecycleCallbacks(this)
    }

    override fun start() {
        application.unregisterActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.removeObserver(processLifecycleObserver)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    @Synchronized
    override fun stop() {
        // With a valid token, isActive() is false only when the window has lapsed:
        // lastActivityTime 1000 and now 301000 gives 301000 >= 301000, so the logout message
        // fires.
        if (tokenHolder.hasValidToken() && !isActive() && autoLogoutEnabled) {
            crashUtils.logWithDefaults("AutomaticLogoutHandlerImpl: globalLogoutHandler.logout() triggered by AutomaticLogoutHandlerImpl")
            globalLogoutHandler.showAutomaticMessage()
            lastActivityTime = currentTimeProvider.elapsedRealtime()
        }

        lastActivityTime = currentTimeProvider.elapsedRealtime()

        // Removes every pending callback and message on this handler, not only timeoutRunnable, so
        // repeated restarts leave a single pending timeout from this class.
        handler.removeCallbacksAndMessages(null)

        handler.postDelayed(timeoutRunnable, TIMEOUT_MS)
    }

    override fun setTag(tag: String) {
        autoLogoutEnabled = true
        stop()
        crashUtils.logWithDefaults("AutomaticLogoutHandlerImpl: automaticLogout enabled by $tag")
    }

    override fun dismiss() {
        stop()
    }

    override fun isActive(): Boolean {
        val expireTime =
            currentTimeProvider.elapsedRealtime() >= lastActivityTime + TIMEOUT_MS

        return tokenHolder.hasValidToken() && !expireTime
    }

    override fun onActivityDestroyed(activity: Activity) {}

    /**
     * Only a MainActivity that is truly finishing, not one being recreated for a configuration
     * change, drops this listener and clears the tokens.
     */
    override fun onActivityPaused(activity: Activity) {
        (activity as? MainActivity)?.let { mainActivity ->
            if (mainActivity.isFinishing && !mainActivity.isChangingConfigurations) {
                mainActivity.activityResultListeners.remove(this)

                crashUtils.logWithDefaults("AutomaticLogoutHandlerImpl: MainActivity is finishing, forceLogout processing")
                crashUtils.logWithDefaults("AutomaticLogoutHandlerImpl: tokens cleared by AutomaticLogoutHandlerImpl")
                tokenHolder.clear()
            }
        }
    }

    override fun onActivityResumed(activity: Activity) {
        when (activity) {
            is MainActivity -> {
                activity.activityResultListeners.add(this)
                crashUtils.logWithDefaults("AutomaticLogoutHandlerImpl: MainActivity resumed restarting auto logout timer by AutomaticLogoutHandlerImpl")
                // stop() restarts the timer while autoLogoutEnabled may still be false from an
                // exempt activity; setTag() then turns it back on and restarts the timer again.
                stop()
                setTag("MainActivity.onResumed()")
            }
            else -> {
                val localClassName = activity.localClassName
                val isExempt =
                    exemptActivities.map { localClassName.contains(it.packageName) }.contains(true)
                if (isExempt) {
                    val settings = exemptActivities.find { localClassName.contains(it.packageName) }
                    // A match is guaranteed here, so settings is not null in practice; an activity
                    // under net.melviren is finished when logged out, while one under com.facetec
                    // stays open.
                    if ((settings?.continueEvenLoggedOut != true) && !tokenHolder.hasValidToken()) {
                        crashUtils.logWithDefaults("AutomaticLogoutHandlerImpl: 3th party activity(${activity.localClassName}) finished, user logged out")
                        activity.finish()
                    }
                    crashUtils.logWithDefaults("AutomaticLogoutHandlerImpl: A custom activity(${activity.localClassName}) resumed so automatic logout disabled")
                    autoLogoutEnabled = false
                } else {
                    crashUtils.logWithDefaults("AutomaticLogoutHandlerImpl: Didn't disable autoLogout for this activity(${activity.localClassName})")
                }
            }
        }
    }

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    /**
     * Auto logout stays off until setTag() runs, which happens on every MainActivity resume.
     */
    override fun reset() {
        autoLogoutEnabled = false
        handler.removeCallbacksAndMessages(null)
        crashUtils.logWithDefaults("AutomaticLogoutHandlerImpl: automaticLogout disabled by MultiStepUpdater")
    }

    private companion object {
        /**
         * 300000 ms is five minutes of elapsed realtime.
         */
        const val TIMEOUT_MS = 300000L
    }
}
