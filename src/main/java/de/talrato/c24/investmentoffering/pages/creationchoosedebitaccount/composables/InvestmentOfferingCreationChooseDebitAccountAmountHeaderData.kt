/*
 * Carries the chosen and open amounts, both held as strings.
 */
package de.talrato.c24.investmentoffering.pages.creationchoosedebitaccount.composables

data class InvestmentOfferingCreationChooseDebitAccountAmountHeaderData(
    val chosenAmount: String,
    val openAmount: String,
)
