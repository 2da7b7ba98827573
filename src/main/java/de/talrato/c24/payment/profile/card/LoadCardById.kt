package de.talrato.c24.payment.profile.card

import kotlinx.coroutines.CoroutineScope

class LoadCardById(val repository: CardRepositoryImpl, val cardId: Long) : suspend (CoroutineScope) -> LogicalCardEntity {
    override suspend fun invoke(calledWith: CoroutineScope): LogicalCardEntity {
        // Only a local database read, with no token or network call.
        return repository.physicalCardDataDao.getCardById(cardId)
    }
}
