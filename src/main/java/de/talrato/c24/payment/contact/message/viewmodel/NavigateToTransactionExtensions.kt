package de.talrato.c24.payment.contact.message.viewmodel

import androidx.navigation.Navigator
import de.talrato.c24.base.data.transaction.TransactionHeaderData
import de.talrato.c24.base.data.transaction.TransactionType
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.entrypoints.SingleTransactionEntryPoint

/**
 * navigateToSingleTransactionView under the argument names of the chat's transaction link.
 */
internal fun AppNavigator.navigateToSingleTransactionView(
    transactionId: String,
    transactionType: TransactionType,
    navOptions: Navigator.Extras,
    id: SingleTransactionEntryPoint,
    dataProvider: TransactionHeaderData?,
) = navigateToSingleTransactionView(transactionId, transactionType, navOptions, id, dataProvider)
