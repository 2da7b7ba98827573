/*
 * Shows the success screen after a device unlock is confirmed, and clears the stored device lock
 * state. onCreate fills the base screen's text flows with the unlocked title, explanation and
 * button labels. It also launches a coroutine that raises verifiedFlow, clears the lock state
 * through the repository reached via the status use case, and then lowers verifiedFlow again.
 * onDone sends the user to the overview.
 */
package de.talrato.c24.security.pages.deviceLock.legitimation.verification.confirmation.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.security.data.devicelock.usecases.GetDeviceLockStatusUseCase
import de.talrato.c24.security.data.devicelock.usecases.IsDeviceLockedUseCase
import de.talrato.c24.security.pages.deviceLock.legitimation.verification.confirmation.UnlockDeviceConfirmationFragmentArgs
import de.talrato.c24.security.pages.generic.confirmationsuccess.viewmodel.ConfirmationSuccessViewModel
import kotlinx.coroutines.launch

class UnlockDeviceLockSuccessViewModel(
    app: Application,
    val removeDeviceLockAndPendingIdentFlagsUseCase: GetDeviceLockStatusUseCase,
    val isUserInDeviceLockUseCase: IsDeviceLockedUseCase,
    val textProvider: PluralStringResources,
    val navigationDelegate: AppNavigator
) : ConfirmationSuccessViewModel(app) {
    override var trackingScreen: String = "unlockDeviceLockSuccess"

    override fun onCreate(savedInstanceState: Bundle) {
        super.onCreate(savedInstanceState)

        UnlockDeviceConfirmationFragmentArgs.fromBundle(savedInstanceState)
        // The clear runs in viewModelScope, so it is tied to this view model's lifetime.
        viewModelScope.launch {
            try {
                verifiedFlow.emit(true)
                // Only an explicit true result clears the lock; any other result leaves the stored
                // state untouched.
                if (isUserInDeviceLockUseCase() == true) {
                    removeDeviceLockAndPendingIdentFlagsUseCase.unlockDeviceLockRepository.clearDeviceLockState()
                }
            } finally {
                // This is in finally so verifiedFlow drops back to false even when the clear
                // throws.
                verifiedFlow.emit(false)
            }
        }
        // These assignments sit outside the coroutine and do not depend on whether the lock was
        // cleared.
        codeFlow.value = textProvider.getString(R.string.security_device_unlocked_title)
        phoneFlow.value = textProvider.getString(R.string.security_device_unlocked_explanation)
        pinFlow.value = textProvider.getString(R.string.security_device_unlocked_button)
    }

    override fun onDone() {
        navigationDelegate.navigateToOverview()
    }
}
