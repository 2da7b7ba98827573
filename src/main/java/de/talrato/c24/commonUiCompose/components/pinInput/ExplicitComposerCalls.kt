package de.talrato.c24.commonUiCompose.components.pinInput

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import de.talrato.c24.commonUiCompose.base.replayComposable
import de.talrato.c24.commonUiCompose.utils.ComposeItem

// Explicit-composer forms of this package's composables, as their restart lambdas call them again (colours as their
// packed Long value).

fun PinCell(
    isFocused: Boolean,
    isEnabled: Boolean,
    isSecure: Boolean,
    isHighlighted: Boolean,
    isLoading: Boolean,
    pinValue: String,
    showCursor: Boolean,
    isCompact: Boolean,
    textColor: Long,
    borderWidth: Float,
    borderColor: Long,
    cellState: ComposeItem?,
    composer: Composer,
    changed: Int,
    changed1: Int,
    defaults: Int,
) = replayComposable(composer, changed) {
    PinCell(
        isFocused, isEnabled, isSecure, isHighlighted, isLoading, pinValue, showCursor, isCompact,
        Color(textColor.toULong()), borderWidth, Color(borderColor.toULong()), cellState,
    )
}
