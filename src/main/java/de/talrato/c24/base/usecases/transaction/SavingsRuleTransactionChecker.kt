/*
 * Decides whether a transaction belongs to a savings rule and publishes a loading state while it
 * does so. isSavingsTransaction first emits a LOADING state, then branches on the transaction
 * type. Non-booked transactions are checked locally and then looked up in the bank account
 * repository. Booked transactions are synced, stored as both a detail and a transaction, and any
 * linked savings rule is deleted. Each return emits a fresh default LoadingState first, so
 * observers of loadingState see loading end whether the answer is true or false.
 */
package de.talrato.c24.base.usecases.transaction

import de.talrato.c24.base.data.banking.BankingResultStatus
import de.talrato.c24.base.data.banking.LoadingState
import de.talrato.c24.base.data.banking.bankAccount.BankAccountRepository
import de.talrato.c24.base.data.savingsrule.SavingsRuleRepository
import de.talrato.c24.base.data.transaction.TransactionRepository
import de.talrato.c24.base.data.transaction.TransactionType
import de.talrato.c24.base.exceptions.network.NetworkException
import de.talrato.c24.base.exceptions.network.NetworkFailureException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class SavingsRuleTransactionChecker(
    val isLocalTransactionUseCase: IsLocalTransactionUseCase,
    val bankAccountRepository: BankAccountRepository,
    val savingsRuleRepository: SavingsRuleRepository,
    val transactionRepository: TransactionRepository,
) {
    /**
     * Private mutable flow; loadingState exposes it read-only, so only this class can change the
     * state.
     */
    private val mutableLoadingState = MutableStateFlow(LoadingState())
    val loadingState = mutableLoadingState.asStateFlow()

    suspend fun isSavingsTransaction(
        transactionId: String,
        transactionType: TransactionType,
    ): Boolean {
        mutableLoadingState.emit(LoadingState().apply { state = BankingResultStatus.LOADING })

        // We are triaging between booked and unbooked transactions
        if (transactionType != TransactionType.Transaction) {
            // If the transaction is local it must be a savings rule transaction.
            if (isLocalTransactionUseCase.isLocalTransaction(transactionId)) return true.also { mutableLoadingState.emit(LoadingState()) }

            // A missing account transaction answers false; when one is found, its detail is stored
            // before answering true.
            val unbookedTransaction =
                bankAccountRepository.getTransactionsForAccount(transactionId)
                    ?: return false.also { mutableLoadingState.emit(LoadingState()) }

            transactionRepository.fetchTransactionDetail(unbookedTransaction.toTransactionDetail())

            return true.also { mutableLoadingState.emit(LoadingState()) }
        }
        // Synchronize the transaction
        transactionId.startsWith("KM-")
        val bookedTransaction = bankAccountRepository.syncTransactions(transactionId)
            ?: return false.also { mutableLoadingState.emit(LoadingState()) }
        // Store the booked transaction both as transaction details and as transaction
        transactionRepository.fetchTransactionDetail(bookedTransaction.toTransactionDetail())
        transactionRepository.saveTransaction(bookedTransaction.toTransaction())
        try {
            // Deletion runs only for a non-null savings rule id. The booked transaction is already
            // saved by this point, so a network failure here returns false without undoing those
            // writes.
            bookedTransaction.getSavingRuleId()?.let { savingsRuleId ->
                savingsRuleRepository.deleteSavingsRule(savingsRuleId)
            }
        } catch (e: NetworkException) {
            // Network errors while handling the savings rule fail the check
            return false.also { mutableLoadingState.emit(LoadingState()) }
        } catch (e: NetworkFailureException) {
            return false.also { mutableLoadingState.emit(LoadingState()) }
        }
        // Reaching here means the booked transaction was synced and stored, and any linked rule
        // deletion succeeded.
        return true.also { mutableLoadingState.emit(LoadingState()) }
    }
}
