package de.talrato.c24.payment.pages.creditreturn.successfulverification

/**
 * These are the same steps as ClickHandler action 0, so keep both in step if navigation changes.
 */
internal class NavigateToOverviewAction(private val fragment: ReturnSuccessTransactionFragment) :
    () -> Unit {
    override fun invoke() {
        // Accessing the view model makes sure it is created before navigating.
        fragment.viewModel
        val navigationDelegate = fragment.navigationDelegate
        navigationDelegate.navigateToOverview()
    }
}
