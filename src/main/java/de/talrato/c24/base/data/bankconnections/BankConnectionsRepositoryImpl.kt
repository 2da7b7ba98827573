/*
 * Tracks bank connections and their background updates. Connections are fetched from the server,
 * stored through the banking DAO and exposed as LiveData and Flow. The ids being updated, a start
 * timestamp and a remote process id live in preferences. After each change the ids and the time
 * window are republished to LiveData and StateFlows. A timer waits until PROCESS_TIME_OUT_IN_MIN
 * minutes after the last start and then asks the server to cancel the stored process. Public
 * queries and observers read preferences rather than the in-memory list, so every mutation writes
 * preferences before it refreshes or starts the timer.
 */
package de.talrato.c24.base.data.bankconnections

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.addMinutes
import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import de.talrato.c24.account.pages.savingsRules.selection.screen.logToCrashReporting
import de.talrato.c24.base.crashreporting.CrashReportLevel
import de.talrato.c24.base.data.account.AccountDao2
import de.talrato.c24.base.data.banking.AccountSummary
import de.talrato.c24.base.data.banking.BankConnectionDetailEntity
import de.talrato.c24.base.data.banking.BankingDao
import de.talrato.c24.base.data.time.TimeProvider
import de.talrato.c24.base.navigation.launchInApplicationScope
import de.talrato.c24.base.util.CoroutineDispatchers
import de.talrato.c24.base.util.PreferenceStore
import de.talrato.c24.base.util.TokenProvider
import de.talrato.c24.base.util.timespan.TimeSpan
import de.talrato.c24.base.util.timespan.TimeSpanType
import de.talrato.c24.signup.composables.promocodeBottomSheet.launchInScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import org.koin.core.context.GlobalContext
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import java.util.Date

class BankConnectionsRepositoryImpl(
    private val networkService: FinDataNetworkService,
    private val tokenReceiver: TokenProvider,
    private val bankConnectionDetailDao: BankingDao,
    private val bankAccountDao: AccountDao2,
    private val schedulerProvider: CoroutineDispatchers,
    private val prefsUtil: PreferenceStore,
    private val timeSynchronizer: TimeProvider
) : BankConnectionsRepository, KoinComponent {

    /**
     * fetchBankingConnections reads this LiveData's current value, and when that value is null the
     * stale-connection cleanup is skipped.
     */
    override val bankConnectionDetailsLiveData = bankConnectionDetailDao.getAccounts()
    override val bankConnectionDetailsFlow = bankConnectionDetailDao.getAccountsFlow()

    /**
     * Holds only the ids added through this instance, since init does not load the stored list.
     * Each change replaces the stored list with this one.
     */
    private val currentlyUpdatingBankConnections = mutableListOf<String>()

    override val currentlyUpdatingBankConnectionsLiveData: LiveData<List<String>>
        get() = mutableCurrentlyUpdatingBankConnectionsLiveData

    private val mutableCurrentlyUpdatingBankConnectionsLiveData = MutableLiveData<List<String>>()

    override val currentlyUpdatingBankConnectionsFlow: Flow<List<String>>
        get() = mutableCurrentlyUpdatingBankConnectionsFlow

    private val mutableCurrentlyUpdatingBankConnectionsFlow = MutableStateFlow<List<String>>(listOf())

    override val currentlyUpdatingBankConnectionTimeSpanFlow: Flow<TimeSpan?>
        get() = mutableCurrentlyUpdatingBankConnectionTimeSpanFlow
    private val mutableCurrentlyUpdatingBankConnectionTimeSpanFlow = MutableStateFlow<TimeSpan?>(null)

    /**
     * The start of the most recent add. Any removal nulls it, which is persisted as
     * Long.MAX_VALUE, meaning no running window.
     */
    private var currentlyUpdatingBankConnectionsTimeStamp: Date? = null

    /**
     * At most one timer runs at a time, because startConnectionUpdateTimer cancels the previous
     * job before launching a new one.
     */
    private var timerJob: Job? = null

    private fun getProcessId() = prefsUtil.getString("updating_bank_connections_process_id", null)
    private fun getValidConnectionIds() = prefsUtil.getList<String>("updating_bank_connections") ?: emptyList()

    /* The stored start time stays valid for PROCESS_TIME_OUT_IN_MIN minutes */
    private fun getValidTimeSpanOrNull(): TimeSpan? {
        prefsUtil.checkKey("updating_bank_connections_start_timestamp")
        // Long.MAX_VALUE marks "no start". Example: a start at 12:00 gives the span 12:00 to 12:10
        // while the current time is before 12:10, and null from 12:10 on, because before is
        // strict.
        return prefsUtil.preferences.getLong("updating_bank_connections_start_timestamp", Long.MAX_VALUE)
            .takeIf { timeStamp ->
                timeStamp != Long.MAX_VALUE &&
                    timeSynchronizer.currentTime().time.before(Date(timeStamp).addMinutes(PROCESS_TIME_OUT_IN_MIN))
            }?.let { timeStamp ->
                TimeSpan(Date(timeStamp), Date(timeStamp).addMinutes(PROCESS_TIME_OUT_IN_MIN), TimeSpanType.CUSTOM)
            }
    }

    init {
        // Check if there are some bank accounts already being updated in the background
        launchInScope {
            refreshUpdatingConnectionsLiveData()
        }
    }

    /**
     * Both outputs are read from preferences, so callers must persist their changes first or
     * observers will get the old state.
     */
    private fun refreshUpdatingConnectionsLiveData() {
        // The live data is posted: a finished process clears the ids from the message socket's
        // thread. The flows are emitted in a launched coroutine.
        mutableCurrentlyUpdatingBankConnectionsLiveData.postValue(getValidConnectionIds())
        // The flows are updated in a separate coroutine, so they can lag behind the LiveData for a
        // moment.
        launchInScope {
            mutableCurrentlyUpdatingBankConnectionsFlow.emit(getValidConnectionIds())
            mutableCurrentlyUpdatingBankConnectionTimeSpanFlow.emit(getValidTimeSpanOrNull())
        }
    }

    /**
     * Every add resets the shared start time, so the timeout counts from the latest add for all
     * ids. Adding the same id twice stores it twice, and one removal then leaves it marked as
     * updating.
     */
    override suspend fun addUpdatingBankConnectionId(bankConnectionId: String) {
        currentlyUpdatingBankConnections.add(bankConnectionId)
        currentlyUpdatingBankConnectionsTimeStamp = timeSynchronizer.currentTime().time
        // Persisting must come before the timer starts, because the timer reads the timestamp from
        // preferences. Without a timestamp its delay would be 0 and it would cancel at once.
        updateConnectionIdsListPrefData()
        updateConnectionTimeStampPrefData()
        startConnectionUpdateTimer()
        refreshUpdatingConnectionsLiveData()
    }

    /**
     * Clears the start time even when other ids remain, and does not stop the running timer.
     */
    override fun removeUpdatingBankConnectionId(bankConnectionId: String) {
        currentlyUpdatingBankConnections.remove(bankConnectionId)
        currentlyUpdatingBankConnectionsTimeStamp = null
        updateConnectionIdsListPrefData()
        updateConnectionTimeStampPrefData()
        refreshUpdatingConnectionsLiveData()
    }

    /**
     * Called after the remote process has been cancelled successfully, which resets every piece of
     * update state.
     */
    override fun removeAllUpdatingBankConnectionIds() {
        currentlyUpdatingBankConnections.clear()
        currentlyUpdatingBankConnectionsTimeStamp = null
        updateConnectionIdsListPrefData()
        updateConnectionTimeStampPrefData()
        refreshUpdatingConnectionsLiveData()
    }

    override fun isAnyBankAccountCurrentlyUpdating(): Boolean {
        return getValidConnectionIds().isNotEmpty()
    }

    override fun isBankConnectionCurrentlyUpdating(bankConnectionId: String?): Boolean {
        // A null or empty id is never treated as updating.
        return if (bankConnectionId.isNullOrEmpty()) {
            false
        } else {
            getValidConnectionIds().contains(bankConnectionId)
        }
    }

    override suspend fun fetchBankingConnections(): Boolean {
        return try {
            // Returns false when there is no body or on any failure except cancellation.
            // CancellationException is rethrown so that coroutine cancellation still propagates.
            val response = networkService.getBankConnections(tokenReceiver.getToken())
            val bankingList = response.body() ?: return false
            bankingList.bankConnectionDetails?.forEach {
                bankConnectionDetailDao.insertOne(it.toBuilder())
            }
            val local = bankConnectionDetailsLiveData.value ?: return true
            for (i in local) {
                // When the server list is null, every local connection counts as absent. Example:
                // local A and B with server list [A] deletes B, while a null server list deletes
                // both.
                if (bankingList.bankConnectionDetails?.firstOrNull { it.bankConnectionId == i.bankConnectionId } == null) {
                    // Local connections absent from the server response are deleted.
                    bankConnectionDetailDao.deleteBankConnection(i.bankConnectionId)
                }
            }
            true
        } catch (throwable: Throwable) {
            if (throwable is CancellationException) throw throwable
            logInfo("[BankConnectionsRepository] fetchBankingConnections failed: ${throwable.message}")
            false
        }
    }

    /**
     * A connection with accounts is deleted on the server first; its accounts and then the
     * connection are removed locally only after a successful response, and a failed response
     * returns false with local data kept. A connection without accounts is deleted only locally
     * and returns true. Exceptions from the network call are not caught here.
     */
    override suspend fun deleteBankingConnection(bankConnection: BankConnectionDetailEntity) =
        withContext(schedulerProvider.defaultDispatcher) {
            // remote delete, local delete with accounts
            if (bankConnection.accounts.isNotEmpty()) {
                val response = networkService.deleteBankConnection(tokenReceiver.getToken(), bankConnection.bankConnectionId)
                if (response.isSuccessful) {
                    for (i in bankConnection.accounts) {
                        bankAccountDao.deleteAccount(i.accountId)
                    }
                    bankConnectionDetailDao.deleteBankConnection(bankConnection.bankConnectionId)
                    return@withContext true
                }
            }
            // local delete
            if (bankConnection.accounts.isEmpty()) {
                bankConnectionDetailDao.deleteBankConnection(bankConnection.bankConnectionId)
                return@withContext true
            }
            // remote delete fail
            false
        }

    /**
     * Runs the DAO reads and writes on the default dispatcher, off the caller's thread.
     */
    override suspend fun getAllBankConnectionDetailsAsList() = withContext(schedulerProvider.defaultDispatcher) {
        bankConnectionDetailDao.getAllAccounts()
    }

    override suspend fun updateBankConnectionAccounts(bankConnectionId: String, accountSummaryList: List<AccountSummary>) {
        withContext(schedulerProvider.defaultDispatcher) {
            bankConnectionDetailDao.updateBankAccounts(bankConnectionId, accountSummaryList)
        }
    }

    override suspend fun deleteBankConnection(bankConnectionId: String) {
        withContext(schedulerProvider.defaultDispatcher) {
            bankConnectionDetailDao.deleteBankConnection(bankConnectionId)
        }
    }

    /**
     * The stored value is what cancelRunningProcess sends as processId, and null clears it.
     */
    override fun setProcessId(bankConnectionId: String?) {
        prefsUtil.putString("updating_bank_connections_process_id", bankConnectionId, 0, null)
    }

    @VisibleForTesting
    override suspend fun cancelRunningProcess() {
        // With no stored process id nothing is sent. A failed response only logs, leaving ids and
        // the process id in place.
        getProcessId()?.let { processId ->
            /* If a running process was successfully cancelled then remove whole data chain */
            runCatching {
                val response = networkService.cancelRunningProcess(tokenReceiver.getToken(), processId = processId)
                if (response.isSuccessful) {
                    setProcessId(null)
                    removeAllUpdatingBankConnectionIds()
                } else {
                    logToCrashReporting(
                        "[BankConnectionsRepository] cancelRunningProcess($processId) was not successful",
                        CrashReportLevel.INFO
                    )
                }
            }.onFailure {
                logInfo("[BankConnectionsRepository] cancelRunningProcess Network Error")
            }
        }
    }

    override fun startConnectionUpdateTimer() {
        timerJob?.cancel()
        timerJob = launchInApplicationScope {
            // The delay is the time left in the window. Example: a start at 12:00 and a current
            // time of 12:03 gives 7 minutes, or 420000 ms. An expired or missing window gives 0,
            // so the cancel is attempted immediately.
            val delayInMs = getValidTimeSpanOrNull()?.let { validTimeSpan ->
                validTimeSpan.endDate.time - timeSynchronizer.currentTime().time.time
            } ?: 0L

            delay(delayInMs)
            /* Timer has finished - cancel running process */
            cancelRunningProcess()
        }
    }

    private fun updateConnectionIdsListPrefData() {
        // Writes the whole in-memory list, replacing what was stored before.
        prefsUtil.putWithExpiry("updating_bank_connections", currentlyUpdatingBankConnections, 0, null)
    }

    private fun updateConnectionTimeStampPrefData() {
        // Long.MAX_VALUE is the sentinel that getValidTimeSpanOrNull reads as "no running window".
        prefsUtil.putLong(
            "updating_bank_connections_start_timestamp",
            currentlyUpdatingBankConnectionsTimeStamp?.time ?: Long.MAX_VALUE
        )
    }

    override fun getKoin(): Koin {
        // Koin is resolved from the global context instead of a scoped instance.
        return GlobalContext.get()
    }

    companion object {
        /* Time after bank account currently updating will be forced to cancel */
        const val PROCESS_TIME_OUT_IN_MIN = 10
    }
}
