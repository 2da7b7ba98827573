/*
 * Toolbar listener for the phone verification fragment. Search and info clicks do nothing, while
 * back and close both launch the same single navigate-after-unlock job in the fragment's view
 * model scope.
 */
package de.talrato.c24.security.pages.deviceLock.phoneverification

import androidx.lifecycle.viewModelScope
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView
import de.talrato.c24.security.pages.deviceLock.phoneverification.viewmodel.NavigateAfterUnlockJob

class ToolbarCloseListener(private val fragment: UnlockDeviceLockPhoneNumberVerificationFragment) :
    C24ToolbarView.ToolbarListener {

    override fun onSearchClicked() {
        // NO-OP
    }

    override fun onInfoCLicked() {
        // NO-OP
    }

    /**
     * Back is routed through close, so both buttons share one exit path.
     */
    override fun onBackClicked() {
        onCloseClicked()
    }

    override fun onCloseClicked() {
        with(fragment.viewModel) {
            viewModelScope.launchSingleJob(block = NavigateAfterUnlockJob(this, null))
        }
    }
}
