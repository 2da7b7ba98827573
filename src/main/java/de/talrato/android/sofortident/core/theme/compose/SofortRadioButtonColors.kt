package de.talrato.android.sofortident.core.theme.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color

/**
 * Represents the color used by the SofortRadioButton in different states.
 * (Source form of the compiled SofortRadioButtonColors.java.)
 */
@Stable
interface SofortRadioButtonColors {
    // Returning State lets the color change when enabled or selected changes without rebuilding
    // the caller.
    @Composable
    fun radioColor(enabled: Boolean, selected: Boolean): State<Color>
}
