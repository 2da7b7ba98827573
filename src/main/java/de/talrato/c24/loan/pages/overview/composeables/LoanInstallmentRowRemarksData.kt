/*
 * Holds the optional remark line's text and colour, shown under a row's subtitle.
 */
package de.talrato.c24.loan.pages.overview.composeables

import androidx.compose.ui.graphics.Color

data class LoanInstallmentRowRemarksData(
    val text: String,
    val textColor: Color
)
