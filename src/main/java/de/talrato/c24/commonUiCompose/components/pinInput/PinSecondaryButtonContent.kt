/*
 * Holds the arguments of a PinSecondaryButton call, two click callbacks among them, and redraws
 * that button into whichever Composer it is invoked with.
 */
@file:Suppress("DEPRECATION_ERROR")

package de.talrato.c24.commonUiCompose.components.pinInput

import androidx.compose.material.ripple.RippleTheme
import androidx.compose.runtime.Composer
import de.talrato.c24.commonUiCompose.components.buttons.PinSecondaryButton
import de.talrato.c24.commonUiCompose.utils.ButtonSize
import androidx.compose.runtime.updateChangedFlags

class PinSecondaryButtonContent(
    @JvmField val enabled: Boolean,
    @JvmField val buttonStyle: ButtonSize,
    @JvmField val rippleConfiguration: RippleTheme,
    @JvmField val onClick: () -> Unit,
    @JvmField val onSecondaryClick: () -> Unit,
    @JvmField val changed: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * The p2 argument is ignored; the captured changed mask, with the force bit added, is what
     * PinSecondaryButton receives as its flags.
     */
    override fun invoke(p1: Composer, p2: Int) {
        PinSecondaryButton(
            enabled,
            buttonStyle,
            rippleConfiguration,
            onClick,
            onSecondaryClick,
            p1,
            // restart with the force-recompose bit set
            updateChangedFlags(changed or 1),
        )
    }
}
