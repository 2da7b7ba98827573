/*
 * Draws MyInvestmentCard with fixed sample values, so the card can be viewed without real
 * investment data.
 */
package de.talrato.c24.investmentoffering.pages.myinvestments.composables

import androidx.compose.runtime.Composable
import de.talrato.c24.documentcenter.composables.filters.MyInvestmentCard

@Composable
internal fun InvestmentOfferingMyInvestmentCardPreview() {
    // Both click lambdas pass the card's investmentId to handlers that ignore it, so taps have no
    // effect here.
    MyInvestmentCard(
        InvestmentOfferingMyInvestmentCardData(
            investmentId = "1",
            logoUrl = "",
            formattedAmount = "27.000 €",
            product = "Musterbank Tagesgeld",
            status = "Tagesgeldkonto wird eröffnet",
        ),
        { NoOpStringHandler(it.investmentId) },
        { NoOpStringHandlerAlt(it.investmentId) },
    )
}
