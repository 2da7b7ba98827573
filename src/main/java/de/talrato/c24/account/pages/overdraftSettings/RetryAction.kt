/*
 * Dialog button action that, like ReloadAction, asks the view model to fetch the overdraft data
 * from the backend again.
 */
package de.talrato.c24.account.pages.overdraftSettings

import androidx.lifecycle.viewModelScope
import de.talrato.c24.account.pages.overdraftSettings.viewmodel.OverdraftSettingsViewModel

/**
 * Dialog action that loads the overdraft data again.
 */
class RetryAction(
    private val viewModel: OverdraftSettingsViewModel,
) : () -> Unit {
    override fun invoke() {
        // The with(viewModel) block lets launchSingleJob and getBackendOverdraftData resolve
        // without a qualifier.
        with(viewModel) {
            viewModelScope.launchSingleJob {
                getBackendOverdraftData()
            }
        }
    }
}
