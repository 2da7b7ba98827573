/*
 * Checks a re-entered PIN against the view model's current PIN. On a match it sets the PIN through
 * the repository at most until one attempt succeeds, then finishes sign-up, keeping the loading
 * flag on meanwhile.
 */
package de.talrato.c24.signup.pages.shortenedsignup.pinconfirmation.viewmodel

import de.c24.bankapp.R
import de.talrato.c24.base.exceptions.PinFormatException
import de.talrato.c24.base.exceptions.UserNotFoundException

suspend fun confirmPin(viewModel: PinConfirmationViewModel, pin: String) {
    // A mismatch shows an error and returns before loading starts.
    if (viewModel.currentPin != pin) {
        viewModel.showError(viewModel.textProvider.getString(R.string.sign_up_confirm_pin_error_not_matching))
        return
    }
    try {
        viewModel.setLoading(true)
        // The PIN is only sent again if no earlier attempt succeeded
        if (!viewModel.isPinSet) {
            // Failures other than the two handled types show nothing, and getOrDefault leaves
            // isPinSet false so a later call retries.
            viewModel.isPinSet = runCatching {
                val pinToken = viewModel.pinToken
                val phoneNumber = viewModel.phoneNumber
                viewModel.setPinUseCase.repository.setPin(phoneNumber, pinToken, pin)
            }.onFailure {
                if (it is PinFormatException) {
                    viewModel.showError(viewModel.textProvider.getString(R.string.multiple_enter_pin_error_only_digits))
                }
                if (it is UserNotFoundException) {
                    viewModel.showUserNotFoundDialog()
                }
            }.getOrDefault(false)
        }
        if (viewModel.isPinSet) {
            viewModel.completeSignUpFlow()
        }
    } finally {
        // finally clears loading even if setPin or completeSignUpFlow throws.
        viewModel.setLoading(false)
    }
}
