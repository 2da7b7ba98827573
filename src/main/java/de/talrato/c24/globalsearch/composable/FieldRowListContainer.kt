package de.talrato.c24.globalsearch.composable

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import de.talrato.c24.base.globalsearch.data.FaqSearchState
import de.talrato.c24.base.globalsearch.data.GlobalSearchItem
import de.talrato.c24.commonUiCompose.components.actionrow.ActionRow
import de.talrato.c24.commonUiCompose.theme.AppTheme

/**
 * Content of a global search group container that renders one [ActionRow] per faq item of the group.
 *
 * @param fieldGroup group whose items are rendered
 * @param onOptionClick callback to invoke with the item whose row is clicked
 */
public class FieldRowListContainer(
    private val fieldGroup: FaqSearchState,
    private val onOptionClick: (GlobalSearchItem) -> Unit
) {
    /**
     * Being a ColumnScope extension, this is callable only inside a Column's content, which stacks
     * the rows.
     */
    @Composable
    public operator fun ColumnScope.invoke() {
        // One ActionRow per faq in list order, with dividers off and the theme's primary text
        // colour; empty items emit no rows.
        fieldGroup.items.forEach { faq ->
            ActionRow(
                title = faq.title,
                titleStyle = AppTheme.typography.title.copy(color = AppTheme.colors.primaryText),
                onClick = { onOptionClick(faq) }
            )
        }
    }
}
