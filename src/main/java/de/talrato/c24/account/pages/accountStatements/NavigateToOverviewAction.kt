/*
 * Sends the user to the overview through the fragment's navigation delegate when invoked.
 */
package de.talrato.c24.account.pages.accountStatements

class NavigateToOverviewAction(
    private val fragment: AbstractAccountStatementFragment<*>
) : Function0<Unit> {
    override fun invoke() {
        fragment.navigationDelegate.navigateToOverview()
    }
}
