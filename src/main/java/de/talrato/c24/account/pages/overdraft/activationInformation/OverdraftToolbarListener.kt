/*
 * Routes the toolbar's close and back taps to the fragment's view model as a close coroutine,
 * while info and search taps do nothing.
 */
package de.talrato.c24.account.pages.overdraft.activationInformation

import androidx.lifecycle.viewModelScope
import de.talrato.c24.account.pages.overdraft.activationInformation.viewModel.CloseOverdraftInformationCoroutine
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView

class OverdraftToolbarListener(
    private val fragment: OverdraftActivationInformationFragment
) : C24ToolbarView.ToolbarListener {
    override fun onCloseClicked() {
        with(fragment.viewModel) {
            viewModelScope.launchSingleJob(block = CloseOverdraftInformationCoroutine(this, null))
        }
    }

    /**
     * Back is handled exactly like close, so both launch the same close coroutine.
     */
    override fun onBackClicked() {
        onCloseClicked()
    }

    override fun onInfoCLicked() {
        /* No-op */
    }

    override fun onSearchClicked() {
        /* No-op */
    }
}
