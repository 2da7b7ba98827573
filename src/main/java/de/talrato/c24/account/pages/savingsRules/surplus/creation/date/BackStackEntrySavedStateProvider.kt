/*
 * Returns the back stack entry's default view-model factory, resolving the lazy entry only when
 * invoked.
 */
package de.talrato.c24.account.pages.savingsRules.surplus.creation.date

import androidx.navigation.NavBackStackEntry

internal class BackStackEntrySavedStateProvider(val backStackEntryLazy: Lazy<NavBackStackEntry>) :
    () -> Any? {
    override fun invoke(): Any? = backStackEntryLazy.value.defaultViewModelProviderFactory
}
