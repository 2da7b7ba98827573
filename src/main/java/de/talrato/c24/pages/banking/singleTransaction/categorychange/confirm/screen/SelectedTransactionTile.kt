package de.talrato.c24.pages.banking.singleTransaction.categorychange.confirm.screen

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.Composer
import de.c24.bankapp.R
import de.talrato.c24.base.data.transaction.pager.TransactionComposableData
import de.talrato.c24.commonUiCompose.components.CommonUiComponents
import de.talrato.c24.commonUiCompose.components.buttons.transactionCard
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.pages.banking.singleTransaction.categorychange.enums.CategoryChangeSelection
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider

/**
 * The tile is an expandable item, then a divider, then the transaction card, which appears only
 * when pager is non-null.
 */
class SelectedTransactionTile(
    private val onSelect: (Int) -> Unit,
    private val selected: Boolean,
    private val pager: TransactionComposableData?,
    private val enabled: Boolean,
) : Function3<ColumnScope, Composer, Int, Unit> {

    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        // If changed masked with 0x51 equals 16 and composer.skipping holds, only composer.skipToGroupEnd() runs.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val title = stringResource(composer, R.string.category_change_only_selected_title)
            // The SelectedTransaction ordinal is passed with the item. Reordering the
            // CategoryChangeSelection entries changes this value.
            val ordinal = CategoryChangeSelection.SelectedTransaction.ordinal
            val modifierCompanion = androidx.compose.ui.Modifier
            CommonUiComponents.ExpandableItem(
                title,
                ordinal,
                modifierCompanion.padding(
                    vertical = AppTheme.shapes(composer).itemSpacing
                ),
                null, null, onSelect, selected, false, composer, 0, 152
            )

            val dividerColor = AppTheme.colors(composer).mutedColor
            HorizontalDivider(
                modifierCompanion.height(1.dp).fillMaxWidth(1.0f),
                0.0f,
                dividerColor,
                composer, 6, 2
            )

            val transaction = pager
            // When pager is null, only the title and divider are shown.
            if (transaction != null) {
                val bottomRadius = AppTheme.shapes(composer).defaultSpacing
                // The first two values stay 0 and the last two are defaultSpacing.
                val shape = RoundedCornerShape(
                    bottomEnd = AppTheme.shapes(composer).defaultSpacing,
                    bottomStart = bottomRadius,
                )
                transactionCard(
                    transaction, enabled, shape, null, null, null, false, null, false, 0.0f,
                    composer, 102236160, 696
                )
            }
        }
    }
}
