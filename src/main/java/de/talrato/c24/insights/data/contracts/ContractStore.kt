package de.talrato.c24.insights.data.contracts

import de.talrato.c24.insights.data.contracts.data.ContractEntity
import de.talrato.c24.insights.data.contracts.data.ContractFieldOption
import de.talrato.c24.insights.data.contracts.data.ContractSubCategory
import de.talrato.c24.insights.pages.contracts.feedback.data.ContractRecognitionFeedbackTopic
import de.talrato.c24.insights.data.contracts.responses.ContractPartnerDto
import kotlinx.coroutines.flow.Flow

/**
 * The user's contracts: the cached list and details, and the calls that go to the backend
 * (archive, unarchive, unlink, deny-list, accept, delete with feedback, categories and options,
 * companies, kWh estimate, link, edit). Source form of the compiled ContractStore interface (its
 * Continuation methods are the suspend members here). Implemented by [ContractsRepository], which
 * runs the *Call and *Action classes beside it.
 */
interface ContractStore {
    val isEnabled: Boolean

    val cachedEnabled: Boolean

    fun observeContractList(): Flow<List<ContractEntity>>

    fun observeContractDetails(contractId: String): Flow<ContractEntity?>

    fun getContracts(): List<ContractEntity>

    /** Unarchives the contract; true when the server accepted it. */
    suspend fun updateContractDetail(contractId: String): Boolean

    /** Archives the contract; true when the server accepted it. */
    suspend fun submitContractDetail(contractId: String): Boolean

    suspend fun restoreContract(contractId: String): Boolean

    /** Reads the cached contract only; null when it is not cached. */
    suspend fun loadContract(contractId: String?): ContractEntity?

    suspend fun acceptContractDraft(contractId: String): Boolean

    /** Fetches the contract list into the cache; true on success. */
    suspend fun requestContracts(forceRefresh: Boolean): Boolean

    suspend fun getSubCategories(mainCategoryId: Int): List<ContractSubCategory>?

    suspend fun getMainCategories(): List<ContractSubCategory>?

    suspend fun getContractOptions(subCategoryId: Int): Map<String, List<ContractFieldOption>>?

    /** The estimated annual usage in kWh; throws BaseResponseException on failure. */
    suspend fun saveContractDetails(contractId: String, attributes: LinkedHashMap<String, Any?>): Int?

    /** The companies of a category, matching the query. */
    suspend fun updateContract(category: String, query: String): List<ContractPartnerDto>

    /** Links a contract to another; the unified id of the first linked contract. */
    suspend fun renameContract(contractNumber: String, customerNumber: String): String?

    suspend fun deleteContract(id: String): Boolean

    /** Deletes the contract with the given feedback topic. */
    suspend fun sendRecognitionFeedback(id: String, source: ContractRecognitionFeedbackTopic?): Boolean

    /** Puts the contract on the deny list; never false, a failure throws. */
    suspend fun archiveContract(id: String): Boolean

    /** Edits the contract (fields, partner, sub category); true on success. */
    suspend fun createContract(
        id: String,
        contractFields: Map<String, String?>?,
        applicationSource: String?,
        durationMonths: Int?,
    ): Boolean

    suspend fun fetchContractSnapshot(source: String): List<ContractEntity>
}
