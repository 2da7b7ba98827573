/*
 * Renders one tappable action row inside a column, using the theme's large body text and surface
 * background, with the default row colours copied with their first colour set to the theme's
 * primary colour, and forwards taps to the stored callback.
 */
package de.talrato.c24.helpcenter.page.common.composables

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import de.talrato.c24.commonUiCompose.components.actionrow.ActionRow
import de.talrato.c24.commonUiCompose.components.actionrow.ActionRowColors.ActionRowDefaults
import de.talrato.c24.commonUiCompose.theme.AppTheme

class ActionCard(val text: String?, val onClick: () -> Unit) : @Composable (ColumnScope) -> Unit {
    @Composable
    override operator fun invoke(p1: ColumnScope) {
        // A null text is shown as an empty title, so the row is still drawn.
        ActionRow(title = text ?: "", titleStyle = AppTheme.typography.bodyLarge, colors = ActionRowDefaults.defaultColors().copy(AppTheme.colors.primary), color = AppTheme.colors.surface, onClick = onClick)
    }
}
