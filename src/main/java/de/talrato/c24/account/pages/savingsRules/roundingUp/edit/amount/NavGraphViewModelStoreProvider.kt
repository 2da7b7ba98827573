/*
 * Supplies the ViewModelStore of a back-stack entry, resolving the lazy entry on first call rather
 * than at construction.
 */
package de.talrato.c24.account.pages.savingsRules.roundingUp.edit.amount

import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavBackStackEntry

class NavGraphViewModelStoreProvider(
  private val backStackEntry: Lazy<NavBackStackEntry>
) {
  operator fun invoke(): ViewModelStore = backStackEntry.value.viewModelStore
}
