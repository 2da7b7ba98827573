/*
 * Pops the back stack through the view model's navigation delegate, passing only the delegate.
 */
package de.talrato.c24.account.pages.savingsRules.salarySplit.edit.viewModel

import de.talrato.c24.base.navigation.NavigationUtils2

internal fun SalarySplitEditViewModel.navigateToRuleOverview() {
    NavigationUtils2.popBackStackTo(navigationDelegate)
}
