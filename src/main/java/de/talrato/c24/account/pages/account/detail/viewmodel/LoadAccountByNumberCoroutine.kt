package de.talrato.c24.account.pages.account.detail.viewmodel

import de.talrato.c24.base.usecases.accounts.AccountDetailStore
import kotlinx.coroutines.CoroutineScope
import org.koin.core.component.get

/**
 * Requests the account's page ([AccountDetailStore]), which stores its transactions where the
 * detail list reads them; the account details themselves are requested by the view model's init.
 */
class LoadAccountByNumberCoroutine(
    private val viewModel: AccountDetailViewModel,
    private val accountNumber: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.get<AccountDetailStore>().loadAccountDetail(accountNumber, true)
    }
}
