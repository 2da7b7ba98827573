/*
 * State reducer that hides the bottom sheet: it copies the given state with showBottomSheet set to
 * false and keeps all other fields.
 */
package de.talrato.c24.security.pages.generic.phonenumberinputcompose.viewModel

import de.talrato.c24.security.pages.generic.phonenumberinputcompose.screen.PhoneNumberInputScreenState

internal object ClearUiStateFunction : (PhoneNumberInputScreenState) -> PhoneNumberInputScreenState {
    override fun invoke(state: PhoneNumberInputScreenState): PhoneNumberInputScreenState =
        state.copy(showBottomSheet = false)
}
