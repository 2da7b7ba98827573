/*
 * Lays out a button label as a row with an optional icon before the text, both centered
 * vertically.
 */
package de.talrato.c24.commonUiCompose.components.buttons

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import de.talrato.c24.base.navigation.FontAwesomeIcon as Icon
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeIcon

@Composable
internal fun IconTextContent(
    icon: FontAwesomeIcon?,
    text: String,
    textColor: Color,
    iconColor: Color
) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // A null icon and an icon with a null code both skip the icon, leaving only the text.
        val glyph = icon?.code
        if (glyph != null) {
            Icon(
                glyph,
                Modifier.padding(end = AppTheme.dimen.iconSpacing),
                iconColor,
                20.dp
            )
        }
        // The theme's button label style is copied with only its color replaced by textColor.
        Text(
            text = text,
            style = AppTheme.typography.buttonLabel.copy(color = textColor)
        )
    }
}
