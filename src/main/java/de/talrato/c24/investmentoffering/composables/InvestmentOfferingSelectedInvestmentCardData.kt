/*
 * Holds the display strings for a selected investment card and flags for its amount-change
 * control.
 */
package de.talrato.c24.investmentoffering.composables

data class InvestmentOfferingSelectedInvestmentCardData(
    val depositBank: String,
    val product: String,
    val interestRate: String,
    val paymentCycle: String,
    val amount: String,
    val amountChangeVisible: Boolean,
    val amountChangeEnabled: Boolean,
)
