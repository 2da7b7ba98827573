/*
 * Creates a template on the server as a callable suspend function, stores the returned template
 * locally on success, and reports whether the HTTP call succeeded.
 */
package de.talrato.c24.payment.transactiontemplate.data

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.isTeapotResponse
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.setValueOnMainThread
import de.talrato.c24.base.exceptions.network.NetworkException
import de.talrato.c24.payment.transactiontemplate.details.data.TransactionTemplateRequest

import kotlinx.coroutines.CoroutineScope

class CreateTemplateSuspendLambda(
    private val repository: TransactionTemplateRepositoryImpl,
    private val template: TransactionTemplateRequest,
) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean {
        try {
            // Cleared again in the finally block, so the loading flag goes back to false even when
            // an exception is thrown below.
            repository.loading.setValueOnMainThread(true)
            val response = repository.transactionTemplateService.createTransactionTemplate(
                token = repository.tokenReceiver.token, transactionTemplate = template)
            val body = response.body()
            if (!response.isSuccessful || body == null) {
                // A 400 reply is thrown with its error body, and a teapot reply becomes a
                // NetworkException; any other failure just returns false.
                if (response.code() == 400) {
                    throw TransactionTemplateResponseException(
                        cause = response.errorBody())
                }

                if (response.isTeapotResponse()) {
                    throw NetworkException()
                }
            } else {
                // Only a successful reply that has a body is mapped and inserted into the local
                // store.
                repository.transactionTemplateDao.insertOne(body.toTemplate())
            }

            return response.isSuccessful
        } finally {
            repository.loading.setValueOnMainThread(false)
        }
    }
}
