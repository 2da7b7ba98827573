/*
 * Masks every character of a field and switches to AutoMaskTransformation when the text grows, so
 * the newly typed character can be shown until that class's timer swaps masking back. previousText
 * keeps the last filtered text so that growth can be told apart from deletion or replacement.
 */
package de.talrato.c24.commonUiCompose.components.inputs.visualTransformation

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import de.talrato.c24.commonUiCompose.components.buttons.replaceLastChar

class PasswordMaskTransformation(
    private val transformState: MutableState<VisualTransformation>,
    currentText: String,
    private val maskChar: Char = '•'
) : VisualTransformation {
    private var previousText: String = currentText
    override fun filter(text: AnnotatedString): TransformedText {
        val newText = text.text
        val oldText = previousText
        // Only strict growth counts here. Equal or shorter text, such as after a deletion, is
        // fully masked with one maskChar per character, which keeps the identity mapping valid.
        val output = if (newText.length > oldText.length) {
            // swap to auto transformation to reveal the last char for a while
            transformState.value = AutoMaskTransformation(transformState, newText, maskChar)
            text.replaceLastChar(maskChar)
        } else {
            val masked = maskChar.toString().repeat(newText.length)
            TransformedText(
                text = AnnotatedString(masked),
                offsetMapping = OffsetMapping.Identity
            )
        }
        previousText = newText
        return output
    }

    /**
     * As in AutoMaskTransformation, equality depends only on maskChar.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PasswordMaskTransformation) return false
        return maskChar == other.maskChar
    }

    override fun hashCode(): Int {
        return maskChar.hashCode()
    }
}
