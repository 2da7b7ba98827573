/*
 * Holds one year group of statements: its year label, mutable expanded and animate flags, and an
 * optional statement item list.
 */
package de.talrato.c24.account.pages.accountStatements.viewModel

import de.talrato.c24.base.pages.generic.accountStatements.data.AccountStatementItem

data class StatementOverviewYearData(
    val year: String,
    var expanded: Boolean,
    var animate: Boolean,
    val monthlyCashbackEntityList: List<AccountStatementItem>? = null,
)
