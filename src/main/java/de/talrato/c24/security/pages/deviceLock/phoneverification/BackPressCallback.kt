/*
 * Back-press handler for the phone verification fragment. When invoked, it launches a single
 * navigate-after-unlock job in the fragment's view model scope, with null as its second argument.
 */
package de.talrato.c24.security.pages.deviceLock.phoneverification

import androidx.lifecycle.viewModelScope
import de.talrato.c24.security.pages.deviceLock.phoneverification.viewmodel.NavigateAfterUnlockJob

class BackPressCallback(private val fragment: UnlockDeviceLockPhoneNumberVerificationFragment) : () -> Unit {
    override fun invoke() {
        with(fragment.viewModel) {
            viewModelScope.launchSingleJob(block = NavigateAfterUnlockJob(this, null))
        }
    }
}
