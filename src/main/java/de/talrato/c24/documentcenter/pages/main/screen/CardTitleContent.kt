/*
 * Draws a card heading as a padded row that holds the title text in the theme's title style and
 * then a filled info icon at a fixed 24 dp.
 */
package de.talrato.c24.documentcenter.pages.main.screen

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import de.talrato.c24.commonUiCompose.theme.AppTheme

class CardTitleContent(val title: String) {

    @Composable
    fun ColumnScope.Content() {
        // The row gets 8 dp of padding on every side, and the text adds another 8 dp on its end so
        // the icon sits apart from the title.
        Row(modifier = Modifier.padding(8.dp)) {
            Text(
                text = title,
                modifier = Modifier.padding(
                    end = 8.dp
                ),
                style = AppTheme.typography.title
            )

            // The content description is a fixed literal, so every card reports the same label to
            // accessibility services whatever its title.
            Icon(
                imageVector = Icons.Filled.Info,
                modifier = Modifier.size(24.dp),
                contentDescription = "Localized description"
            )
        }
    }
}
