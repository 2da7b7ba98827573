package de.talrato.c24.pages.banking.startpage.delegates

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import de.talrato.c24.commonUiCompose.components.quickActions.QuickActionButton
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.startpage.pages.quickActionSelection.data.QuickActionType

/**
 * Row of clickable quick action buttons, one per entry of the quick action type list,
 * each taking an equal share of the width.
 */
@Composable
fun QuickActionsContent(
    quickActions: List<QuickActionType>,
    onQuickActionClick: (quickActionType: QuickActionType) -> Unit,
    onCompleted: () -> Unit,
    isEnabled: Boolean
) {
    Row(
        modifier = Modifier.padding(horizontal = AppTheme.getShapes().horizontalPadding),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Each button takes weight 1f, so n actions split the padded width evenly: with four, each
        // gets a quarter. An empty list leaves an empty row.
        quickActions.forEach { quickAction ->
            QuickActionButton(
                // The type has no label resource of its own; like the selection grid, the
                // button shows the type's name.
                title = quickAction.name,
                modifier = Modifier.weight(1f),
                alignment = if (quickAction == QuickActionType.Cashback) {
                    // Only the Cashback action puts its arrow at the end; every other type keeps
                    // it at the start.
                    Alignment.TopEnd
                } else {
                    Alignment.TopStart
                },
                onClick = {
                    onQuickActionClick(quickAction)
                    onCompleted()
                },
                enabled = isEnabled
            )
        }
    }
}
