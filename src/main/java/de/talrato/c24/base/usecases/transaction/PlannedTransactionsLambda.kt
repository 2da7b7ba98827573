/*
 * Builds the planned-transactions state for one account. Direct debits are matched by the
 * account's IBAN and scheduled entries by the account number given at construction, each checked
 * against a cutoff a few days ahead. Both lists are turned into planned transactions and wrapped
 * with account details.
 */
package de.talrato.c24.base.usecases.transaction

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.parseDateLenient
import de.talrato.c24.base.data.account.Account
import de.talrato.c24.base.data.banking.directdebit.data.DirectDebitTransactionEntity
import de.talrato.c24.base.data.banking.scheduledTransaction.ScheduledTransactionEntity2
import de.talrato.c24.base.data.transaction.plannedTransaction.PlannedTransactionUiState
import java.util.Calendar

class PlannedTransactionsLambda(
    private val dependencies: PlannedTransactionsDependencies,
    private val accountNumber: String
) {

    suspend operator fun invoke(
        accounts: List<DirectDebitTransactionEntity>,
        scheduledTransactions: List<ScheduledTransactionEntity2>,
        account: Account?
    ): PlannedTransactionUiState {
        val currentDate = dependencies.timeSynchronizer.now().time
        // Checks every scheduled entry, whatever its account, against now with no day offset; one
        // entry dated yesterday plus one with no date still gives true.
        val hasPlannedTransactions = scheduledTransactions.firstOrNull { scheduledTransaction ->

            //firstly, if there's a dated next execution, make sure we havent passed that date
            //secondly, if there's no next execution date, count it as planned
            (scheduledTransaction.nextExecution?.after(currentDate) ?: true)
        } != null

        // Any direct debit sets this, even one that the IBAN filter below drops.
        val hasDirectDebits = accounts.isNotEmpty()

        // one calendar for both filters; each non-empty list moves it five days further
        val sharedCalendar = dependencies.timeSynchronizer.now()
        // Keeps debits whose collection date falls strictly before now plus five days; a date that
        // can't be parsed drops the entry.
        val filteredAccounts = if (accounts.isNotEmpty()) {
            sharedCalendar.apply {
                this.add(Calendar.DAY_OF_MONTH, 5)
            }.let { calendar ->
                accounts.filter { directDebit ->
                    directDebit.debtorIban == account?.iban
                            && directDebit.requestedCollectionDate.parseDateLenient()?.let { calendar.time.after(it) } == true
                }
            }
        } else emptyList()
        // The cutoff here is now plus ten days when direct debits were present, otherwise now plus
        // five.
        val filteredStandingOrders = if (scheduledTransactions.isNotEmpty()) {
            sharedCalendar.apply {
                this.add(Calendar.DAY_OF_MONTH, 5)
            }.let { calendar ->
                scheduledTransactions.filter { PlannedTransaction ->
                    PlannedTransaction.accountNumber == accountNumber
                            && (PlannedTransaction.nextExecution?.let { calendar.time.after(it) } ?: true)
                }
            }
        } else emptyList()

        // Direct debits come first, then standing orders, each in input order.
        val plannedTransactions =
            filteredAccounts.map { it.toScheduledTransaction().toPlannedTransaction(dependencies.textProvider) }.toMutableList().apply {
                addAll(filteredStandingOrders.map { it.toPlannedTransaction(dependencies.textProvider) })
            }

        // The second value is true only for a known account with overdraft disabled; a null
        // account gives false and an empty name.
        return PlannedTransactionUiState(
            plannedTransactions,
            account?.overdraftEnabled == false,
            account?.name.orEmpty(),
            hasPlannedTransactions || hasDirectDebits,
        )
    }
}
