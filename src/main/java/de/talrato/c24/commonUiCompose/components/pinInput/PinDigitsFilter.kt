package de.talrato.c24.commonUiCompose.components.pinInput

import android.text.TextUtils
import androidx.compose.ui.text.input.TextFieldValue

/**
 * Filters the input value to ensure only digits are entered and that the length does not exceed
 * four characters. Valid values are forwarded to [onValueChange].
 *
 * @param onValueChange Lambda that receives the new string value when the input is valid.
 */
class PinDigitsFilter(
    private val onValueChange: (String) -> Unit,
) : Function1<TextFieldValue, Unit> {
    override fun invoke(
        value: TextFieldValue
    ) {
        val rawValue = value.text
        // An input that is too long or holds a non-digit is dropped without a callback, so the
        // field keeps its previous value. An empty value passes both checks, so clearing the field
        // is forwarded.
        if (rawValue.length <= 4 && TextUtils.isDigitsOnly(rawValue)) {
            onValueChange(rawValue)
        }
    }
}
