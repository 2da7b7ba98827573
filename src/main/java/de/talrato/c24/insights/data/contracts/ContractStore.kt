package de.talrato.c24.insights.data.contracts

import de.talrato.c24.insights.data.contracts.data.ContractEntity
import de.talrato.c24.insights.pages.contracts.feedback.data.ContractRecognitionFeedbackTopic
import kotlinx.coroutines.flow.Flow

/**
 * The user's contracts: the cached list and details, and the edits that go to the backend first
 * (archive, hide, delete, attributes, category group, recognition feedback). Source form of the
 * compiled ContractStore interface (its Continuation methods are the suspend members here; the
 * three int-taking edit lookups are the category lookups). Implemented by [ContractsRepository].
 */
interface ContractStore {
    val isEnabled: Boolean

    val cachedEnabled: Boolean

    fun observeContractList(): Flow<List<ContractEntity>>

    fun observeContractDetails(contractId: String): Flow<ContractEntity?>

    fun getContracts(): List<ContractEntity>

    suspend fun updateContractDetail(contractId: String)

    suspend fun submitContractDetail(contractId: String)

    suspend fun restoreContract(contractId: String): Boolean

    suspend fun loadContract(contractId: String)

    suspend fun setRecognitionEnabled(status: Boolean): Boolean

    suspend fun getSubCategories(categoryId: Int): Any?

    suspend fun getCategories(): Any?

    suspend fun getCategoryAttributes(subCategoryId: Int): Any?

    /** A LinkedHashMap, so the fields keep their insertion order. */
    suspend fun saveContractDetails(contractId: String, attributes: LinkedHashMap<String, String?>)

    suspend fun updateContract(id: String, source: String)

    suspend fun renameContract(id: String, group: String)

    suspend fun deleteContract(id: String)

    suspend fun sendRecognitionFeedback(id: String, source: ContractRecognitionFeedbackTopic)

    suspend fun archiveContract(id: String)

    suspend fun createContract(
        id: String,
        contractFields: Map<String, String>,
        applicationSource: String,
        durationMonths: Int?,
    ): Boolean

    suspend fun fetchContractSnapshot(source: String): List<ContractEntity>
}
