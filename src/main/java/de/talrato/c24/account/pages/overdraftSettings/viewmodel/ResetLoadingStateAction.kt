/*
 * Clears the loading flag, then asks the view model to reload the overdraft data.
 */
package de.talrato.c24.account.pages.overdraftSettings.viewmodel

internal class ResetLoadingStateAction(
    private val viewModel: OverdraftSettingsViewModel
) {

    operator fun invoke() = viewModel.run {
        loading.value = false
        reloadOverdraftData()
    }
}
