package de.talrato.c24.loan.pages.overview.screen

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

// ColoredIconContent
internal class ColoredIconContent(private val color: Color, private val modifier: Modifier) :
    Function2<Composer?, Int, Unit> {
    /**
     * Emits a ColoredDivider using the stored color and modifier on every invocation.
     */
    override fun invoke(composer: Composer?, changed: Int) {
        ColoredDivider(modifier = modifier, color = color)
    }
}
