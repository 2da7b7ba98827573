/*
 * Routes toolbar taps on the activation screen to the fragment's view model. Back and close both
 * launch the same close coroutine, so the two behave alike, and info and search taps are ignored.
 */
package de.talrato.c24.account.pages.individualOverdraft.activation

import androidx.lifecycle.viewModelScope
import de.talrato.c24.account.pages.individualOverdraft.activation.viewModel.OnCloseClickedCoroutine
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView

class ActivationToolbarListener(val fragment: IndividualOverdraftActivationFragment) :
    C24ToolbarView.ToolbarListener {

    override fun onBackClicked() {
        onCloseClicked()
    }

    override fun onCloseClicked() {
        with(fragment.viewModel) {
            viewModelScope.launchSingleJob(block = OnCloseClickedCoroutine(this, null))
        }
    }

    override fun onInfoCLicked() {
        // nothing to do
    }

    override fun onSearchClicked() {
        // nothing to do
    }
}
