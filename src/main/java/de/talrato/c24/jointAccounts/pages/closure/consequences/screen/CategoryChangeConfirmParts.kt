package de.talrato.c24.jointAccounts.pages.closure.consequences.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import de.c24.bankapp.R
import de.talrato.c24.base.data.transaction.pager.TransactionComposableData
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.pages.banking.singleTransaction.categorychange.confirm.screen.SelectedTransactionTile

/** The heading above the options of the category change confirmation. */
@Composable
fun CategoryChangeTitle() {
    Text(
        text = stringResource(R.string.category_change_confirm_toolbar_title),
        modifier = Modifier.fillMaxWidth().padding(AppTheme.shapes.defaultSpacing),
        style = AppTheme.dimensions.headerTextStyle,
    )
}

/** The text button that shows the similar transactions; usable only while [enabled]. */
@Composable
fun ShowAllTransactionsButton(onClick: () -> Unit, enabled: Boolean) {
    TextButton(onClick = onClick, enabled = enabled) {
        Text(text = stringResource(R.string.category_change_similar_transactions))
        Image(painterResource(R.drawable.ic_arrow_bottom), null)
    }
}

/**
 * The "only this transaction" option with the transaction's card below it; [expanded] marks the
 * option as chosen, [onOptionSelected] gets the option id.
 */
@Composable
fun TransactionPagerItem(
    data: TransactionComposableData?,
    onOptionSelected: (Int) -> Unit,
    modifier: Modifier = Modifier,
    expanded: Boolean = false,
    enabled: Boolean = true,
) {
    Column(modifier = modifier) {
        SelectedTransactionTile(onOptionSelected, expanded, data, enabled)(this)
    }
}
