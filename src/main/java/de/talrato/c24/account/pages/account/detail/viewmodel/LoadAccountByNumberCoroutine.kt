package de.talrato.c24.account.pages.account.detail.viewmodel

import kotlinx.coroutines.CoroutineScope

/** Requests the details of the account; a failed request goes back to the overview. */
class LoadAccountByNumberCoroutine(
    private val viewModel: AccountDetailViewModel,
    private val accountNumber: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.requestAccountDetailThenGoBack(accountNumber)
    }
}
