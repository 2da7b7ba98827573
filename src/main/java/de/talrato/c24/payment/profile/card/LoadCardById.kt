/*
 * Loads one logical card from the local DAO by the id given at construction; the scope argument
 * goes unused.
 */
package de.talrato.c24.payment.profile.card

import de.talrato.c24.base.data.banking.card.LogicalCardDataEntity
import kotlinx.coroutines.CoroutineScope

class LoadCardById(val repository: CardRepositoryImpl, val cardId: Long) : suspend (CoroutineScope) -> LogicalCardDataEntity {
    override suspend fun invoke(calledWith: CoroutineScope): LogicalCardDataEntity {
        return repository.logicalCardDataDao.getCardById(cardId)
    }
}
