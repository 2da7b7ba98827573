/*
 * Suspending function object that returns its two arguments, the card list and the account plan,
 * unchanged as one Pair in that same order.
 */
package de.talrato.c24.pages.banking.startpage.useCase

import de.talrato.c24.base.data.account.AccountPlanEntity
import de.talrato.c24.base.data.banking.card.PhysicalCardDataEntity

class AccountPairLambda :
    suspend (List<PhysicalCardDataEntity>, AccountPlanEntity) -> Pair<List<PhysicalCardDataEntity>, AccountPlanEntity> {
    override suspend fun invoke(
        cards: List<PhysicalCardDataEntity>,
        account: AccountPlanEntity,
    ): Pair<List<PhysicalCardDataEntity>, AccountPlanEntity> = cards to account
}
