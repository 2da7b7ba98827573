/*
 * Click handler for the two account-choice buttons on the SSO setup page. The int code picks which
 * navigation action the fragment's view model runs.
 */
package de.talrato.c24.sso.pages.auth.setupsso

import android.view.View
import androidx.lifecycle.viewModelScope
import de.talrato.c24.sso.pages.auth.setupsso.viewmodel.NavigateToSsoLoginAction
import de.talrato.c24.sso.pages.auth.setupsso.viewmodel.NavigateToSsoWebViewAction

internal class SetupButtonClickListener(
    private val fragment: SetupSSOFragment,
    private val action: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Code 0 starts the web view action; every other value, including the 1 that
        // SetupSSOFragment passes, starts the login action.
        when (action) {
            0 -> {
                with(fragment.viewModel) {
                    viewModelScope.launchSingleJob {
                        // this@with binds the action to the view model instead of whatever
                        // receiver the launched block has.
                        this@with.NavigateToSsoWebViewAction()
                    }
                }
            }
            else -> with(fragment.viewModel) {
                viewModelScope.launchSingleJob {
                    this@with.NavigateToSsoLoginAction()
                }
            }
        }
    }
}
