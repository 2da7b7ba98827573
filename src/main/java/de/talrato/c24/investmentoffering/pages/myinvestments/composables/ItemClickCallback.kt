/*
 * Binds one card to an id-based handler, giving a no-argument callback that reports that card's
 * investmentId.
 */
package de.talrato.c24.investmentoffering.pages.myinvestments.composables

class ItemClickCallback(
    private val onClick: (String) -> Unit,
    private val card: InvestmentOfferingMyInvestmentCardData,
) : () -> Unit {
    override fun invoke() = onClick(card.investmentId)
}
