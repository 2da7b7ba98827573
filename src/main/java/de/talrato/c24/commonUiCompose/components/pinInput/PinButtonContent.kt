/*
 * Stores every argument of a PinButton call and replays it when invoked with a Composer, so the
 * same button can be drawn again from captured state.
 */
@file:Suppress("DEPRECATION_ERROR")

package de.talrato.c24.commonUiCompose.components.pinInput

import androidx.compose.material.ripple.RippleTheme
import androidx.compose.runtime.Composer
import de.talrato.c24.commonUiCompose.components.buttons.PinButton
import de.talrato.c24.commonUiCompose.utils.ButtonSize
import androidx.compose.runtime.updateChangedFlags

class PinButtonContent(
    @JvmField val enabled: Boolean,
    @JvmField val filled: Boolean,
    @JvmField val rippleConfiguration: RippleTheme,
    @JvmField val buttonStyle: ButtonSize,
    @JvmField val onClick: () -> Unit,
    @JvmField val changed: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * The incoming p2 flags are ignored; the stored changed mask is used instead, while p1
     * supplies the Composer that PinButton draws into.
     */
    override fun invoke(p1: Composer, p2: Int) {
        PinButton(
            enabled,
            filled,
            rippleConfiguration,
            buttonStyle,
            onClick,
            p1,
            // restart with the force-recompose bit set
            updateChangedFlags(changed or 1),
        )
    }
}
