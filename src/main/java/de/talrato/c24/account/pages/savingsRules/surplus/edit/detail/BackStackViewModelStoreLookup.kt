/*
 * Yields the view model store of a lazily resolved navigation back-stack entry whenever invoked.
 */
package de.talrato.c24.account.pages.savingsRules.surplus.edit.detail

import androidx.navigation.NavBackStackEntry

class BackStackViewModelStoreLookup(private val backStackEntry: Lazy<NavBackStackEntry>) : () -> Any? {

  override fun invoke(): Any? = backStackEntry.value.viewModelStore
}
