/*
 * Counts the stored logical cards whose subtype matches the virtual card type value, using the
 * local card DAO inside a suspending call.
 */
package de.talrato.c24.payment.profile.card

import de.talrato.c24.base.data.banking.card.CardType
import kotlinx.coroutines.CoroutineScope

class CountVirtualCards(val repository: CardRepositoryImpl) : suspend (CoroutineScope) -> Int {
    override suspend fun invoke(calledWith: CoroutineScope): Int {
        return repository.logicalCardDataDao.countCardsBySubtype(CardType.VirtualCard.value)
    }
}
