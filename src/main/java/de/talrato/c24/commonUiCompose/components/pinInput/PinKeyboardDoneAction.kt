package de.talrato.c24.commonUiCompose.components.pinInput

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.platform.SoftwareKeyboardController

/**
 * Called when the keyboard's "Done" action is triggered. Hides the keyboard and submits the PIN.
 *
 * @param keyboardController The software keyboard controller used to hide the keyboard on submit.
 * @param onSubmit           Invoked with the PIN value when the user taps "Done".
 * @param pinValue           The PIN value captured when this action was created.
 */
class PinKeyboardDoneAction(
    private val keyboardController: SoftwareKeyboardController?,
    private val onSubmit: (String) -> Unit,
    private val pinValue: String,
) : Function1<KeyboardActionScope, Unit> {
    override fun invoke(
        scope: KeyboardActionScope
    ) {
        // A null controller skips hiding, but onSubmit still runs.
        keyboardController?.hide()
        // Submits the value captured at creation, not a later one. The action must be recreated
        // whenever the PIN changes.
        onSubmit(pinValue)
    }
}
