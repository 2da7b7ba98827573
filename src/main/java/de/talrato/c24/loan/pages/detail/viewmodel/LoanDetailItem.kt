/*
 * One titled row on the loan detail screen, which can be linked to an edit action.
 */
package de.talrato.c24.loan.pages.detail.viewmodel

data class LoanDetailItem(
    val title: String,
    val value: String,
    val editType: DetailAction? = null,
)
