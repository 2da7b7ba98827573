/*
 * Watches one account by number across bank accounts and pockets, and repeats the search whenever
 * either repository flow emits.
 */
package de.talrato.c24.base.usecases.accounts

import de.talrato.c24.base.data.banking.bankAccount.BankAccountRepository
import de.talrato.c24.base.data.pockets.PocketRepository
import kotlinx.coroutines.flow.combine

class AccountFlowUseCase(
    private val pocketRepository: PocketRepository,
    private val bankAccountRepository: BankAccountRepository
) {
    /**
     * Nothing is emitted until both flows have emitted. Bank accounts come before pockets, so a
     * shared number returns the bank entry, and no match returns null.
     */
    fun observeAccount(accountNumber: String) = combine(
        bankAccountRepository.observeAccountStates(),
        pocketRepository.pocketUpdatesFlow()
    ) { accounts, pockets ->
        (accounts + pockets).find { it.accountNumber == accountNumber }
    }
}
