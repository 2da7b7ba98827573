/*
 * Fetches the default account set, passes its accounts and pocket numbers to
 * SaveBankAccountsUseCase with isOverdraft false, then returns the account flagged as main,
 * converted to the domain BankAccount.
 */
package de.talrato.c24.base.usecases.accounts

import de.talrato.c24.base.data.account.BankAccount
import de.talrato.c24.base.data.banking.bankAccount.BankAccountRepository
import de.talrato.c24.base.exceptions.BaseResponseException

class GetPrimaryBankAccountUseCase(
    private val bankAccountRepository: BankAccountRepository,
    private val updateBankAccountsUseCase: SaveBankAccountsUseCase,
) {

    /**
     * Returns a primary bank account or null.
     */
    suspend operator fun invoke(): BankAccount? {
        return try {
            val accounts = bankAccountRepository.getDefaultAccount()
            // A failed update does not prevent returning the primary account
            runCatching {
                updateBankAccountsUseCase(
                    accounts = accounts.accounts.map { it.toDomain() },
                    pockets = accounts.pockets.map { it.pocketNumber },
                    isOverdraft = false,
                )
            }
            // If several accounts are flagged main, the first in list order wins; if none is, the
            // result is null.
            accounts.accounts.firstOrNull { it.isMainAccount }?.toDomain()
        } catch (e: BaseResponseException) {
            // Only a BaseResponseException thrown by getDefaultAccount becomes null here; other
            // exceptions from that call propagate.
            null
        }
    }
}
