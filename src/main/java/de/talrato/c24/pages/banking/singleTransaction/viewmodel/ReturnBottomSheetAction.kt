/*
 * Opens the return bottom sheet for the current transaction, passing the loaded detail data along.
 */
package de.talrato.c24.pages.banking.singleTransaction.viewmodel

import de.talrato.c24.base.data.banking.transactiondetail.TransactionDetailData

internal class ReturnBottomSheetAction(
    private val viewModel: SingleTransactionViewModel,
    private val details: TransactionDetailData,
    private val reference: String,
) {
    suspend operator fun invoke() {
        // The reference string is passed as the ibanColor argument.
        viewModel.navigationDelegate.navigateToSingleTransactionReturnBottomSheet(
            id = viewModel.transactionId,
            transactionDetailData = details,
            ibanColor = reference
        )
    }
}
