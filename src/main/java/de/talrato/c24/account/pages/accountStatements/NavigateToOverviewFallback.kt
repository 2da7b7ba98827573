/*
 * PopBackOrOverviewAction passes this to popBackStackToPreviousEntryOrElse, and invoking it opens
 * the overview.
 */
package de.talrato.c24.account.pages.accountStatements

class NavigateToOverviewFallback(
    private val fragment: AbstractAccountStatementFragment<*>
) : Function0<Unit> {
    override fun invoke() {
        fragment.navigationDelegate.navigateToOverview()
    }
}
