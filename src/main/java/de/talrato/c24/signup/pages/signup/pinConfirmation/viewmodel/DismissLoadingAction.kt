/*
 * Function object that sets the view model's loading state to false.
 */
package de.talrato.c24.signup.pages.signup.pinConfirmation.viewmodel

internal class DismissLoadingAction(private val viewModel: PinConfirmationViewModel) : () -> Unit {
  override fun invoke() {
    viewModel.setLoading(false)
  }
}
