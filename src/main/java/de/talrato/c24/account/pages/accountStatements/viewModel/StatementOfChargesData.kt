/*
 * Holds the statement-of-charges section: a title, mutable expanded and animate flags, and an
 * optional yearly list.
 */
package de.talrato.c24.account.pages.accountStatements.viewModel

import de.talrato.c24.account.data.statementOfCharges.StatementOfChargesYearEntity

data class StatementOfChargesData(
    val title: String,
    var expanded: Boolean,
    var animate: Boolean,
    var yearlyStatementList: List<StatementOfChargesYearEntity>? = null,
)
