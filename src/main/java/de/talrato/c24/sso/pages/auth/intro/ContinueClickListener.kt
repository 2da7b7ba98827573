/*
 * Click handler for the next button that runs the view model's onConnectClicked inside
 * viewModelScope through launchSingleJob.
 */
package de.talrato.c24.sso.pages.auth.intro

import android.view.View
import androidx.lifecycle.viewModelScope

class ContinueClickListener(
    private val fragment: SsoIntroFragment
) : ((View) -> Unit) {
    override fun invoke(view: View) {
        with(fragment.viewModel) {
            viewModelScope.launchSingleJob {
                onConnectClicked()
            }
        }
    }
}
