/*
 * Builds a private composable that renders CategoryChangeConfirmContent from a fixed
 * ConfirmViewModel held in a MutableStateFlow, this time with titles filled in for both the main
 * transaction and the similar one. The similar list holds a date separator followed by one
 * transaction item using the BAGS_SHOPPING icon code. Events go to NoOpConfirmScreenListener.
 */
package de.talrato.c24.pages.banking.singleTransaction.categorychange.confirm.screen

import androidx.compose.runtime.Composable
import de.talrato.c24.base.data.transaction.pager.TransactionComposableData
import de.talrato.c24.commonUiCompose.components.transactionlist.DateSeparator
import de.talrato.c24.commonUiCompose.components.transactionlist.TransactionItem
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeIcon
import de.talrato.c24.jointAccounts.pages.closure.consequences.screen.CategoryChangeConfirmContent
import de.talrato.c24.pages.banking.singleTransaction.categorychange.confirm.viewmodel.ConfirmViewModel
import kotlinx.coroutines.flow.MutableStateFlow

@Composable
private fun ConfirmScreenPreview() {
    // Only the title differs from the empty variant: the icon stays null and bookingDate is empty
    // for the main transaction.
    var data = TransactionComposableData(
        amountText = "100.0",
        icon = null,
        title = "Rainer Zufall",
        subTitle = "Musterbank Smart",
        identifier = "1",
        bookingDate = ""
    )
    // With isAllSimilarEnabled false and isAllSimilarHighlighted true, the all-similar option is
    // highlighted but disabled. The date separator carries the same date as the item's
    // bookingDate, so the item sits under its own day.
    CategoryChangeConfirmContent(
        viewModel = MutableStateFlow(
            ConfirmViewModel(
                transactionData = data,
                isAllSimilarEnabled = false,
                isAllSimilarHighlighted = true,
                similarTransactions = listOf(
                    DateSeparator("18.05.2019"),
                    TransactionItem(
                        TransactionComposableData(
                            amountText = "20.00 €",
                            icon = FontAwesomeIcon.BAGS_SHOPPING.code,
                            title = "Musterbank sagt Danke",
                            subTitle = "Dienstag, 18.05.2019",
                            identifier = "12345667889",
                            bookingDate = "18.05.2019"
                        )
                    )
                )
            )
        ),
        listener = NoOpConfirmScreenListener()
    )
}
