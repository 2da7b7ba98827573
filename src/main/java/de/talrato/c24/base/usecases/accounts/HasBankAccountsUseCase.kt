package de.talrato.c24.base.usecases.accounts

import de.talrato.c24.base.data.banking.bankAccount.BankAccountRepository

class HasBankAccountsUseCase(
    private val bankAccountRepository: BankAccountRepository,
) {
    /**
     * Check if the user has already linked any bank account.
     *
     * @return true if a user has already linked some bank account
     */
    suspend operator fun invoke(): Boolean {
        // refreshAccounts runs on every call; an empty result means no account is linked.
        return bankAccountRepository.refreshAccounts().isNotEmpty()
    }
}
