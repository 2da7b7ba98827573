/*
 * Draws a full-width card holding one row, vertically centred: a Font Awesome glyph in the theme's
 * primary colour, a 16 dp gap, then the text.
 */
package de.talrato.c24.base.navigation

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeIcon

/**
 * A card with a Font Awesome [icon] on the left and the motivating [text] beside it.
 */
@Composable
fun MotivationCardFontAwesome(
    text: String,
    icon: FontAwesomeIcon,
    modifier: Modifier = Modifier,
) {
    // fillMaxWidth is added after the caller's modifier.
    Card(modifier = modifier.fillMaxWidth()) {
        Row(
            modifier = Modifier.padding(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            FontAwesomeIcon(iconCode = icon.code, color = AppTheme.colors.primary)
            Spacer(modifier = Modifier.width(16.dp))
            // weight(1f) gives the text only the width left after the icon and the spacer, so long
            // text wraps instead of pushing the icon out of the card.
            Text(text = text, style = AppTheme.typography.body, modifier = Modifier.weight(1f))
        }
    }
}
