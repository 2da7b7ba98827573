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
     * Starts false on every new instance and is not persisted. Successful edits set it to true.
     * Deletes, feedback, rejection and fetchContracts reset it to false.
     */
    internal var synced = false

    override val isEnabled: Boolean
        get() = synced

    /**
     * Runs a database count on the calling thread; true once at least one contract row is cached.
     */
    override val cachedEnabled: Boolean
        get() = contractDao.countContracts() > 0

    override suspend fun fetchContracts() {
        withContext(schedulerProvider.getDefaultDispatcher()) {
            // Only clears the local cache and resets synced; no request is made here.
            contractDao.deleteAllContracts()
            synced = false
        }
    }

    override fun observeContractList(): Flow<List<ContractEntity>> = contractDao.observeContracts()

    override fun observeContractDetails(contractId: String): Flow<ContractEntity?> = contractDao.observeContract(contractId)

    /**
     * Sorted in memory with ContractComparator; observeContractList emits the rows in the DAO's
     * own order.
     */
    override fun getContracts(): List<ContractEntity> = contractDao.getAllContracts().sortedWith(ContractComparator())

    override suspend fun updateContractDetail(contractId: String) = withContext(schedulerProvider.getDefaultDispatcher()) {
        val response = contractService.unarchiveContract(tokenReceiver.getToken(), contractId)
        if (response.isSuccessful) {
            // The local row changes only after the server call succeeds. If the contract is not
            // cached, only synced changes.
            val contract = contractDao.getContract(contractId)
            if (contract != null) {
                contractDao.insertOne(contract.copy(isArchived = false))
            }
            synced = true
        }
    }

    override suspend fun submitContractDetail(contractId: String) = withContext(schedulerProvider.getDefaultDispatcher()) {
        val response = contractService.archiveContract(tokenReceiver.getToken(), contractId)
        if (response.isSuccessful) {
            val contract = contractDao.getContract(contractId)
            if (contract != null) {
                contractDao.insertOne(contract.copy(isArchived = true))
            }
            synced = true
        }
    }

    override suspend fun restoreContract(contractId: String) = withContext(schedulerProvider.getDefaultDispatcher()) {
        val response = contractService.unlinkContract(tokenReceiver.getToken(), contractId)
        if (response.isSuccessful) {
            val contract = contractDao.getContract(contractId)
            if (contract != null) {
                contractDao.insertOne(contract.copy(isHidden = false))
            }
            synced = true
        }
        // This one returns the success flag; the archive, unarchive and hide variants return
        // nothing.
        response.isSuccessful
    }

    override suspend fun loadContract(contractId: String) = withContext(schedulerProvider.getDefaultDispatcher()) {
        // On success the contract is kept locally but marked hidden rather than deleted.
        val response = contractService.blacklistContract(tokenReceiver.getToken(), contractId)
        if (response.isSuccessful) {
            val contract = contractDao.getContract(contractId)
            if (contract != null) {
                contractDao.insertOne(contract.copy(isHidden = true))
            }
            synced = true
        }
    }

    override suspend fun setRecognitionEnabled(status: Boolean) = withContext(schedulerProvider.getDefaultDispatcher()) {
        val response = contractService.updateRecognitionStatus(
            token = tokenReceiver.getToken(),
            request = UpdateRecognitionStatusRequest(if (status) RecognitionStatus.REQUEST else RecognitionStatus.REJECT),
        )
        // A true status maps to REQUEST and false to REJECT.
        return@withContext response.isSuccessful
    }

    override suspend fun getSubCategories(categoryId: Int) = withContext(schedulerProvider.getDefaultDispatcher()) {
        // The body is returned as is, so callers get null when the response has none.
        contractService.getSubCategories(tokenReceiver.getToken(), categoryId).body()
    }

    override suspend fun getCategories() = withContext(schedulerProvider.getDefaultDispatcher()) {
        contractService.getCategories(tokenReceiver.getToken()).body()
    }

    override suspend fun getCategoryAttributes(subCategoryId: Int) = withContext(schedulerProvider.getDefaultDispatcher()) {
        contractService.getCategoryAttributes(tokenReceiver.getToken(), subCategoryId).body()
    }

    override suspend fun saveContractDetails(contractId: String, attributes: LinkedHashMap<String, String?>) =
        withContext(schedulerProvider.getDefaultDispatcher()) {
            // Read before the request, so all fields not replaced below keep their pre-request
            // values.
            val existingContract = contractDao.getContract(contractId)
            // Null attribute values are sent as empty strings. mapValues keeps the LinkedHashMap's
            // insertion order.
            val response = contractService.updateContractAttributes(
                token = tokenReceiver.getToken(),
                id = contractId,
                attributes = attributes.mapValues { it.value.orEmpty() },
            )

            if (response.isSuccessful) {
                if (existingContract != null) {
                    // contractPartner is read by position: index 0 is the contact (null if absent)
                    // and index 1 is the name. For example, ["c", "n"] gives contact "c" and name
                    // "n", while ["c"] gives name "".
                    contractDao.insertOne(
                        existingContract.copy(
                            applicationSource = response.body()?.source.orEmpty(),
                            partner = PartnerEntity(
                                contact = response.body()?.contractPartner?.firstOrNull(),
                                name = response.body()?.contractPartner?.getOrNull(1).orEmpty(),
                            ),
                        ),
                    )
                }
                synced = true
            }
        }

    override suspend fun updateContract(id: String, source: String) = withContext(schedulerProvider.getDefaultDispatcher()) {
        // No cached row is touched; only synced changes.
        val response = contractService.blacklistOfferProvider(
            token = tokenReceiver.getToken(),
            id = id,
            source = source,
        )

        if (response.isSuccessful) {
            synced = true
        }
    }

    override suspend fun renameContract(id: String, group: String) = withContext(schedulerProvider.getDefaultDispatcher()) {
        val existingContract = contractDao.getContract(id)
        val response = contractService.updateCategoryGroup(
            token = tokenReceiver.getToken(),
            id = id,
            group = group,
        )
        if (response.isSuccessful) {
            // A returned contract replaces the cached row whole. Without a body the cached row is
            // patched locally instead.
            val responseBody = response.body()
            if (responseBody != null) {
                contractDao.insertOne(responseBody.toEntity())
            } else {
                if (existingContract != null) {
                    contractDao.insertOne(
                        existingContract.copy(
                            subCategory = group,
                            subCategoryId = group,
                            sortedFields = existingContract.exportFields ?: emptyMap(),
                            isEditable = true,
                        ),
                    )
                }
            }
            synced = true
        }
    }

    override suspend fun deleteContract(id: String) = withContext(schedulerProvider.getDefaultDispatcher()) {
        val response = contractService.deleteContract(
            tokenReceiver.getToken(),
            id,
            null,
        )
        if (response.isSuccessful) {
            // The cached row is removed only after the server confirms the delete.
            contractDao.deleteContract(id)
            synced = false
        }
    }

    override suspend fun sendRecognitionFeedback(id: String, source: ContractRecognitionFeedbackTopic) =
        withContext(schedulerProvider.getDefaultDispatcher()) {
            // The id goes both into the call and into the request body as profileId.
            val response = contractService.createFeedbackContractRecognition(
                token = tokenReceiver.getToken(),
                profileId = id,
                request = ContractRecognitionFeedbackRequest(
                    type = FeedbackRecognitionType.INSIGHTS_CONTRACT_RECOGNITION,
                    feedback = source.data.label,
                    profileId = id,
                ),
            )
            if (response.isSuccessful) {
                // Once feedback is accepted, the contract is dropped from the local cache.
                contractDao.deleteContract(id)
                synced = false
            }
        }

    override suspend fun archiveContract(id: String) {
        withContext(schedulerProvider.getDefaultDispatcher()) {
            val response = contractService.rejectRecognition(
                token = tokenReceiver.getToken(),
                profileId = id,
            )
            if (response.isSuccessful) {
                // The cache is left as is; only synced is reset.
                synced = false
            }
        }
    }

    override suspend fun createContract(
        id: String,
        contractFields: Map<String, String>,
        applicationSource: String,
        durationMonths: Int?,
    ) : Boolean {
        return withContext(schedulerProvider.getDefaultDispatcher()) {
            val response = contractService.updateContract(
                tokenReceiver.getToken(),
                id,
                PutContractV2Request(
                    contractFields,
                    durationMonths,
                    applicationSource,
                ),
            )

            // Still true when the response has no body, in which case nothing is cached.
            if (response.isSuccessful) {
                response.body()?.let { contract ->
                    contractDao.insertOne(contract.toEntity())
                }
            }

            return@withContext response.isSuccessful
        }
    }

    override suspend fun fetchContractSnapshot(source: String): List<ContractEntity> {
        // Runs on the caller's dispatcher and compares case-insensitively. A null subCategory
        // never matches, and an empty source matches only empty fields.
        return getContracts().filter {
            it.partner.partnerName.equals(source, true) ||
                it.mainCategory.equals(source, true) ||
                it.subCategory?.equals(source, true) == true
        }
    }
}
