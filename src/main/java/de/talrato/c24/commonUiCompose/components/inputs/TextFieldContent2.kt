/*
 * Captures a complete set of TextInputField arguments as fields, so they can be passed around as a
 * no-argument composable. Invoking it calls TextInputField once with every field, in constructor
 * order.
 */
package de.talrato.c24.commonUiCompose.components.inputs

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import de.talrato.c24.base.util.validation.TextValidator

class TextFieldContent2(
    private val text: String,
    private val onValueChange: (TextFieldValue) -> Unit,
    private val modifier: Modifier,
    private val enabled: Boolean,
    private val label: String?,
    private val value: TextFieldValue,
    private val readOnly: Boolean,
    private val leadingIcon: (@Composable () -> Unit)?,
    private val trailingIcon: (@Composable () -> Unit)?,
    private val placeholder: String?,
    private val maxLines: Int,
    private val textStyle: KeyboardActions,
    private val alpha: Float,
    private val singleLine: Boolean,
    private val isError: Boolean,
    private val isRequired: Boolean,
    private val maxLength: Int?,
    private val validator: TextValidator?,
    private val supportingText: String?,
    private val onValidated: ((String?) -> Unit)?,
    private val minLines: Int
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // The arguments are positional, so both parameter lists must keep the same order. Several
        // neighbours share a type, so a swap would still compile: enabled, readOnly, singleLine,
        // isError and isRequired are all Boolean, label, placeholder and supportingText are
        // String?, and maxLines and minLines are Int.
        TextInputField(
            text,
            onValueChange,
            modifier,
            enabled,
            label,
            value,
            readOnly,
            leadingIcon,
            trailingIcon,
            placeholder,
            maxLines,
            textStyle,
            alpha,
            singleLine,
            isError,
            isRequired,
            maxLength,
            validator,
            supportingText,
            onValidated,
            minLines
        )
    }
}
