/*
 * Saves a set of bank accounts and pocket numbers. It updates the stored account list, runs the
 * transaction repository's refresh and sync steps over the combined numbers, registers them with
 * either the account repository or the security lock repository, stores them, and reloads the
 * analysis filters. The isOverdraft flag is negated once, and that value steers every repository
 * call. saveBankAccounts only delegates to invoke.
 */
package de.talrato.c24.base.usecases.accounts

import de.talrato.c24.base.data.account.AccountRepository
import de.talrato.c24.base.data.account.BankAccount
import de.talrato.c24.base.data.account.LinkedAccountData
import de.talrato.c24.base.data.analysis.AnalysisFilterStore
import de.talrato.c24.base.data.banking.bankAccount.BankAccountRepository
import de.talrato.c24.base.data.securityLock.SecurityLockRepository
import de.talrato.c24.base.data.transaction.TransactionRepository
import org.koin.core.component.KoinComponent

@Suppress("LongParameterList", "PERFORMANCE")
class SaveBankAccountsUseCase(
    private val bankAccountRepository: BankAccountRepository,
    private val transactionRepository: TransactionRepository,
    private val overdraftRepository: AccountRepository,
    private val securityRepository: SecurityLockRepository,
    private val analysisFilterRepository: AnalysisFilterStore,
) : KoinComponent {
    suspend operator fun invoke(
        accounts: List<BankAccount>,
        pockets: List<String>,
        isOverdraft: Boolean,
    ): List<String> {
        val isNormalAccount = !isOverdraft
        bankAccountRepository.updateAccountList(accounts)
        // Pocket numbers come first, then each account's accountNumber, with duplicates kept;
        // pockets [P1] and accounts A, B give [P1, A's number, B's number].
        val accountList = pockets.toMutableList().apply { addAll(accounts.map { it.accountNumber }) }

        // These five calls run one after another in this order, each with the same list and flag.
        transactionRepository.refreshAccountTransactions(accountList, isNormalAccount)
        transactionRepository.syncTransactions(accountList, isNormalAccount)
        transactionRepository.syncAccountTransactions(accountList, isNormalAccount)
        transactionRepository.fetchAccountTransactions(accountList, isNormalAccount)
        transactionRepository.syncAccounts(accountList, isNormalAccount)
        // With isOverdraft false the numbers are linked with a null second field; with isOverdraft
        // true they go to the security lock repository instead.
        if (isNormalAccount) {
            overdraftRepository.linkAccounts(accountList.map { LinkedAccountData(it, null) })
        } else {
            securityRepository.setAccounts(accountList)
        }
        bankAccountRepository.storeAccounts(accountList, isNormalAccount)

        // Reload the analysis filters after the accounts have been saved.
        analysisFilterRepository.loadFilters()

        // The returned list is the combined one built above, pockets first.
        return accountList
    }

    suspend fun saveBankAccounts(
        converted: List<BankAccount>,
        bankingPocketNumbers: List<String>,
        isOverdraft: Boolean,
    ): List<String> = invoke(converted, bankingPocketNumbers, isOverdraft)
}
