package de.talrato.c24.payment.profile.card

import de.talrato.c24.base.data.banking.card.LogicalCardDataEntity
import de.talrato.c24.account.pages.savingsRules.selection.screen.sortCardsByType

class FilterCardList(val repository: CardRepositoryImpl) : (List<LogicalCardDataEntity>) -> List<LogicalCardDataEntity> {
    override fun invoke(calledWith: List<LogicalCardDataEntity>): List<LogicalCardDataEntity> {
        // Sorting by type comes first, so the visibility filter gets an already ordered list.
        val sorted = calledWith.sortCardsByType()
        return repository.filterVisibleCards(sorted)
    }
}
