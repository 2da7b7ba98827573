/*
 * Preformatted amount strings for the loan overview info sheet, with an optional premium.
 */
package de.talrato.c24.loan.pages.overview.composeables

data class LoanOverviewInfoBottomSheetData(
    val loanAmountWithCurrency: String,
    val insurancePremiumAmountWithCurrency: String? = null,
    val remainingDebtAmountWithCurrency: String,
)
