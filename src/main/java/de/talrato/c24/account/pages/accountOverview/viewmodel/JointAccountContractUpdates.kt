package de.talrato.c24.account.pages.accountOverview.viewmodel

import de.talrato.c24.account.data.contract.PatchContractRequest
import de.talrato.c24.account.data.contract.service.AccountContractService
import de.talrato.c24.base.data.banking.bankAccount.BankAccountRepository
import de.talrato.c24.base.util.TokenProvider
import org.koin.core.context.GlobalContext

/**
 * Closes the edit relationship sheet without a change: the chosen status already matches the
 * stored contract.
 */
fun AccountOverviewViewModel.updateContractFlag() {
    uiStateFlow.value = null
}

/**
 * Sends the relationship status (married or not) of the joint account [accountNumber] for its
 * contract [contractUuid]; on success the accounts are reloaded so the stored contract follows.
 * Returns whether the backend accepted it.
 */
suspend fun BankAccountRepository.patchBankAccountContract(
    contractUuid: String,
    accountNumber: String,
    isMarried: Boolean,
): Boolean {
    val koin = GlobalContext.get()
    val response = koin.get<AccountContractService>().patchContract(
        koin.get<TokenProvider>().getToken(),
        contractUuid,
        PatchContractRequest(isMarried),
    )
    if (response.isSuccessful) {
        refreshAccounts()
    }
    return response.isSuccessful
}
