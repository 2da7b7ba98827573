/*
 * Re-syncs the enabled flag with the result of a preference reset, wrapped in the in-progress
 * flag.
 */
package de.talrato.c24.security.base

import androidx.lifecycle.viewModelScope
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.setValueOnMainThread
import kotlinx.coroutines.launch

class LaunchSyncAction(
    private val viewModel: BiometricViewModel2
) : () -> Unit {
    override fun invoke() {
        // This runs in the view model scope, so the work is cancelled with the view model and
        // invoke returns before it finishes.
        viewModel.viewModelScope.launch {
            viewModel.mutableBiometricInProgress.setValue(true)
            viewModel.mutableBiometricEnabled.setValueOnMainThread(
                viewModel.biometricRepository.resetPreferences()
            )
            viewModel.mutableBiometricInProgress.setValue(false)
        }
    }
}
