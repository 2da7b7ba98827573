/*
 * Returns every template held in the local DAO; it makes no network request and leaves the loading
 * flag untouched.
 */
package de.talrato.c24.payment.transactiontemplate.data

import kotlinx.coroutines.CoroutineScope

class LoadTemplatesLambda(
    private val repository: TransactionTemplateRepositoryImpl,
) : suspend (CoroutineScope) -> List<TransactionTemplateEntity> {
    override suspend fun invoke(scope: CoroutineScope): List<TransactionTemplateEntity> {
        return repository.transactionTemplateDao.getAll()
    }
}
