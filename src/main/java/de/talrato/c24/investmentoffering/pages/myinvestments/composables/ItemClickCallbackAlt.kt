/*
 * Turns a card and a handler that takes a String into a callback that passes the card's
 * investmentId.
 */
package de.talrato.c24.investmentoffering.pages.myinvestments.composables

class ItemClickCallbackAlt(
    private val onClick: (String) -> Unit,
    private val card: InvestmentOfferingMyInvestmentCardData,
) : () -> Unit {
    override fun invoke() = onClick(card.investmentId)
}
