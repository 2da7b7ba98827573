/*
 * Re-invokes PinInputField with the arguments it last received whenever Compose restarts that
 * scope. The constructor keeps each argument, including the value callback and modifier, together
 * with the flag values. On each call, invoke forwards them along with the current composer.
 */
package de.talrato.c24.commonUiCompose.components.pinInput

import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import de.talrato.c24.commonUiCompose.utils.ComposeItem

/**
 * Restart lambda that invokes [PinInputField] again with the captured arguments on recomposition.
 */
class PinInputFieldWrapper(
    private val pinValue: String,
    private val isEnabled: Boolean,
    private val isSecure: Boolean,
    private val isFocused: Boolean,
    private val onValueChange: (String) -> Unit,
    private val modifier: Modifier,
    private val textColor: Long,
    private val showCursor: Boolean,
    private val isHighlighted: Boolean,
    private val isLoading: Boolean,
    private val isCompact: Boolean,
    private val cellState: ComposeItem?,
    private val hasKeyboard: Boolean,
    private val changedFlags: Int,
    private val defaultChangedFlags: Int,
    private val defaultFlags: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        i: Int
    ) {
        // The first flag set has its lowest bit set before updateChangedFlags adjusts it. The
        // second set is adjusted without that bit, and defaultFlags goes through as captured.
        val changed = updateChangedFlags(changedFlags or 1)
        val changed1 = updateChangedFlags(defaultChangedFlags)
        // The arguments must keep PinInputField's parameter order, since all of them are passed by
        // position. The composer goes after cellState and hasKeyboard, followed by the three flag
        // values. The incoming Int parameter is not passed on.
        PinInputField(
            pinValue,
            isEnabled,
            isSecure,
            isFocused,
            onValueChange,
            modifier,
            textColor,
            showCursor,
            isHighlighted,
            isLoading,
            isCompact,
            cellState,
            hasKeyboard,
            composer,
            changed,
            changed1,
            defaultFlags
        )
    }
}
