/*
 * Captures all arguments of a PinKeyButton call, including the modifier and two change masks, and
 * draws that key button again whenever invoked with a Composer.
 */
@file:Suppress("DEPRECATION_ERROR")

package de.talrato.c24.commonUiCompose.components.pinInput

import androidx.compose.material.ripple.RippleTheme
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import de.talrato.c24.commonUiCompose.components.buttons.PinKeyButton
import de.talrato.c24.commonUiCompose.utils.ButtonSize
import androidx.compose.runtime.updateChangedFlags

class PinFieldContent(
    @JvmField val text: String,
    @JvmField val enabled: Boolean,
    @JvmField val buttonStyle: ButtonSize,
    @JvmField val rippleConfiguration: RippleTheme,
    @JvmField val onValueChange: (String) -> Unit,
    @JvmField val modifier: Modifier,
    @JvmField val changed: Int,
    @JvmField val changed1: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * p2 is unused; changed is adjusted with the force bit, while changed1 is passed on exactly as
     * captured, so only the first mask is altered.
     */
    override fun invoke(p1: Composer, p2: Int) {
        PinKeyButton(
            text,
            enabled,
            buttonStyle,
            rippleConfiguration,
            onValueChange,
            modifier,
            p1,
            // restart with the force-recompose bit set
            updateChangedFlags(changed or 1),
            changed1,
        )
    }
}
