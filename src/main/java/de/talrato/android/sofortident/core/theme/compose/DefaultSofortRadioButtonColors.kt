/*
 * Picks a radio button's color from its enabled and selected state.
 */
package de.talrato.android.sofortident.core.theme.compose

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color

@Stable
class DefaultSofortRadioButtonColors(
    private val selectedColor: Color,
    private val unselectedColor: Color,
    private val disabledColor: Color,
) : SofortRadioButtonColors {

    @Composable
    override fun radioColor(enabled: Boolean, selected: Boolean): State<Color> {
        // Disabled takes priority, so a selected but disabled button gets disabledColor.
        val targetColor = when {
            !enabled -> disabledColor
            !selected -> unselectedColor
            else -> selectedColor
        }
        // Enabled colors animate over 100 ms between selected and unselected, while the disabled
        // color is applied at once without animation.
        return if (enabled) {
            animateColorAsState(targetColor, tween(durationMillis = 100))
        } else {
            rememberUpdatedState(targetColor)
        }
    }
}
