/*
 * Value-change handler that stores the new field value, reports a validation message, and then
 * forwards the value to the caller. It works in that order.
 */
package de.talrato.c24.commonUiCompose.components.inputs

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import de.talrato.c24.base.util.validation.Invalid
import de.talrato.c24.base.util.validation.TextValidator

class TextValidationHandler(
    private val validator: TextValidator?,
    private val onValidated: ((String?) -> Unit)?,
    private val onValueChange: (TextFieldValue) -> Unit,
    private val valueState: MutableState<TextFieldValue>,
) : Function1<TextFieldValue, Unit> {
    override fun invoke(it: TextFieldValue) {
        // The state is written first, so validation below reads the new text.
        valueState.value = it
        // Only an Invalid result yields its errorMessage, and any other result gives null; with no
        // validator, onValidated receives null, and with no onValidated, validation is skipped.
        onValidated?.invoke(
            validator?.validate(valueState.value.text)
                ?.let { if (it is Invalid) it.errorMessage else null }
        )
        // The caller is notified last, after the state and the validation callback have been
        // updated.
        onValueChange(it)
    }
}
