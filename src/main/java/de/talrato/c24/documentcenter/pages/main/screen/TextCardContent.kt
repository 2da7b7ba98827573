/*
 * Shows card text in the theme's cardText style inside a column, padded 16 dp at the start, top
 * and end.
 */
package de.talrato.c24.documentcenter.pages.main.screen

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import de.talrato.c24.commonUiCompose.theme.AppTheme

@Composable
private fun ColumnScope.TextCardContent(
    text: String
) {
    // No bottom padding is set, so any space below the text must come from whatever follows it in
    // the column.
    Text(
        modifier = Modifier
            .padding(
                start = 16.dp,
                top = 16.dp,
                end = 16.dp,
            ),
        style = AppTheme.typography.cardText,
        text = text,
    )
}
