/*
 * On a logo click, records a "click" tracking event for the page's tracking screen, then starts
 * SsoIntroRedirector through launchSingleJob in the view model's viewModelScope.
 */
package de.talrato.c24.base.pages

import android.view.View
import androidx.lifecycle.viewModelScope
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent

class LogoClickListener(private val fragment: BaseMainTabPage<*, *>) : (View?) -> Unit {

    override fun invoke(view: View?) {
        // Both casts throw if the fragment's view model is not a PageViewModel.
        val viewModel = (fragment.viewModel as PageViewModel)
        viewModel.tracker.trackMatomoEvent(viewModel.trackingScreen, "click", "check24Logo")
        val pageViewModel = (fragment.viewModel as PageViewModel)
        pageViewModel.launchSingleJob(pageViewModel.viewModelScope) { SsoIntroRedirector(pageViewModel)() }
    }
}
