/*
 * Shows the transaction being recategorised as a list item. It reads the data and flags from the
 * confirm state and sends the picked option index to the listener through OptionClickedReference.
 */
package de.talrato.c24.pages.banking.singleTransaction.categorychange.confirm.screen

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.jointAccounts.pages.closure.consequences.screen.TransactionPagerItem
import de.talrato.c24.pages.banking.singleTransaction.categorychange.confirm.viewmodel.ConfirmViewModel
import de.talrato.c24.pages.banking.singleTransaction.categorychange.confirm.viewmodel.ConfirmViewModelListener
import de.talrato.c24.pages.banking.singleTransaction.categorychange.enums.TransactionSelection

@Composable
fun LazyItemScope.TransactionItemContent(state: ConfirmViewModel, listener: ConfirmViewModelListener) {
    // with(state) makes transactionData, selectedIndex and isEnabled resolve against the
    // ConfirmViewModel.
    with(state) {
        // The item is expanded only while selectedIndex equals the ordinal of SelectedTransaction.
        // For example, if that constant has ordinal 0, a selectedIndex of 0 expands the item and
        // any other value collapses it. Padding is applied at the start, end and bottom, leaving
        // the top edge without it.
        TransactionPagerItem(
            data = transactionData,
            onOptionSelected = OptionClickedReference(listener),
            modifier = Modifier.padding(
                start = AppTheme.dimensions.defaultPadding,
                end = AppTheme.dimensions.defaultPadding,
                bottom = AppTheme.dimensions.defaultPadding
            ),
            expanded = selectedIndex == TransactionSelection.SelectedTransaction.ordinal,
            enabled = isEnabled
        )
    }
}
