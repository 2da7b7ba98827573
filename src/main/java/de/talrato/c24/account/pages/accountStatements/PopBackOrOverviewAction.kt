/*
 * Acts as the back-press handler. It asks the navigation delegate to pop to the previous entry and
 * passes NavigateToOverviewFallback as the alternative.
 */
package de.talrato.c24.account.pages.accountStatements

class PopBackOrOverviewAction(
    private val fragment: AbstractAccountStatementFragment<*>
) : Function0<Unit> {
    override fun invoke() {
        fragment.navigationDelegate.popBackStackToPreviousEntryOrElse(
            NavigateToOverviewFallback(fragment)
        )
    }
}
