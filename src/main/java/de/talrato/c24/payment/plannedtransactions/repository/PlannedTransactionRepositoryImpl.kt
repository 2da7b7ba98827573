/*
 * Implements the planned-transaction repository by running each suspend operation on the default
 * dispatcher from CoroutineDispatchers, either directly or through helper calls.
 * submitPlannedTransaction and saveTransaction take a token from the TokenProvider, call
 * PlannedTransactionService and wrap the request in the shared loading flag. saveTransaction also
 * writes the row to PlannedTransactionDao. Confirmation, fetch, delete and cache operations go to
 * helpers, and some of them receive this repository so they can reach its internal accessors.
 * Local planned transactions are exposed as one LiveData taken from the DAO at construction.
 */
package de.talrato.c24.payment.plannedtransactions.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.setValueOnMainThread
import de.talrato.c24.base.data.banking.scheduledTransaction.ScheduledTransactionDao
import de.talrato.c24.base.data.plannedtransaction.PlannedTransactionDao
import de.talrato.c24.base.data.plannedtransaction.PlannedTransactionDto
import de.talrato.c24.base.data.plannedtransaction.PlannedTransactionEntity
import de.talrato.c24.base.data.plannedtransaction.PlannedTransactionRepository
import de.talrato.c24.base.data.plannedtransaction.PlannedTransactionResponse
import de.talrato.c24.base.data.plannedtransaction.PlannedUpcomingTransactionResponse
import de.talrato.c24.base.util.CoroutineDispatchers
import de.talrato.c24.base.util.TokenProvider
import de.talrato.c24.payment.plannedtransactions.data.PlannedTransactionService
import de.talrato.c24.payment.plannedtransactions.data.UpdatePlannedTransactionRequest
import kotlinx.coroutines.withContext

class PlannedTransactionRepositoryImpl(
    private val tokenReceiver: TokenProvider,
    private val plannedTransactionService: PlannedTransactionService,
    private val plannedTransactionDao: PlannedTransactionDao,
    private val scheduledTransactionDao: ScheduledTransactionDao,
    private val schedulerProvider: CoroutineDispatchers
) : PlannedTransactionRepository {

    /**
     * Result flag handed out by getPlannedTransactionResult. Every call returns this same
     * instance, so all observers share it.
     */
    val resultState: MutableLiveData<Boolean> = MutableLiveData()

    // The service, token source and table, as the request and cache helpers of this repository name them.
    internal val service: PlannedTransactionService get() = plannedTransactionService
    internal val tokenProvider: TokenProvider get() = tokenReceiver
    internal val dao: PlannedTransactionDao get() = plannedTransactionDao
    /**
     * The one loading flag behind isLoading, isFetching, actionLoadingState and
     * getPlannedTransactionsUpdateState. All four return this same object, so when submit or save
     * toggles it, observers of any of them see the change.
     */
    val loadingState: MutableLiveData<Boolean> = MutableLiveData()

    // The loading flag and the scheduled-transaction table under the names the confirm and delete helpers use.
    internal val actionLoadingState: MutableLiveData<Boolean> get() = loadingState
    internal val scheduledDao: ScheduledTransactionDao get() = scheduledTransactionDao

    override val isLoading: MutableLiveData<Boolean> get() = actionLoadingState
    override val isFetching: MutableLiveData<Boolean> get() = loadingState

    /**
     * Assigned once in init from the DAO and returned by getAllPlannedTransactions, so every
     * caller observes the same LiveData instance.
     */
    private val plannedTransactionsLiveData: LiveData<List<PlannedTransactionEntity>>
    private var transactionFlow: kotlinx.coroutines.flow.Flow<List<PlannedTransactionEntity>>? = null

    init {
        plannedTransactionsLiveData = plannedTransactionDao.liveAllTransactions()
        plannedTransactionDao.observeAllTransactions()
    }

    override fun getPlannedTransactionResult(): MutableLiveData<Boolean> {
        return resultState
    }

    /**
     * PasswordConfirmationUpdateCall, built with this repository, the transaction id and the
     * challenge, is passed directly as the withContext block. Its result on the default dispatcher
     * is this method's return value.
     */
    override suspend fun fetchTransaction(
        transactionId: String,
        challenge: String
    ) = withContext(
        context = schedulerProvider.defaultDispatcher,
        block = PasswordConfirmationUpdateCall(
            this@PlannedTransactionRepositoryImpl,
            transactionId,
            challenge
        )
    )

    /**
     * Hands the given ids to StoreCachedTransactions on the default dispatcher. The method itself
     * returns Unit whatever that call yields.
     */
    override suspend fun attachPocketsToTransactions(plannedTransactions: ArrayList<String>) {
        withContext(schedulerProvider.defaultDispatcher) {
            StoreCachedTransactions(plannedTransactions)
        }
    }

    /**
     * Loading state, set while a planned transaction is saved or updated on the server.
     */
    fun getPlannedTransactionsUpdateState(): MutableLiveData<Boolean> {
        return loadingState
    }

    /**
     * Returns whatever FetchPlannedTransaction yields for the id, computed on the default
     * dispatcher.
     */
    override suspend fun fetchPlannedTransaction(
        transactionId: String
    ) = withContext(schedulerProvider.defaultDispatcher) {
        FetchPlannedTransaction(transactionId)
    }

    /**
     * Alias of fetchPlannedTransaction. The id passes through unchanged, and the nested
     * withContext stays on the same dispatcher.
     */
    override suspend fun loadPlannedTransactionDetails(transactionId: String) = fetchPlannedTransaction(transactionId)

    /**
     * BiometricsConfirmationUpdateCall receives this repository, the id and the delete
     * confirmation token, and it runs as the block itself.
     */
    override suspend fun fetchPlannedTransactionStatus(
        id: String,
        deleteConfirmationToken: String
    ) = withContext(
        context = schedulerProvider.defaultDispatcher,
        block = BiometricsConfirmationUpdateCall(
            this@PlannedTransactionRepositoryImpl,
            id,
            deleteConfirmationToken
        )
    )

    /**
     * Saves a planned transaction on the server.
     *
     * @param plannedTransaction The planned transaction to be saved.
     * @return The body of the server response.
     */
    override suspend fun submitPlannedTransaction(
        plannedTransaction: PlannedTransactionDto
    ): PlannedTransactionResponse? =
        withContext(schedulerProvider.defaultDispatcher) {
            // The flag is set before the request and cleared in finally. So a thrown request or a
            // cancelled coroutine still leaves it false, and the exception then propagates to the
            // caller.
            try {
                loadingState.setValueOnMainThread(true)
                val response = plannedTransactionService.savePlannedTransaction(
                    token = tokenReceiver.getToken(),
                    request = plannedTransaction
                )
                // The body is returned as is and may be null, as the return type allows. No local
                // row is written on this path.
                response.body()
            } finally {
                loadingState.setValueOnMainThread(false)
            }
        }

    /**
     * Passes the id and the confirmation token to ConfirmPlannedTransactionUpdate on the default
     * dispatcher.
     */
    override suspend fun fetchTransactionStatus(
        transactionId: String,
        confirmationToken: String
    ) = withContext(schedulerProvider.defaultDispatcher) {
        ConfirmPlannedTransactionUpdate(transactionId, confirmationToken)
    }

    /**
     * Returns the result of DeletePlannedTransaction for the id, computed on the default
     * dispatcher.
     */
    override suspend fun deletePlannedTransaction(
        transactionId: String
    ) = withContext(schedulerProvider.defaultDispatcher) {
        DeletePlannedTransaction(transactionId)
    }

    /**
     * @return LiveData of the planned transactions in the local database.
     */
    override fun getAllPlannedTransactions(): LiveData<List<PlannedTransactionEntity>> {
        return plannedTransactionsLiveData
    }

    /**
     * Hands the ids to RemoveCachedTransactions on the default dispatcher and returns Unit.
     */
    override suspend fun syncPlannedTransactions(plannedTransactions: List<String>) {
        withContext(schedulerProvider.defaultDispatcher) {
            RemoveCachedTransactions(plannedTransactions)
        }
    }

    /**
     * Sends the update of a planned transaction to the server and stores it in the local database.
     *
     * @param plannedTransactionEntity The planned transaction to be updated.
     * @return The body of the server response.
     */
    override suspend fun saveTransaction(
        plannedTransactionEntity: PlannedTransactionEntity
    ): PlannedTransactionResponse? =
        withContext(schedulerProvider.defaultDispatcher) {
            try {
                loadingState.setValueOnMainThread(true)
                // Fields are copied one to one from the entity, except nextExecutionDate, which
                // the request carries as nextExecution.
                val query = UpdatePlannedTransactionRequest(
                    id = plannedTransactionEntity.id,
                    recipient = plannedTransactionEntity.recipient,
                    iban = plannedTransactionEntity.iban,
                    bic = plannedTransactionEntity.bic,
                    subject = plannedTransactionEntity.subject,
                    amount = plannedTransactionEntity.amount,
                    interval = plannedTransactionEntity.interval,
                    startDate = plannedTransactionEntity.startDate,
                    endDate = plannedTransactionEntity.endDate,
                    nextExecution = plannedTransactionEntity.nextExecutionDate
                )
                val response = plannedTransactionService.updatePlannedTransaction(
                    token = tokenReceiver.getToken(),
                    request = query
                )
                // The local write comes after the server call, so if the call throws, the database
                // keeps the previous row. The row is written only when the server accepts the update.
                if (response.isSuccessful) {
                    plannedTransactionDao.insertOne(plannedTransactionEntity)
                }
                response.body()
            } finally {
                // Cleared whether the call succeeded, returned an unsuccessful response or threw,
                // so isLoading and isFetching fall back to false in every case.
                loadingState.setValueOnMainThread(false)
            }
        }

    override suspend fun createPlannedTransactions(
        plannedTransactions: List<PlannedTransactionEntity>
    ) {
        withContext(schedulerProvider.defaultDispatcher) {
            // Passes the entities to CacheTransactions on the default dispatcher.
            CacheTransactions(plannedTransactions)
        }
    }

    /**
     * PasswordConfirmationCall, built with this repository, the id and the token, is passed
     * directly as the block.
     */
    override suspend fun createPlannedTransaction(
        transactionId: String,
        confirmationToken: String
    ) = withContext(
        context = schedulerProvider.defaultDispatcher,
        block = PasswordConfirmationCall(
            this@PlannedTransactionRepositoryImpl,
            transactionId,
            confirmationToken
        )
    )

    /**
     * Unlike the other confirmation calls, BiometricsConfirmationCall is constructed inside a
     * lambda and then invoked. The instance is therefore built on the default dispatcher, and the
     * result of that invocation is returned.
     */
    override suspend fun verifyPlannedTransaction(
        transactionId: String,
        confirmationToken: String
    ) = withContext(
        context = schedulerProvider.defaultDispatcher,
        block = { BiometricsConfirmationCall(
            this@PlannedTransactionRepositoryImpl,
            transactionId,
            confirmationToken
        )() }
    )

    /**
     * ConfirmPlannedTransaction receives only the id and the token, not this repository, and its
     * result is returned from the default dispatcher.
     */
    override suspend fun confirmPlannedTransaction(
        transactionId: String,
        confirmationToken: String
    ) = withContext(
        context = schedulerProvider.defaultDispatcher,
        block = { ConfirmPlannedTransaction(
            transactionId,
            confirmationToken
        ) }
    )

    /**
     * Returns the result of FetchUpcomingTransactions, which may be null, computed on the default
     * dispatcher.
     */
    override suspend fun fetchTransactionsPage(): PlannedUpcomingTransactionResponse? = withContext(schedulerProvider.defaultDispatcher) {
        FetchUpcomingTransactions()
    }
}
