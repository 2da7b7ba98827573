/*
 * Deletes a template on the server and then its local row, while the repository's loading flag is
 * raised, and reports whether the HTTP call succeeded.
 */
package de.talrato.c24.payment.transactiontemplate.data

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.setValueOnMainThread

import kotlinx.coroutines.CoroutineScope

class DeleteTemplateSuspendLambda(
    private val repository: TransactionTemplateRepositoryImpl,
    private val templateId: String,
) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean {
        try {
            repository.loading.setValueOnMainThread(true)
            val response =
                repository.transactionTemplateService.deleteTransactionTemplate(repository.tokenReceiver.token, templateId)
            // The local row is removed only when the reply succeeded and had a body; failures
            // return false without throwing.
            if (response.isSuccessful && response.body() != null) {
                repository.transactionTemplateDao.deleteByUuid(templateId)
            }

            return response.isSuccessful
        } finally {
            repository.loading.setValueOnMainThread(false)
        }
    }
}
