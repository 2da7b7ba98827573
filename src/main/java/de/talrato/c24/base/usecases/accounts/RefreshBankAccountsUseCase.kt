/*
 * Refreshes one bank connection: when updateAccountDetails returns true, the accounts are renamed
 * and then their transactions updated; afterwards the banking connections are fetched again unless
 * skipFetchBankConnections is set.
 */
package de.talrato.c24.base.usecases.accounts

import de.talrato.c24.base.data.banking.bankAccount.BankAccountRepository
import de.talrato.c24.base.data.transaction.TransactionRepository
import de.talrato.c24.base.usecases.bankconnection.BankConnectionsWriter

class RefreshBankAccountsUseCase(
    private val bankAccountRepository: BankAccountRepository,
    private val transactionRepository: TransactionRepository,
    private val requestBankConnectionsUseCase: BankConnectionsWriter,
) {

    suspend operator fun invoke(
        consentId: String,
        bankConnectionId: String,
        skipFetchBankConnections: Boolean,
    ) {
        if (bankAccountRepository.updateAccountDetails(consentId, skipFetchBankConnections, bankConnectionId)) {
            bankAccountRepository.renameAccount(consentId, bankConnectionId)
            transactionRepository.updateTransaction(bankConnectionId, consentId)
        }

        // The skip flag is also passed to updateAccountDetails, so it affects that call as well as
        // this early return.
        if (skipFetchBankConnections) {
            return
        }

        requestBankConnectionsUseCase.bankConnectionRepository.fetchBankingConnections()
    }
}
