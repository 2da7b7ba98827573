/*
 * Reads one stored template by uuid from the local DAO, without a network call; the result may be
 * null.
 */
package de.talrato.c24.payment.transactiontemplate.data

import kotlinx.coroutines.CoroutineScope

class FetchTemplateLambda(
    private val repository: TransactionTemplateRepositoryImpl,
    private val uuid: String,
) : suspend (CoroutineScope) -> TransactionTemplateEntity? {
    override suspend fun invoke(scope: CoroutineScope): TransactionTemplateEntity? {
        return repository.transactionTemplateDao.getByUuid(uuid)
    }
}
