/*
 * Adapts the shared PIN input state for signup. It copies the view model's back and contact button
 * flags and swaps in the signup title and hint strings. All other fields of the incoming state
 * stay unchanged.
 */
package de.talrato.c24.signup.pages.signup.pinConfirmation.viewmodel

import de.c24.bankapp.R
import de.talrato.c24.security.pages.generic.pininputcompose.PinInputUiState

internal class PinInputStateMapper(
  private val viewModel: PinConfirmationViewModel,
) : (PinInputUiState) -> PinInputUiState {
  override fun invoke(uiState: PinInputUiState): PinInputUiState = with(viewModel) {
    uiState.copy(
      hasBackButton = hasBackButton,
      hasContactButton = hasContactButton,
      title = textProvider.getString(R.string.sign_up_enter_pin_title),
      explanation = textProvider.getString(R.string.sign_up_enter_pin_hint),
    )
  }
}
