/*
 * Builds a private composable that renders CategoryChangeConfirmContent from a fixed
 * ConfirmViewModel wrapped in a MutableStateFlow, paired with NoOpConfirmViewModelListener. The
 * fixed state has a main transaction without a title. Its similar-transactions list holds a date
 * separator followed by a single transaction item.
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
private fun ConfirmScreenEmptyPreview() {
    // The main transaction has a null title and icon and an empty bookingDate, so the content is
    // exercised with those fields absent.
    var data = TransactionComposableData(
        amountText = "100.0",
        icon = null,
        title = null,
        subTitle = "Musterbank Smart",
        identifier = "1",
        bookingDate = ""
    )
    // The state is wrapped in a MutableStateFlow because that is what the viewModel parameter is
    // given. The all-similar option is disabled yet highlighted here, and selectedIndex keeps its
    // default. The similar item also has no title, matching the main transaction.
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
                            title = null,
                            subTitle = "Dienstag, 18.05.2019",
                            identifier = "12345667889",
                            bookingDate = "18.05.2019"
                        )
                    )
                )
            )
        ),
        listener = NoOpConfirmViewModelListener()
    )
}
