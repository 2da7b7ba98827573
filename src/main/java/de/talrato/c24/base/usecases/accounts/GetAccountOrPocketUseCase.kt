/*
 * Resolves an account number to a bank account or, failing that, a pocket, using the repositories
 * exposed by two other use cases.
 */
package de.talrato.c24.base.usecases.accounts

import de.talrato.c24.base.data.account.Account
import de.talrato.c24.base.usecases.pocket.PocketUseCase

class GetAccountOrPocketUseCase(
    private val getBankAccountByIdUseCase: GetBankAccountByIdUseCase,
    private val getPocketByIdUseCase: PocketUseCase
) {
    suspend fun getAccountOrPocket(accountNumber: String): Account? {
        val bankAccount = getBankAccountByIdUseCase.bankAccountRepository.selectAccount(accountNumber)
        // The pocket lookup runs only when the bank account result is null.
        return bankAccount ?: getPocketByIdUseCase.pocketRepository.showPocket(accountNumber)
    }
}
