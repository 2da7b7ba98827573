/*
 * Re-runs PinCell with the arguments of its last call when Compose restarts that scope. The fields
 * hold those arguments, and invoke passes them on in PinCell's order, followed by the composer and
 * the flag values. The file-level suppression gives access to the runtime's internal
 * updateChangedFlags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package de.talrato.c24.commonUiCompose.components.pinInput

import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.Composer
import de.talrato.c24.commonUiCompose.utils.ComposeItem

/**
 * Restart lambda that invokes [PinCell] again with the captured arguments on recomposition.
 */
class PinCellWrapper(
    private val isFilled: Boolean,
    private val isHighlighted: Boolean,
    private val isDisabled: Boolean,
    private val isFocused: Boolean,
    private val hasText: Boolean,
    private val text: String,
    private val animateCursor: Boolean,
    private val isMasked: Boolean,
    private val cursorColor: Long,
    private val dotOffset: Float,
    private val accentColor: Long,
    private val cellState: ComposeItem?,
    private val changedFlags: Int,
    private val defaultChangedFlags: Int,
    private val defaultFlags: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        i: Int
    ) {
        // Only the first flag set gets its lowest bit set before it is adjusted. The default flags
        // are passed through unchanged.
        val changed = updateChangedFlags(changedFlags or 1)
        val changed1 = updateChangedFlags(defaultChangedFlags)
        PinCell(
            isFilled,
            isHighlighted,
            isDisabled,
            isFocused,
            hasText,
            text,
            animateCursor,
            isMasked,
            cursorColor,
            dotOffset,
            accentColor,
            cellState,
            composer,
            changed,
            changed1,
            defaultFlags
        )
    }
}
