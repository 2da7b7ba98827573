/*
 * Dialog button action that asks the view model to fetch the overdraft data from the backend
 * again.
 */
package de.talrato.c24.account.pages.overdraftSettings

import androidx.lifecycle.viewModelScope
import de.talrato.c24.account.pages.overdraftSettings.viewmodel.OverdraftSettingsViewModel

/**
 * Dialog action that loads the overdraft data again.
 */
class ReloadAction(
    private val viewModel: OverdraftSettingsViewModel,
) : () -> Unit {
    override fun invoke() {
        with(viewModel) {
            // Running in viewModelScope ties the request to the view model's lifetime, not the
            // dialog's.
            viewModelScope.launchSingleJob {
                getBackendOverdraftData()
            }
        }
    }
}
