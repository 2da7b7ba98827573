package de.talrato.c24.documentcenter.composables.filters

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import de.talrato.c24.base.globalsearch.data.GlobalSearchItem
import de.talrato.c24.base.globalsearch.data.MoreTabSearchState
import de.talrato.c24.commonUiCompose.components.actionrow.ActionRow
import de.talrato.c24.commonUiCompose.theme.AppTheme

/**
 * Content of the more-tab search group: one [ActionRow] per more-tab item of the group.
 *
 * @param group group whose items are rendered
 * @param onItemClick callback to invoke with the item whose row is clicked
 */
class GroupItemsContent(
    private val group: MoreTabSearchState,
    private val onItemClick: (GlobalSearchItem) -> Unit
) {
    @Composable
    operator fun ColumnScope.invoke() {
        // One ActionRow per item in list order; an empty group emits no rows.
        group.items.forEach { item ->
            ActionRow(
                title = item.title,
                titleStyle = AppTheme.typography.title.copy(color = AppTheme.colors.primaryText),
                onClick = { onItemClick(item) }
            )
        }
    }
}
