/*
 * Draws a clear icon that resets a text field to empty text with the cursor at position 0. The
 * caller owns the MutableState that the click writes into. The caller also gets the same cleared
 * value through onClear.
 */
@file:Suppress("DEPRECATION_ERROR")

package de.talrato.c24.commonUiCompose.components.inputs

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

class ClearTextButton(
    private val valueState: MutableState<TextFieldValue>,
    private val onClear: (TextFieldValue) -> Unit
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        Icon(
            imageVector = Icons.Filled.Clear,
            contentDescription = "clear text",
            modifier = Modifier
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = rememberRipple(
                        bounded = true,
                    ),
                ) {
                    // TextRange(0) puts a collapsed cursor at the start of the now-empty text.
                    val cleared = TextFieldValue(text = "", selection = TextRange(0))
                    // onClear runs before the state write, so during the callback valueState still
                    // holds the old text.
                    onClear(cleared)
                    valueState.value = cleared
                },
        )
    }
}
