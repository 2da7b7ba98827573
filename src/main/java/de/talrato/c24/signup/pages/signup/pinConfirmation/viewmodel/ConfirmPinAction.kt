/*
 * Handles the second PIN entry. A mismatch with the view model's current PIN only shows an error.
 * Otherwise the PIN is submitted once, success is kept in isSubmitting, and the flow moves on to
 * the notification step; loading is cleared however the try exits.
 */
package de.talrato.c24.signup.pages.signup.pinConfirmation.viewmodel

import de.c24.bankapp.R
import de.talrato.c24.base.exceptions.InvalidPinException
import de.talrato.c24.base.exceptions.UnpairException

internal class ConfirmPinAction(
  private val viewModel: PinConfirmationViewModel,
  private val confirmedPin: String,
) {
  suspend operator fun invoke() {
    if (viewModel.currentPin != confirmedPin) {
      viewModel.showError(
        viewModel.textProvider.getString(R.string.sign_up_confirm_pin_error_not_matching),
      )
      return
    }

    try {
      viewModel.setLoading(true)

      // After a successful submit, a repeat call skips the repository and goes straight to
      // handleNotificationPermission.
      if (!viewModel.isSubmitting) {
        val isSubmitted = runCatching {
          viewModel.signupRepository.signUpWithPin(viewModel.origin, viewModel.flowId, confirmedPin)
        }.onFailure { error ->
          if (error is InvalidPinException) {
            viewModel.showError(
              viewModel.textProvider.getString(R.string.multiple_enter_pin_error_only_digits),
            )
          }

          if (error is UnpairException) {
            viewModel.handleUnpairError()
          }
        }.getOrDefault(false)

        viewModel.isSubmitting = isSubmitted
      }

      if (viewModel.isSubmitting) viewModel.handleNotificationPermission()
    } finally {
      viewModel.setLoading(false)
    }
  }
}
