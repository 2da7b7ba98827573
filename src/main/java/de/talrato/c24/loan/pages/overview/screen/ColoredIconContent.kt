/*
 * Composable content that renders a ColoredDivider with the color and modifier fixed at
 * construction, so changing either needs a new instance.
 */
package de.talrato.c24.loan.pages.overview.screen

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

// ColoredIconContent
internal class ColoredIconContent(private val color: Color, private val modifier: Modifier) :
    @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ColoredDivider(modifier = modifier, color = color)
    }
}
