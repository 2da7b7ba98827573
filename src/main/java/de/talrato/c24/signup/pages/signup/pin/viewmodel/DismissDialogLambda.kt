/*
 * A stateless function object that returns a copy of the PIN input UI state with the back-press
 * alert dialog switched off.
 */
package de.talrato.c24.signup.pages.signup.pin.viewmodel

import de.talrato.c24.security.pages.generic.pininputcompose.PinInputUiState

public data object DismissDialogLambda : Function1<PinInputUiState, PinInputUiState> {
  public override operator fun invoke(uiState: PinInputUiState): PinInputUiState =
      uiState.copy(showBackPressAlertDialog = false)
}
