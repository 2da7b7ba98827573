/*
 * Holds the badge glyph code and colours that LoanInstallmentRow picks for each repayment type.
 */
package de.talrato.c24.loan.pages.overview.composeables

import androidx.compose.ui.graphics.Color

data class LoanInstallmentRowIconData(
    val iconCode: String,
    val iconColor: Color,
    val bgColor: Color
)
