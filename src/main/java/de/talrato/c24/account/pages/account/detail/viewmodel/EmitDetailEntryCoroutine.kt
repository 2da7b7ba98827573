/*
 * Emits a paging parameter carrying the fragment's account number, with a null IBAN, into the view
 * model's event flow.
 */
package de.talrato.c24.account.pages.account.detail.viewmodel

import de.talrato.c24.account.pages.account.detail.InternalAccountDetailFragmentArgs

suspend fun EmitDetailEntryCoroutine(viewModel: AccountDetailViewModel, detailArgs: InternalAccountDetailFragmentArgs) {
    viewModel.eventFlow.emit(AccountDetailPagingParameter(accountNumber = detailArgs.accountNumber, accountIban = null))
}
