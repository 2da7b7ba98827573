/*
 * Composable column-content lambda that draws an assist chip's body as one vertically centred Row.
 * The Row holds the padded label, then, only when hasLeadingIcon is true, a FontAwesome icon in
 * its own Column. Text and icon colours, font size and icon name come from the constructor.
 * Padding and icon size come from AppTheme dimensions.
 */
package de.talrato.c24.commonUiCompose.components.assistivechip

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.base.navigation.FontAwesomeIcon
import androidx.compose.foundation.layout.padding

class AssistChipContent(val text: String, val textColor: Color, val fontSize: TextUnit, val hasLeadingIcon: Boolean, val leadingIcon: String, val iconColor: Color): @Composable (ColumnScope) -> Unit {

    @Composable
    override fun invoke(scope: ColumnScope) {
        // Row holding the chip label and, if enabled, the leading icon
        val modifier = Modifier
        Row(modifier, verticalAlignment = androidx.compose.ui.Alignment.CenterVertically) {
            // Positional padding is start, top, end, bottom, so horizontalPadding sits on both
            // sides and verticalPadding above and below.
            val textModifier = modifier.padding(
                AppTheme.dimensions.horizontalPadding,
                AppTheme.dimensions.verticalPadding,
                AppTheme.dimensions.horizontalPadding,
                AppTheme.dimensions.verticalPadding
            )
            Text(text, textModifier, textColor, fontSize)
            // The icon is emitted after the Text, so it is drawn at the end side of the label
            // despite the name leadingIcon.
            if (hasLeadingIcon) {
                // Column holding the leading icon
                Column(modifier) {
                    val iconSize = AppTheme.dimensions.iconSize
                    // The icon gets padding only at its end edge. It builds on the bare Modifier,
                    // so the label's padding is not added.
                    val iconModifier = modifier.padding(end = AppTheme.dimensions.iconPadding
                    )
                    FontAwesomeIcon(leadingIcon, iconModifier, iconColor, iconSize)
                }
            }
        }
    }

}
