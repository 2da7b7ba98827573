/*
 * Derives whether a new card can be ordered from the status of the first stored giro card. A
 * hard-locked giro card yields a hard-lock state, with a separate value when it also offers the
 * reorder feature. Anything else allows ordering, including the case where there is no giro card
 * at all.
 */
package de.talrato.c24.payment.profile.card

import de.talrato.c24.base.data.banking.card.LogicalCardDataEntity
import de.talrato.c24.base.data.banking.card.CardFeatureEnum
import de.talrato.c24.base.data.banking.card.CardLockState
import de.talrato.c24.base.data.banking.card.CardType
import de.talrato.c24.base.data.banking.card.LogicalCardStatus
import kotlinx.coroutines.CoroutineScope

class ResolveCardOrderingStatus(val repository: CardRepositoryImpl) : suspend (CoroutineScope) -> CardLockState {
    override suspend fun invoke(calledWith: CoroutineScope): CardLockState {
        // filterIsInstance drops any entries that are not LogicalCardDataEntity, and only the
        // first giro card in DAO order is checked.
        val giroCard = repository.logicalCardDataDao.getAllCards().filterIsInstance<LogicalCardDataEntity>().firstOrNull {
            it.cardType == CardType.GiroCard
        }
        val giroCardStatus = giroCard?.cardStatus
        return when {
            giroCard != null &&
                giroCardStatus == LogicalCardStatus.HardLock &&
                giroCard.features.contains(CardFeatureEnum.REORDER) ->
                CardLockState.CARD_HARD_LOCK_WITH_REORDER_FEATURE

            // This branch is reached only for a hard-locked giro card without REORDER, because a
            // missing card gives a null status.
            giroCardStatus == LogicalCardStatus.HardLock ->
                CardLockState.CARD_HARD_LOCK

            else -> CardLockState.CARD_CAN_ORDER
        }
    }
}
