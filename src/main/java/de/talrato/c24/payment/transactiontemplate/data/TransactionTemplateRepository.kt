package de.talrato.c24.payment.transactiontemplate.data

import androidx.lifecycle.LiveData

import de.talrato.c24.payment.transactiontemplate.details.data.TransactionTemplateRequest

import kotlinx.coroutines.flow.Flow

/**
 * observeTemplates emits whether a refresh is running, templatesFlow the stored lists. fetchTemplate
 * returns null when no template matches. The Boolean results report whether the operation
 * succeeded; createTemplate and updateTemplate take the same request type, and an update is
 * addressed by uuid.
 */
interface TransactionTemplateRepository {

    /**
     * Returns the LiveData that is true while the templates are refreshed.
     */
    fun observeTemplates(): LiveData<Boolean>

    /**
     * Returns the transaction templates Flow.
     */
    fun templatesFlow(): Flow<List<TransactionTemplateEntity>>

    /**
     * Refreshes the transaction templates list.
     */
    suspend fun refreshTemplates(): Boolean

    /**
     * Returns a specific template for given uuid.
     */
    suspend fun fetchTemplate(uuid: String): TransactionTemplateEntity?

    /**
     * Deletes the transaction template by id.
     */
    suspend fun deleteTemplate(templateId: String): Boolean

    /**
     * Creates a new transaction template.
     * @param template the template to create
     * @return the created template, or null when the server sent none.
     */
    suspend fun createTemplate(template: TransactionTemplateRequest): TransactionTemplateDto?

    /**
     * Updates existing transaction template.
     * @param template the new values of the template
     * @param uuid the uuid of the template
     * @return `true` if successful.
     */
    suspend fun updateTemplate(
        template: TransactionTemplateRequest,
        uuid: String
    ): Boolean

    /**
     * Updates existing transaction templates.
     */
    suspend fun syncTemplates()
}
