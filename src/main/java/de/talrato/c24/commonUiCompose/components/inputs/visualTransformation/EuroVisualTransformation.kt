/*
 * Displays a trimmed amount followed by a space and the euro sign, with cursor mapping taken from
 * EuroSuffixOffsetMapping.
 */
package de.talrato.c24.commonUiCompose.components.inputs.visualTransformation

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

class EuroVisualTransformation : VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText {
        val originalText = text.text.trim()
        // Empty or blank text passes through unchanged, so no suffix shows on an empty field.
        if (originalText.isEmpty()) {
            return TransformedText(text, OffsetMapping.Identity)
        }
        // add a space and the euro sign
        val euro = "${'\u0020'}${'\u20ac'}"
        val out = originalText + euro
        return TransformedText(AnnotatedString(out), EuroSuffixOffsetMapping(originalText))
    }
}
