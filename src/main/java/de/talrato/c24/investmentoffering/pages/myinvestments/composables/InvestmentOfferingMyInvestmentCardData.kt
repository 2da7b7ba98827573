/*
 * Holds display-ready values for one investment card; the click callbacks forward investmentId.
 */
package de.talrato.c24.investmentoffering.pages.myinvestments.composables

data class InvestmentOfferingMyInvestmentCardData(
    val investmentId: String,
    val logoUrl: String?,
    val formattedAmount: String,
    val product: String,
    val status: String,
)
