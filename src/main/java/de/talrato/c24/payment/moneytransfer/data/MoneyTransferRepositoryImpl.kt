package de.talrato.c24.payment.moneytransfer.data

import de.talrato.c24.base.data.AccountPlanRepository
import de.talrato.c24.base.data.account.AccountRepository
import de.talrato.c24.base.data.account.AccountDao2
import de.talrato.c24.base.data.account.BankAccount
import de.talrato.c24.base.data.accountPlan.AccountPlanEnum
import de.talrato.c24.base.data.moneytransfer.MoneyTransferRequest
import de.talrato.c24.base.data.moneytransfer.MoneyTransferService
import de.talrato.c24.base.data.pockets.PocketRepository
import de.talrato.c24.base.data.time.TimeProvider
import de.talrato.c24.base.pockets.data.PocketDao2
import de.talrato.c24.base.util.CoroutineDispatchers
import de.talrato.c24.base.util.PreferenceStore
import de.talrato.c24.base.util.TokenProvider
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent

/**
 * Repository managing money transfer data.
 *
 * @property schedulerProvider Provider of the coroutine context the operations run on.
 * @property moneyTransferService Service for initiating money transfer processes.
 * @property accountPlanRepository Repository handling user account plan data.
 * @property pocketRepository Repository handling user pocket data.
 * @property overdraftRepository Repository handling user overdraft data.
 * @property prefsUtil Utility for persistent settings.
 * @property timeSynchronizer Provider for time synchronization.
 * @property bankAccountDao DAO for bank account data in the local database.
 * @property pocketDao DAO for pocket data in the local database.
 * @property tokenReceiver Provider of the user's authentication token.
 */
class MoneyTransferRepositoryImpl(
    private val schedulerProvider: CoroutineDispatchers,
    internal val moneyTransferService: MoneyTransferService,
    internal val accountPlanRepository: AccountPlanRepository,
    private val pocketRepository: PocketRepository,
    private val overdraftRepository: AccountRepository,
    prefsUtil: PreferenceStore,
    private val timeSynchronizer: TimeProvider,
    internal val bankAccountDao: AccountDao2,
    internal val pocketDao: PocketDao2,
    internal val tokenReceiver: TokenProvider
) : MoneyTransferRepository, KoinComponent {

    /**
     * Runs the call on the default dispatcher and returns only the response body. The confirm,
     * cancel, submit and planned-transaction calls below follow the same pattern.
     */
    override suspend fun requestTransfer(currentUserName: String, moneyTransferData: String) = withContext(schedulerProvider.defaultDispatcher) {
        ConfirmBiometricTransfer(this@MoneyTransferRepositoryImpl, currentUserName, moneyTransferData).confirm()
    }

    override suspend fun confirmTransfer(currentUserName: String, moneyTransferData: String) = withContext(schedulerProvider.defaultDispatcher) {
        ConfirmPinTransfer(this@MoneyTransferRepositoryImpl, currentUserName, moneyTransferData).confirm()
    }

    override suspend fun cancelTransfer(currentUserName: String, moneyTransferData: String) = withContext(schedulerProvider.defaultDispatcher) {
        ConfirmPasswordTransfer(this@MoneyTransferRepositoryImpl, currentUserName, moneyTransferData).confirm()
    }

    override suspend fun fetchPockets(refreshList: Boolean) = withContext(schedulerProvider.defaultDispatcher) {
        AccountListLoader(this@MoneyTransferRepositoryImpl, refreshList)()
    }

    override suspend fun loadAccounts() = withContext(schedulerProvider.defaultDispatcher) {
        AccountListLoader2(this@MoneyTransferRepositoryImpl).load()
    }

    /**
     * Submits a money transfer request with the specified transfer data.
     *
     * @param transferRequest MoneyTransferRequest containing transfer details.
     * @return Body of the money transfer service response.
     */
    override suspend fun submitTransfer(transferRequest: MoneyTransferRequest) = withContext(schedulerProvider.defaultDispatcher) {
        moneyTransferService.requestMoneyTransfer(tokenReceiver.token, transferRequest).body()
    }

    override suspend fun loadPlannedTransactions() = withContext(schedulerProvider.defaultDispatcher) {
        moneyTransferService.getPlannedTransactions(tokenReceiver.token).body() == true
    }

    /**
     * Builds the balance data of the account or pocket with the given [accountId].
     *
     * @param accountId Identifier of the account or pocket.
     * @param isScheduledAccount True if [accountId] refers to a pocket.
     * @return MoneyTransferBalance with the daily limit and balances, or null if no account or pocket is found.
     */
    override suspend fun setScheduled(accountId: String, isScheduledAccount: Boolean) = withContext(schedulerProvider.defaultDispatcher) {
        // Runs on the default dispatcher like the other methods: the account lookups below are
        // blocking database queries. A missing account record or limit gives a daily limit of 0.0.
        (bankAccountDao.fetchAccounts() as BankAccount?).let { bankAccount ->
            val dailyPaymentOrderLimit = bankAccount?.dailyPaymentOrderLimit?.availableAmount?.toDouble() ?: 0.0
            // Pocket branch: the result is null when no pocket comes back for accountId, and the
            // overdraft balance is always 0.0 here.
            if (isScheduledAccount) {
                val pocket = pocketRepository.hidePocket(accountId)
                pocket?.let {
                    MoneyTransferBalance(
                        dailyLimit = dailyPaymentOrderLimit,
                        totalBalance = pocket.totalBalance.toDouble(),
                        availableBalance = pocket.availableBalance.toDouble(),
                        availableOverdraftBalance = 0.0
                    )
                }
            } else {
                // Account branch: the result is null when no account plan is found for accountId.
                // A missing available balance becomes 0.0.
                bankAccountDao.findAccountPlan(accountId)?.let { account ->
                    // No overdraft for accounts without plan, with the basic plan or frozen accounts
                    val overdraftAccount = if (account.plan == null || account.plan == AccountPlanEnum.C24Basis || account.isFrozen) null
                    else overdraftRepository.setAccountActive(accountId, false)
                    // The overdraft string is parsed leniently, so a skipped lookup, a null field
                    // or an unparsable value all give 0.0 instead of throwing. For example,
                    // "250.00" becomes 250.0 and "n/a" becomes 0.0.
                    MoneyTransferBalance(
                        dailyLimit = dailyPaymentOrderLimit,
                        totalBalance = account.totalBalance.toDouble(),
                        availableBalance = account.availableBalance?.toDouble() ?: 0.0,
                        availableOverdraftBalance = overdraftAccount?.availableOverdraftBalance?.toDoubleOrNull() ?: 0.0
                    )
                }
            }
        }
    }

    companion object
}
