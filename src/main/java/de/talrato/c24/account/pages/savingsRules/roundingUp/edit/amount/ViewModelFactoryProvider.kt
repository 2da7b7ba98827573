/*
 * Supplies the default ViewModel factory of a back-stack entry, resolving the lazy entry on first
 * use.
 */
package de.talrato.c24.account.pages.savingsRules.roundingUp.edit.amount

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry

class ViewModelFactoryProvider(
  private val backStackEntry: Lazy<NavBackStackEntry>
) {
  operator fun invoke(): ViewModelProvider.Factory = backStackEntry.value.defaultViewModelProviderFactory
}
