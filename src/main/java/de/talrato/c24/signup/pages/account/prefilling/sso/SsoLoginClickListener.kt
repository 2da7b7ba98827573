/*
 * Dispatches each click on an action code that is fixed at construction, so one listener class can
 * serve several buttons of the login fragment. Codes 0 and 1 have their own branches, and every
 * other code pops the back stack.
 */
package de.talrato.c24.signup.pages.account.prefilling.sso

import android.view.View
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.navigation.popBackStackTo

/**
 * An [View.OnClickListener] for show/hide password, forgotten password navigation
 * and tracking click events on the `NO PREFILLING` button in the
 * [SsoPreFillingLoginFragment].
 */
class SsoLoginClickListener(
    private val fragment: SsoPreFillingLoginFragment,
    private val action: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Any code other than 0 or 1, including a negative one, falls into the back-navigation
        // branch.
        when (action) {
            // value?.not() leaves a null flag null, so the toggle only works once the live data
            // holds a value.
            0 /* HIDE_SHOW_PASSWORD */ ->
                fragment.viewModel.passwordVisibilityLiveData.run { value = value?.not() }
            1 /* MY_PASSWORD_FORGOTTEN */ -> with(fragment.viewModel) {
                val context = fragment.requireContext()
                // The click is tracked with the view model's tracker before the link is opened.
                trackMatomoEvent(
                    tracker,
                    "CHECK24LoginOnboarding2",
                    "click",
                    "ButtonForgotPassword2",
                )
                intentUtil.openLink(
                    context,
                    app.getString(R.string.sso_account_configuration_password_forgotten_link),
                )
            }
            else /* NO_PREFILLING */ -> with(fragment.viewModel) {
                val navigationDelegate = fragment.navigationDelegate
                trackMatomoEvent(
                    tracker,
                    "CHECK24LoginOnboarding2",
                    "click",
                    "ButtonNoPrefilling2",
                )
                // Pops with the helper's default arguments on the fragment's navigation delegate,
                // after the click has been tracked.
                popBackStackTo(navigationDelegate)
            }
        }
    }
}
