package de.talrato.c24.commonUiCompose.components.pinInput

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.ui.unit.dp

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.TextRange
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.ui.focus.focusRequester

/**
 * Renders the text field which drives the actual PIN entry. Input is limited to at most four
 * digits, and the keyboard action hides the keyboard and passes the current PIN on.
 *
 * @param focusRequester     Attached to the field so that focus can be requested on it.
 * @param pinValue           Current raw PIN string bound to the field.
 * @param keyboardController Used to hide the keyboard when the keyboard action is triggered.
 * @param onValueChange      Called with the new value (filtered to digits only, max 4) as the user
 *   types, and with the current value when the keyboard action is triggered.
 * @param isEnabled          Whether the input is interactive.
 */
class PinTextFieldContent(
    private val focusRequester: FocusRequester,
    private val pinValue: String,
    private val keyboardController: SoftwareKeyboardController?,
    private val onValueChange: (String) -> Unit,
    private val isEnabled: Boolean,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val modifierFocus = Modifier.focusRequester(
            focusRequester
        )
        val sizedModifier = modifierFocus.width(160.dp)
        val fieldModifier = sizedModifier.height(0.dp)
        val length = pinValue.length
        // The selection is collapsed at the end, so the cursor stays after the last digit;
        // "12" gives (2, 2).
        val pinValueWithCursor = TextFieldValue(pinValue, TextRange(length, length))
        var imeAction = androidx.compose.ui.text.input.ImeAction.None
        // imeAction stays None until exactly four digits are present, so the keyboard action
        // changes only once the PIN is complete.
        if (pinValue.length == 4) {
            imeAction = androidx.compose.ui.text.input.ImeAction.Done
        }
        val keyboardType = androidx.compose.ui.text.input.KeyboardType.NumberPassword
        val keyboardOptions = KeyboardOptions(keyboardType = keyboardType, imeAction = imeAction)
        // The done action captures pinValue. It is rebuilt whenever the controller, the
        // callback or the PIN changes, because a cached one would submit an outdated PIN.
        val doneAction = remember(keyboardController, onValueChange, pinValue) {
            PinKeyboardDoneAction(
                keyboardController = keyboardController,
                onSubmit = onValueChange,
                pinValue = pinValue
            )
        }
        val keyboardActions = KeyboardActions(onDone = doneAction)
        val textStyle = TextStyle.Default.copy(color = Color.Transparent)
        // The filter captures only onValueChange, so it is kept across PIN changes and rebuilt
        // only when the callback changes.
        val digitsFilter = remember(onValueChange) { PinDigitsFilter(onValueChange = onValueChange) }
        // The field gets the filter, not onValueChange directly, so every edit passes the
        // digit and length checks first.
        BasicTextField(
            pinValueWithCursor,
            digitsFilter,
            fieldModifier,
            isEnabled,
            textStyle = textStyle,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = true,
        )
    }
}
