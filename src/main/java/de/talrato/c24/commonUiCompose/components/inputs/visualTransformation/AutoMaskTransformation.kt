/*
 * Masks a field but briefly shows the last typed character, then hands display back to full
 * masking. Each filter call restarts a one-second coroutine that puts a
 * PasswordMaskTransformation, seeded with lastText, into transformState.
 * PasswordMaskTransformation swaps this class back in when the text grows, so the two alternate
 * through the shared state.
 */
package de.talrato.c24.commonUiCompose.components.inputs.visualTransformation

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import de.talrato.c24.commonUiCompose.components.buttons.replaceLastChar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AutoMaskTransformation(
    private val transformState: MutableState<VisualTransformation>,
    currentText: String,
    private val maskChar: Char = '•'
) : VisualTransformation {
    private val scope = CoroutineScope(Dispatchers.Default)
    /**
     * Holds the text from the previous filter call, which is compared with the new text to tell
     * growth from deletion.
     */
    private var lastText = currentText
    private var revealJob: Job? = null

    override fun filter(text: AnnotatedString): TransformedText {
        // restart the timer that switches back to full masking
        revealJob?.cancel()
        revealJob = scope.launch {
            delay(1000)
            transformState.value = PasswordMaskTransformation(transformState, lastText, maskChar)
        }

        val newText = text.text
        val oldText = lastText
        // Equal length counts as growth here. When the text shrinks, every character is masked and
        // the identity mapping is used, since the lengths match.
        val output = if (newText.length >= oldText.length) {
            text.replaceLastChar(maskChar)
        } else {
            val masked = maskChar.toString().repeat(newText.length)
            TransformedText(
                text = AnnotatedString(masked),
                offsetMapping = OffsetMapping.Identity
            )
        }
        lastText = newText
        return output
    }

    /**
     * Equality looks only at maskChar, not at the text or the timer.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AutoMaskTransformation) return false
        return maskChar == other.maskChar
    }

    override fun hashCode(): Int {
        return maskChar.hashCode()
    }
}
