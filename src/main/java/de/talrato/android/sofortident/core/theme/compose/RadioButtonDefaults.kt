/*
 * Builds the default radio button colours from the current MaterialTheme and bundles them into a
 * DefaultSofortRadioButtonColors.
 */
package de.talrato.android.sofortident.core.theme.compose

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color

internal object RadioButtonDefaults {

    /**
     * remember is keyed on all three colours, so recompositions get the same instance until one of
     * the colours changes. Unselected and disabled colours are onSurface at 0.6 and 0.4 alpha.
     */
    @Composable
    fun colors(
        selectedColor: Color = MaterialTheme.colorScheme.secondary,
        unselectedColor: Color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
        disabledColor: Color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.4f),
    ): DefaultSofortRadioButtonColors = remember(selectedColor, unselectedColor, disabledColor) {
        DefaultSofortRadioButtonColors(
            selectedColor,
            unselectedColor,
            disabledColor
        )
    }
}
