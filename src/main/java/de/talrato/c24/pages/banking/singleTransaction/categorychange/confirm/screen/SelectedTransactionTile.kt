package de.talrato.c24.pages.banking.singleTransaction.categorychange.confirm.screen

import androidx.compose.foundation.layout.X
import androidx.compose.foundation.layout.b2
import androidx.compose.runtime.w
import de.c24.bankapp.R
import de.talrato.c24.base.data.transaction.pager.TransactionComposableData
import de.talrato.c24.commonUiCompose.components.CommonUiComponents
import de.talrato.c24.commonUiCompose.components.buttons.transactionCard
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.pages.banking.singleTransaction.categorychange.enums.CategoryChangeSelection

/**
 * The tile is an expandable item, then a divider, then the transaction card, which appears only
 * when pager is non-null.
 */
class SelectedTransactionTile(
    private val onSelect: (Int) -> Unit,
    private val selected: Boolean,
    private val pager: TransactionComposableData?,
    private val enabled: Boolean,
) : Function3<X, w, Int, Unit> {

    override fun invoke(scope: X, composer: w, changed: Int) {
        // If changed masked with 0x51 equals 16 and composer.b() holds, only composer.j() runs.
        if ((changed and 0x51) == 16 && composer.b()) {
            composer.j()
        } else {
            val title = androidx.compose.ui.geometry.c.Q(composer, R.string.category_change_only_selected_title)
            // The SelectedTransaction ordinal is passed with the item. Reordering the
            // CategoryChangeSelection entries changes this value.
            val ordinal = CategoryChangeSelection.SelectedTransaction.ordinal
            val modifierCompanion = androidx.compose.ui.r.a
            CommonUiComponents.ExpandableItem(
                title,
                ordinal,
                androidx.compose.foundation.layout.c.x(
                    modifierCompanion,
                    0.0f,
                    AppTheme.shapes(composer).itemSpacing,
                    1
                ),
                null, null, onSelect, selected, false, composer, 0, 152
            )

            val dividerColor = AppTheme.colors(composer).mutedColor
            androidx.compose.material.icons.filled.b.e(
                b2.e(b2.g(modifierCompanion, 1), 1.0f),
                0.0f,
                dividerColor,
                composer, 6, 2
            )

            val transaction = pager
            // When pager is null, only the title and divider are shown.
            if (transaction != null) {
                val bottomRadius = AppTheme.shapes(composer).defaultSpacing
                // The first two values stay 0 and the last two are defaultSpacing.
                val shape = androidx.compose.foundation.shape.j.c(
                    0.0f,
                    0.0f,
                    AppTheme.shapes(composer).defaultSpacing,
                    bottomRadius,
                    3
                )
                transactionCard(
                    transaction, enabled, shape, null, null, null, false, null, false, 0.0f,
                    composer, 102236160, 696
                )
            }
        }
    }
}
