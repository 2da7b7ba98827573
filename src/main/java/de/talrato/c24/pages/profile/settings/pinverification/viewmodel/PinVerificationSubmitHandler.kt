/*
 * Submits the PIN through the view model as the first submitPin argument with null second, setting
 * isLoading around the call. A true result navigates on success, false goes to handleFailure, and
 * null does nothing. A ForbiddenException sets an error text and pops the back stack; finally
 * clears loading even when other exceptions propagate.
 */
package de.talrato.c24.pages.profile.settings.pinverification.viewmodel

import de.talrato.c24.base.navigation.popBackStackTo
import de.c24.bankapp.R
import de.talrato.c24.base.exceptions.ForbiddenException
import kotlinx.coroutines.flow.update

internal class PinVerificationSubmitHandler(
    private val viewModel: PinVerificationViewModel,
    private val pinCode: String,
) {
    suspend operator fun invoke() {
        viewModel.uiState.update {
            it.copy(isLoading = true)
        }
        try {
            val response = viewModel.submitPin(pinCode, null)
            response?.let {
                if (it.result) {
                    viewModel.navigateOnSuccess(viewModel.navigation)
                } else {
                    viewModel.handleFailure(response, viewModel.navigation)
                }
            }
        } catch (e: ForbiddenException) {
            viewModel.uiState.update {
                it.copy(errorText = viewModel.resources.getString(R.string.account_zip_code_format))
            }
            viewModel.navigation.popBackStackTo()
        } finally {
            viewModel.uiState.update {
                it.copy(isLoading = false)
            }
        }
    }
}
