/*
 * Shows a full-width label in the theme's bodySmallMedium style as card content.
 */
package de.talrato.c24.commonUiCompose.components.transaction

import androidx.compose.foundation.layout.ColumnScope
import de.talrato.c24.commonUiCompose.theme.AppTheme
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
class TransactionCardText(
    val padding: Float,
    val label: String,
) : @Composable (ColumnScope) -> Unit {
    /**
     * The ColumnScope receiver is not used, so the text is placed only by its own modifier.
     */
    @Composable
    override fun invoke(card: ColumnScope) {
        val style = AppTheme.typography.bodySmallMedium
        // Only the top padding takes the caller's padding.
        val modifier = (Modifier.fillMaxWidth().padding(
                horizontal = AppTheme.dimensions.horizontalPadding
            )).padding(
            top = padding.dp
        )
        Text(label, modifier, style = style)
    }
}
