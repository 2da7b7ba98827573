/*
 * Draws the "only selected" option inside a column. It shows an expandable header, then a one-dp
 * divider, then a card for the transaction if one is given. The caller supplies the selection
 * callback and the flags; the tile keeps no state of its own.
 */
package de.talrato.c24.pages.banking.singleTransaction.categorychange.confirm.screen

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.ui.unit.dp
import de.c24.bankapp.R
import de.talrato.c24.base.data.transaction.pager.TransactionComposableData
import de.talrato.c24.commonUiCompose.components.ExpandableItem
import de.talrato.c24.commonUiCompose.components.buttons.transactionCard
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.pages.banking.singleTransaction.categorychange.enums.TransactionSelection as CategoryChangeSelection
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider

class SelectedTransactionTile(
    private val onSelect: (Int) -> Unit,
    private val selected: Boolean,
    private val pager: TransactionComposableData?,
    private val enabled: Boolean,
) : @Composable (ColumnScope) -> Unit {

    @Composable
    override fun invoke(scope: ColumnScope) {
        val title = stringResource(R.string.category_change_only_selected_title)
        // An enum ordinal depends on declaration order. Reordering the constants of
        // TransactionSelection changes the Int sent alongside onSelect.
        val ordinal = CategoryChangeSelection.SelectedTransaction.ordinal
        val modifierCompanion = androidx.compose.ui.Modifier
        ExpandableItem(
            title,
            ordinal,
            modifierCompanion.padding(
                vertical = AppTheme.shapes.itemSpacing
            ),
            onClick = onSelect,
            enabled = selected,
        )

        val dividerColor = AppTheme.colors.mutedColor
        // The divider spans the full width at 1dp high in the theme's muted color.
        HorizontalDivider(modifierCompanion.height(1.dp).fillMaxWidth(1.0f), color = dividerColor)

        val transaction = pager
        // With a null pager, the tile ends after the divider and no card is drawn.
        if (transaction != null) {
            val bottomRadius = AppTheme.shapes.defaultSpacing
            // Only the bottom corners are rounded, both by defaultSpacing. The top corners keep
            // zero radius.
            val shape = RoundedCornerShape(
                bottomEnd = AppTheme.shapes.defaultSpacing,
                bottomStart = bottomRadius,
            )
            // The tile's enabled flag is passed positionally. The named enabled is fixed to false,
            // and the shadow is off.
            transactionCard(
                transaction, enabled, shape, enabled = false, showShadow = false,
            )
        }
    }
}
