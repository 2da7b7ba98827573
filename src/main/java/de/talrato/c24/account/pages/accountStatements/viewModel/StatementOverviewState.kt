/*
 * Collects the statement overview screen state. By default there are no errors, the year at index
 * 0 is expanded, charges are collapsed, no data is loaded and the loading state is None.
 */
package de.talrato.c24.account.pages.accountStatements.viewModel

import de.talrato.c24.base.enums.LoadingState

data class StatementOverviewState(
    val hasErrorStatements: Boolean = false,
    val hasErrorStatementOfCharges: Boolean = false,
    var expandedYearIndex: Int? = 0,
    val expandedStatementOfCharges: Boolean = false,
    var isMainAccount: Boolean = false,
    var statementYearList: List<StatementOverviewYearData>? = null,
    var statementOfCharges: StatementOfChargesData? = null,
    var loadingState: LoadingState = LoadingState.None,
)
