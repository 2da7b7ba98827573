package de.talrato.c24.pages.banking.singleTransaction.categorychange.confirm.screen

import androidx.compose.runtime.Composable
import de.talrato.c24.base.data.transaction.pager.TransactionComposableData
import de.talrato.c24.commonUiCompose.components.transactionlist.DateSeparator
import de.talrato.c24.commonUiCompose.components.transactionlist.TransactionItem
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeIcon
import de.talrato.c24.jointAccounts.pages.closure.consequences.screen.CategoryChangeConfirmContent
import de.talrato.c24.pages.banking.singleTransaction.categorychange.confirm.viewmodel.ConfirmViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Same layout as the filled preview, but both transactions have a null title. This shows how the
 * header and the similar row render without one.
 */
@Composable
private fun ConfirmScreenEmptyPreview() {
    var data = TransactionComposableData(
        value = "100.0",
        category = null,
        title = null,
        description = "Musterbank Smart",
        transactionId = "1",
        dateTime = ""
    )
    // The state sits in a MutableStateFlow only because the content takes a flow; nothing in this
    // function updates it.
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
                            value = "20.00 €",
                            category = FontAwesomeIcon.BAGS_SHOPPING.code,
                            title = null,
                            description = "Dienstag, 18.05.2019",
                            transactionId = "12345667889",
                            dateTime = "18.05.2019"
                        )
                    )
                )
            )
        ),
        listener = NoOpConfirmViewModelListener()
    )
}
