/*
 * Opens the single-transaction screen for the given id as an ordinary transaction, with the
 * contact book chat as entry point, empty navigator extras and no data provider.
 */
package de.talrato.c24.payment.contact.message.viewmodel

import de.talrato.c24.base.data.transaction.TransactionType
import de.talrato.c24.base.navigation.entrypoints.SingleTransactionEntryPoint
import kotlinx.coroutines.CoroutineScope
import androidx.navigation.fragment.FragmentNavigatorExtras

internal suspend fun CoroutineScope.navigateToTransaction(
    viewModel: ContactMessageViewModel,
    transactionId: String,
) {
    viewModel.navigationDelegate.navigateToSingleTransactionView(
        transactionId = transactionId,
        transactionType = TransactionType.Transaction,
        navOptions = FragmentNavigatorExtras(),
        id = SingleTransactionEntryPoint.ContactBookChat,
        dataProvider = null,
    )
}
