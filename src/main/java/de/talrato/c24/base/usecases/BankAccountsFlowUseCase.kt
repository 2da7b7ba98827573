package de.talrato.c24.base.usecases

import de.talrato.c24.base.data.banking.bankAccount.BankAccountRepository

/**
 * Exposes the repository publicly so the status flow wrapper can query accounts.
 */
class BankAccountsFlowUseCase(
    val bankAccountRepository: BankAccountRepository
) {
    /**
     * This is an extension declared in the companion, so callers must have the companion's members
     * in scope.
     */
    companion object {
        /**
         * Returns the flow of the banking provider status, which emits null while there are no bank accounts
         */
        fun BankAccountsFlowUseCase.createAccountsFlow(): FilteredFlow {
            val upstream = bankAccountRepository.observeSelectedAccount()
            return FilteredFlow(
                upstream,
                false,
                this
            )
        }
    }
}
