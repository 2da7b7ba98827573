/*
 * Filters text field changes: text longer than state.maxDigits is dropped entirely, and only
 * all-digit text, including empty text, reaches onValueChange; any other change is ignored.
 */
package de.talrato.c24.commonUiCompose.components.pinInput.generic

import android.text.TextUtils
import androidx.compose.ui.text.input.TextFieldValue

class DigitsOnlyFilter(private val state: PinInputFieldConfig, private val onValueChange: (String) -> Unit) : (TextFieldValue) -> Unit {
    override fun invoke(it: TextFieldValue) {
        if (it.annotatedString.text.length > state.maxDigits) return
        if (TextUtils.isDigitsOnly(it.annotatedString.text)) onValueChange(it.annotatedString.text)
    }
}
