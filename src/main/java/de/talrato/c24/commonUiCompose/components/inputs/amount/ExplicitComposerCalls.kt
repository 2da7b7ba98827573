/*
 * Replays AmountInput from the restart lambda's arguments through replayComposable, turning the
 * colour's packed Long back into a Color on the way.
 */
package de.talrato.c24.commonUiCompose.components.inputs.amount

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import de.talrato.c24.commonUiCompose.base.replayComposable

// Explicit-composer form of AmountInput, as its restart lambda calls it again (colour as its packed Long value).

fun AmountInput(
    onValueChange: (Double?) -> Unit,
    modifier: Modifier,
    onTextChange: (String) -> Unit,
    value: Double?,
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions,
    colorValue: Long,
    enabled: Boolean,
    readOnly: Boolean,
    composer: Composer,
    changed: Int,
    defaults: Int,
) = replayComposable(composer, changed) {
    // Color's constructor takes the raw ULong, and toULong keeps all 64 bits, so the colour comes
    // back exactly as it was packed.
    AmountInput(
        onValueChange, modifier, onTextChange, value, keyboardOptions, keyboardActions, Color(colorValue.toULong()),
        enabled, readOnly,
    )
}
