/*
 * Serves contract data from a local database and hands network work to small call and action
 * objects, each built with this repository and invoked at once. Reads come straight from the DAO
 * as Flows or sorted lists. Each operation that goes through the service or a call object runs
 * inside withContext on the default dispatcher. A shared synced flag records the outcome of the
 * last mutating call and is what isEnabled reports; fetchContracts resets it after clearing state.
 */
package de.talrato.c24.insights.data.contracts

import de.talrato.c24.base.data.contracts.ContractsFetcher
import de.talrato.c24.base.util.CoroutineDispatchers
import de.talrato.c24.base.util.TokenProvider
import de.talrato.c24.insights.data.analysis.ContractService
import de.talrato.c24.insights.data.analysis.requests.PutContractV2Request
import de.talrato.c24.insights.data.contracts.data.ContractEntity
import de.talrato.c24.insights.database.ContractDao
import de.talrato.c24.insights.database.VerticalsOverviewDao
import de.talrato.c24.insights.pages.contracts.feedback.data.ContractRecognitionFeedbackTopic
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent

public class ContractsRepository(
    internal val tokenReceiver: TokenProvider,
    private val schedulerProvider: CoroutineDispatchers,
    internal val contractService: ContractService,
    internal val contractDao: ContractDao,
    internal val contractTransactionsDao: VerticalsOverviewDao,
) : ContractStore, ContractsFetcher, KoinComponent {
    /**
     * Within this class it is set true after a successful update, submit, accept or restore, and
     * false after fetchContracts, a successful delete or feedback, and after every archive.
     */
    internal var synced = false

    override val isEnabled: Boolean
        get() = synced

    /**
     * Depends on stored rows rather than the flag, so it can be true before any sync; the count
     * query runs on the caller's thread, not on the dispatcher.
     */
    override val cachedEnabled: Boolean
        get() = contractDao.countContracts() > 0

    override suspend fun fetchContracts() {
        withContext(schedulerProvider.getDefaultDispatcher()) {
            // The clear action runs before the flag is reset, both on the default dispatcher, so a
            // reader of isEnabled sees false once this returns.
            ClearContractsStateAction(this@ContractsRepository)()
            synced = false
        }
    }

    override fun observeContractList(): Flow<List<ContractEntity>> = contractDao.observeContracts()

    override fun observeContractDetails(contractId: String): Flow<ContractEntity?> = contractDao.observeContract(contractId)

    /**
     * Sorting happens in memory after the DAO read and on the calling thread;
     * fetchContractSnapshot filters this same sorted list.
     */
    override fun getContracts(): List<ContractEntity> = contractDao.getAllContracts().sortedWith(ContractComparator())

    override suspend fun updateContractDetail(contractId: String) = withContext(schedulerProvider.getDefaultDispatcher()) {
        // The local row changes only after the server call succeeds.
        UnarchiveContractCall(this@ContractsRepository, contractId)().also { if (it) synced = true }
    }

    override suspend fun submitContractDetail(contractId: String) = withContext(schedulerProvider.getDefaultDispatcher()) {
        ArchiveContractAction(this@ContractsRepository, contractId)().also { if (it) synced = true }
    }

    override suspend fun restoreContract(contractId: String) = withContext(schedulerProvider.getDefaultDispatcher()) {
        val response = contractService.unlinkContract(tokenReceiver.getToken(), contractId)
        if (response.isSuccessful) {
            // The flag is set on success even when no local row exists; a missing row is skipped,
            // and a stored copy changes only isLinked to false.
            val contract = contractDao.getContract(contractId)
            if (contract != null) {
                contractDao.insertOne(contract.copy(isLinked = false))
            }
            synced = true
        }
        response.isSuccessful
    }

    override suspend fun loadContract(contractId: String?) = withContext(schedulerProvider.getDefaultDispatcher()) {
        // A null id becomes an empty string before the call is built, so the call never receives
        // null.
        LoadContractByIdCall(this@ContractsRepository, contractId.orEmpty())()
    }

    override suspend fun acceptContractDraft(contractId: String) = withContext(schedulerProvider.getDefaultDispatcher()) {
        // As in updateContractDetail and submitContractDetail, only a true result marks the
        // repository synced; false keeps the previous value.
        AcceptContractAction(this@ContractsRepository, contractId)().also { if (it) synced = true }
    }

    override suspend fun requestContracts(forceRefresh: Boolean) = withContext(schedulerProvider.getDefaultDispatcher()) {
        // forceRefresh is passed straight through, and this path leaves synced as it was.
        RefreshContractsCall(this@ContractsRepository, forceRefresh)()
    }

    override suspend fun getSubCategories(mainCategoryId: Int) = withContext(schedulerProvider.getDefaultDispatcher()) {
        // Null when the response failed or had no list.
        RequestSubCategoryOptionsCall(this@ContractsRepository, mainCategoryId)()
    }

    override suspend fun getMainCategories() = withContext(schedulerProvider.getDefaultDispatcher()) {
        RequestMainCategoriesCall(this@ContractsRepository)()
    }

    override suspend fun getContractOptions(subCategoryId: Int) = withContext(schedulerProvider.getDefaultDispatcher()) {
        RequestContractOptionsCall(this@ContractsRepository, subCategoryId)()
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun saveContractDetails(contractId: String, attributes: LinkedHashMap<String, Any?>) =
        withContext(schedulerProvider.getDefaultDispatcher()) {
            // The map goes to the request body as is; LinkedHashMap keeps the fields' order.
            EstimateKwhCall(this@ContractsRepository, contractId, attributes as Map<String, String>)()
        }

    override suspend fun updateContract(category: String, query: String) = withContext(schedulerProvider.getDefaultDispatcher()) {
        GetContractCompaniesCall(this@ContractsRepository, category, query)()
    }

    override suspend fun renameContract(contractNumber: String, customerNumber: String) =
        withContext(schedulerProvider.getDefaultDispatcher()) {
            LinkContractCall(this@ContractsRepository, contractNumber, customerNumber)()
        }

    override suspend fun deleteContract(id: String) = withContext(schedulerProvider.getDefaultDispatcher()) {
        // Same call as sendRecognitionFeedback but with no feedback topic; a false result leaves
        // synced untouched.
        DeleteContractWithFeedbackCall(this@ContractsRepository, id, null)().also { if (it) synced = false }
    }

    override suspend fun sendRecognitionFeedback(id: String, source: ContractRecognitionFeedbackTopic?) =
        withContext(schedulerProvider.getDefaultDispatcher()) {
            DeleteContractWithFeedbackCall(this@ContractsRepository, id, source)().also { if (it) synced = false }
        }

    override suspend fun archiveContract(id: String) = withContext(schedulerProvider.getDefaultDispatcher()) {
        // The cache is left as is; only synced is reset. Never false: a failure throws.
        BlacklistContractAction(this@ContractsRepository, id)().also { synced = false }
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun createContract(
        id: String,
        contractFields: Map<String, String?>?,
        applicationSource: String?,
        durationMonths: Int?,
    ) : Boolean {
        return withContext(schedulerProvider.getDefaultDispatcher()) {
            // The request carries the fields, duration and source; a success with no body still
            // returns true but writes nothing locally, and synced is not changed here.
            val response = contractService.updateContract(
                tokenReceiver.getToken(),
                id,
                PutContractV2Request(
                    contractFields as Map<String, String>?,
                    durationMonths,
                    applicationSource,
                ),
            )

            if (response.isSuccessful) {
                response.body()?.let { contract ->
                    contractDao.insertOne(contract.toEntity())
                }
            }

            return@withContext response.isSuccessful
        }
    }

    override suspend fun fetchContractSnapshot(source: String): List<ContractEntity> {
        // Keeps contracts whose partner name, main category or subcategory equals source ignoring
        // case; a null subcategory yields null == true, which is false. Example: source "strom"
        // keeps a contract with main category "Strom". The DAO is read without switching
        // dispatchers even though the function is suspend.
        return getContracts().filter {
            it.partner.partnerName.equals(source, true) ||
                it.mainCategory.equals(source, true) ||
                it.subCategory?.equals(source, true) == true
        }
    }
}
