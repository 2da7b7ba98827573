/*
 * Plain holder of one investment built from the response type; JvmField exposes each property as a
 * public Java field with no getter.
 */
package de.talrato.c24.investmentoffering.pages.myinvestments.data

import de.talrato.c24.base.data.GraphicUrl

data class InvestmentOfferingMyInvestmentsEntity(
    @JvmField
    val id: String,
    @JvmField
    val logo: GraphicUrl?,
    @JvmField
    val amount: String,
    @JvmField
    val product: String,
    @JvmField
    val status: String
)
