/*
 * Lays out the all-similar tile inside a column: an expandable option, a full-width divider and a
 * show-all button. The option reports its own index through onOptionSelected. The button's
 * callback is wrapped once per onCloseClick, so the same wrapper is reused across recompositions.
 */
package de.talrato.c24.pages.banking.singleTransaction.categorychange.confirm.screen

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import de.c24.bankapp.R
import de.talrato.c24.commonUiCompose.components.ExpandableItem
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.jointAccounts.pages.closure.consequences.screen.ShowAllTransactionsButton
import de.talrato.c24.pages.banking.singleTransaction.categorychange.enums.TransactionSelection

@Composable
fun ColumnScope.AllSimilarTileContent(
    onOptionSelected: (Int) -> Unit,
    selected: Boolean,
    onCloseClick: () -> Unit,
    isVisible: Boolean
) {
    // The index passed is the ordinal of AllSimilarTransactions, so the value handed to
    // onOptionSelected matches the value that selectedIndex is compared against. The item's
    // enabled flag takes the selected parameter rather than a separate enabled value.
    ExpandableItem(
        title = stringResource(R.string.category_change_all_similar_title),
        index = TransactionSelection.AllSimilarTransactions.ordinal,
        modifier = Modifier.padding(vertical = AppTheme.dimensions.smallPadding),
        subtitle = stringResource(R.string.category_change_all_similar_subtitle),
        onClick = onOptionSelected,
        enabled = selected
    )
    // The divider is fixed at 1dp high and spans the full width, separating the option from the
    // show-all button.
    HorizontalDivider(
        modifier = Modifier.fillMaxWidth().height(1.dp),
        color = AppTheme.colors.divider
    )
    // remember keyed on onCloseClick creates a new CallbackWrapper only when a different callback
    // arrives; otherwise the same instance is handed on.
    val onClick = remember(onCloseClick) { CallbackWrapper(onCloseClick) }
    // The button's enabled state comes from isVisible, not from selected.
    ShowAllTransactionsButton(onClick = onClick, enabled = isVisible)
}
