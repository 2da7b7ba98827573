/*
 * Serves as a notification data source that, when asked for notifications, runs a fixed chain of
 * refresh calls for start page data, internal and external accounts, all transactions and
 * transaction page 0. The calls run one after another inside a single suspend function, so each
 * starts only after the previous one returns. On success the notification list passed in is handed
 * back unchanged.
 */
package de.talrato.c24.base.usecases

import de.talrato.c24.base.data.banking.bankAccount.BankAccountRepository
import de.talrato.c24.base.notifications.data.NotificationDataSource
import de.talrato.c24.base.notifications.data.NotificationEntity
import de.talrato.c24.base.notifications.data.NotificationTypeFilter
import de.talrato.c24.base.usecases.accounts.AccountsRefresher
import de.talrato.c24.base.usecases.accounts.RefreshAccountsUseCase
import de.talrato.c24.base.usecases.transaction.RequestAllTransactionsUseCase
import de.talrato.c24.base.usecases.transaction.TransactionPager
import org.koin.core.component.KoinComponent
import kotlin.coroutines.cancellation.CancellationException

class OutgoingTransactionsUseCase(
    private val bankAccountRepository: BankAccountRepository,
    private val requestAllTransactionsUseCase: RequestAllTransactionsUseCase,
    private val requestStartPageDataUseCase: PromotionUseCase,
    private val requestInternalBankingAccountsUseCase: RefreshAccountsUseCase,
    private val requestExternalBankingAccountUseCase: AccountsRefresher,
    private val requestTransactionsForAccountUseCase: TransactionPager
) : KoinComponent, NotificationDataSource {
    override val settings: NotificationTypeFilter = NotificationTypeFilter("outgoing-tx")

    /**
     * Reloads start page data, accounts and all transactions, then returns [args] as the result.
     */
    override suspend fun fetchNotifications(summaryType: String, args: List<NotificationEntity>): Result<List<NotificationEntity>> = try {
        // The result is used as the page filter below and is read before any refresh step runs.
        val accountId = bankAccountRepository.getAllAccounts()

        requestStartPageDataUseCase.refresh(forceRefresh = true)
        requestInternalBankingAccountsUseCase.refresh(refreshFinanceOverview = true)
        requestExternalBankingAccountUseCase.refresh()
        requestAllTransactionsUseCase.requestAllTransactions()

        // Page 0 is loaded with shouldRefresh set and skipLoading set, after all the other
        // refreshes have returned.
        requestTransactionsForAccountUseCase.loadPage(page = 0, filter = accountId, shouldRefresh = true, skipLoading = true)

        Result.success(args)
    } catch (e: CancellationException) {
        // Rethrowing keeps coroutine cancellation working, since the Exception branch below would
        // otherwise turn a cancelled job into a failure Result.
        throw e
    } catch (e: Exception) {
        // Any other exception from a step becomes a failure, and the steps after it are skipped.
        Result.failure(e)
    }
}
