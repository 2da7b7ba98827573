/*
 * Sorts a copy of the given physical cards by type, then hands a fresh copy of the sorted list to
 * the repository's visibility filter. The caller's list itself is never passed to either call.
 */
package de.talrato.c24.payment.profile.card

import de.talrato.c24.base.data.banking.card.PhysicalCardDataEntity
import de.talrato.c24.account.pages.savingsRules.selection.screen.sortCardsByType

class FilterCardList(val repository: CardRepositoryImpl) : (List<PhysicalCardDataEntity>) -> List<PhysicalCardDataEntity> {
    override fun invoke(calledWith: List<PhysicalCardDataEntity>): List<PhysicalCardDataEntity> {
        val sorted = ArrayList(calledWith).sortCardsByType()
        return repository.filterVisibleCards(ArrayList(sorted))
    }
}
