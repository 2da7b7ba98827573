package de.talrato.c24.base.usecases.card

import de.talrato.c24.base.data.accountPlan.AccountPlan
import de.talrato.c24.base.data.banking.card.CardRepository

/**
 * Liefert den Signup-Hinweis für C24 Max, sonst einen leeren Text.
 */
class AccountPlanWarningUseCase(
    private val cardRepository: CardRepository
) {
    suspend fun getSignupWarning(
        accountPlan: AccountPlan
    ) = if (accountPlan.isC24Max) {
        // Non-Max plans skip the fetch. Missing card data or a missing signup text yields "".
        cardRepository.fetchAllCards()?.signup?.android ?: ""
    } else ""
}
