/*
 * Carries the preformatted texts and repayment type that LoanInstallmentRow shows; the type picks
 * badge and remark.
 */
package de.talrato.c24.loan.pages.overview.composeables

import de.talrato.c24.loan.data.response.RepaymentType

data class LoanInstallmentRowComposableData(
    val headerText: String,
    val title: String,
    val subTitle: String,
    val amountWithCurrency: String,
    val repaymentType: RepaymentType
)
