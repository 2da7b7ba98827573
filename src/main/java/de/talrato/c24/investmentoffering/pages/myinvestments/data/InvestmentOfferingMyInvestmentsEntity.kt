package de.talrato.c24.investmentoffering.pages.myinvestments.data

import de.talrato.c24.base.data.GraphicUrl

/**
 * Domain form of one investment. amount and status stay unparsed strings.
 */
data class InvestmentOfferingMyInvestmentsEntity(
    val id: String,
    val logo: GraphicUrl?,
    val amount: String,
    val product: String,
    val status: String
)
