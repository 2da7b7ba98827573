/*
 * Runs one of several deferred UI actions, chosen by kind, each of which casts target to the one
 * type that kind expects. A target of another type makes the cast throw a ClassCastException. A
 * kind with no branch does nothing. Actions include showing the keyboard, scrolling lists to the
 * top, syncing a page indicator, revealing a web view, launching the next activity from the splash
 * screen and checking the automatic logout timer.
 */
package de.talrato.c24.commonui.views.pininputview

import android.content.Context
import android.content.Intent
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.core.app.ActivityOptionsCompat
import androidx.core.util.Pair

import com.google.android.material.snackbar.Snackbar

import de.c24.bankapp.R
import de.talrato.c24.MainActivity
import de.talrato.c24.base.crashreporting.CrashLogHelper
import de.talrato.c24.base.navigation.NavigationUtils2
import de.talrato.c24.base.navigation.showAutomaticMessage
import de.talrato.c24.databinding.ChatFragmentBinding
import de.talrato.c24.databinding.DelegateStartPageNotificationsBinding
import de.talrato.c24.insights.databinding.AddContractBinding
import de.talrato.c24.insights.databinding.AnalysisDashboardBinding
import de.talrato.c24.pages.profile.messagecenter.message.MessageFragment
import de.talrato.c24.pages.startup.SplashScreenBase
import de.talrato.c24.platform.databinding.NotNativeFeatureBinding
import de.talrato.c24.signup.composables.promocodeBottomSheet.CoroutineUtils
import de.talrato.c24.signup.pages.pairedaccountreset.textaccountcreationpinreset.ButtonClickListener
import de.talrato.c24.signup.views.InstantAutoCompleteTextView
import de.talrato.c24.util.AutomaticLogoutHandler
import de.valvidex.core.ui.main.ButtonStateCallback


/**
 * Runnable shared by several views and screens; [kind] selects the action performed on [target].
 *
 * @param target The object this Runnable is operating on
 * @param kind Index of the action performed by this Runnable
 */
class ViewActionRunnable(val target: Any, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val view = target as InvisibleEditText
                val inputMethodManager =
                    view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // SHOW_IMPLICIT marks this as an implicit keyboard request rather than one the
                // user explicitly asked for, so the system may choose to ignore it.
                inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
            }
            1 -> (target as PinInputElementView).resetInputType()
            2 -> (target as AddContractBinding).recyclerView.smoothScrollToPosition(0)
            3 -> (target as AnalysisDashboardBinding)
                .analysisDashboardRecyclerView
                .smoothScrollToPosition(0)
            4 -> {
                val binding = target as DelegateStartPageNotificationsBinding
                // Copies the pager's current page into the indicator, so page 2 in the pager
                // becomes position 2 in the indicator.
                val currentItem = binding.notificationPager.currentItem
                binding.pageIndicator.setCurrentPosition(currentItem)
            }
            5 -> {
                val fragment = target as MessageFragment
                // The binding is cast to a nullable type, so a null binding skips the scroll
                // through the safe calls instead of throwing.
                val binding = fragment.binding as ChatFragmentBinding?
                binding?.messageRecyclerView?.scrollToPosition(0)
            }
            6 -> {
                val splash = target as SplashScreenBase
                // The classes are compared by qualified name, and only a MainActivity target gets
                // the shared-element transition; every other target takes the fade branch below.
                if (splash.targetActivityClass().qualifiedName == MainActivity::class.qualifiedName) {
                    // The background view is made visible before it is paired as a shared element,
                    // so the transition has a visible view to animate.
                    splash.binding.transitionBackgroundView.visibility = View.VISIBLE
                    val logoPair = Pair<View, String>(
                        splash.binding.splashScreenLogo,
                        splash.getString(R.string.splash_screen_logo_transition_name)
                    )
                    val backgroundPair = Pair<View, String>(
                        splash.binding.transitionBackgroundView,
                        splash.getString(R.string.splash_screen_background_transition_name)
                    )
                    val bundle = ActivityOptionsCompat
                        .makeSceneTransitionAnimation(splash, logoPair, backgroundPair)
                        .toBundle()
                    val intent = Intent(splash.applicationContext, MainActivity::class.java)
                    intent.putExtra("postponeEnterTransition", true)
                    // The splash's incoming data URI is forwarded under "uri" only when it is
                    // present, so the extra is absent rather than null.
                    if (splash.intent.data != null) {
                        intent.putExtra("uri", splash.intent.data)
                    }
                    splash.startActivity(intent, bundle)
                    // Finishing right after starting removes the splash from the back stack, so
                    // Back does not return to it.
                    splash.finish()
                } else {
                    // Non-main targets use a plain fade in and fade out with no shared elements
                    // and no postpone extra.
                    val bundle = ActivityOptionsCompat
                        .makeCustomAnimation(splash, R.anim.activity_fade_in, R.anim.activity_fade_out)
                        .toBundle()
                    val activityClass = splash.targetActivityClass().java
                    val intent = Intent(splash.applicationContext, activityClass)
                    if (splash.intent.data != null) {
                        intent.putExtra("uri", splash.intent.data)
                    }
                    splash.startActivity(intent, bundle)
                    splash.finish()
                }
            }
            7 -> (target as NotNativeFeatureBinding).notNativeFeatureWebView.visibility = View.VISIBLE
            8 -> InstantAutoCompleteTextView.applyPendingDropDown(target as InstantAutoCompleteTextView)
            9 -> {
                val handler = target as AutomaticLogoutHandler
                // The logout message is shown only when a valid token exists and automatic logout
                // is enabled; otherwise nothing is logged or shown.
                val loggedIn = handler.tokenHolder.hasValidToken()
                val currentTimeProvider = handler.currentTimeProvider
                if (loggedIn && handler.autoLogoutEnabled) {
                    CrashLogHelper.logWithDefaults(
                        handler.crashUtils,
                        "AutomaticLogoutHandlerImpl: logout triggered by timer"
                    )
                    showAutomaticMessage(handler.globalLogoutHandler)
                    // Both branches reset lastActivityTime to the current elapsed realtime, so the
                    // inactivity period is measured from this run whether or not a logout
                    // happened.
                    handler.lastActivityTime = currentTimeProvider.elapsedRealtime()
                } else {
                    // Resetting the time here too means a logged-out or disabled state also starts
                    // a fresh period.
                    handler.lastActivityTime = currentTimeProvider.elapsedRealtime()
                }
            }
            13 -> ButtonStateCallback.invokeEnableButton(target as ButtonStateCallback)
        }
    }
}
