package de.talrato.c24.documentcenter.composables

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import de.talrato.c24.base.globalsearch.data.GlobalSearchItem
import de.talrato.c24.base.globalsearch.data.ProfileSearchState
import de.talrato.c24.commonUiCompose.components.ActionIcon
import de.talrato.c24.commonUiCompose.components.IconSet
import de.talrato.c24.commonUiCompose.components.actionrow.ActionRow
import de.talrato.c24.commonUiCompose.theme.AppTheme

/**
 * Content of the profile search group: one [ActionRow] per profile item, with the item's
 * FontAwesome icon.
 *
 * @param group group whose items are rendered
 * @param onItemClick callback to invoke with the item whose row is clicked
 */
class ProfileItemsContent(
    private val group: ProfileSearchState,
    private val onItemClick: (GlobalSearchItem) -> Unit
) {
    @Composable
    operator fun ColumnScope.invoke() {
        // One ActionRow per item in list order; an empty group emits no rows.
        group.items.forEach { item ->
            ActionRow(
                title = item.title,
                titleStyle = AppTheme.typography.title.copy(color = AppTheme.colors.primaryText),
                icon = ActionIcon(IconSet.FA, fa = item.icon.code),
                onClick = { onItemClick(item) }
            )
        }
    }
}
