/*
 * Runs a PIN submission on the view model after biometric verification succeeds, passing the
 * stored pin as the second submitPin argument with the first null. It logs, sets loading, then
 * routes a true result to navigateOnSuccess and a false one to handleFailure; a null response
 * triggers neither. A ForbiddenException sets an error text and pops the back stack.
 */
package de.talrato.c24.pages.profile.settings.pinverification.viewmodel

import de.talrato.c24.base.navigation.popBackStackTo
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.selection.screen.AccountScreenUtils
import de.talrato.c24.base.exceptions.ForbiddenException
import kotlinx.coroutines.flow.update

internal class BiometricSuccessHandler(
    private val viewModel: PinVerificationViewModel,
    private val pinCode: String,
) {
    suspend operator fun invoke() {
        AccountScreenUtils.logInfo(
            viewModel,
            "biometric verification success in [PinVerificationViewModel] ",
        )
        // hasBiometricEnabled is never reset here; only isLoading is cleared in finally, which also
        // runs when a non-Forbidden exception propagates.
        viewModel.uiState.update {
            it.copy(isLoading = true, hasBiometricEnabled = true)
        }
        try {
            // The pin goes in the second argument here, the reverse of the order
            // PinVerificationSubmitHandler uses.
            val response = viewModel.submitPin(null, pinCode)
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
