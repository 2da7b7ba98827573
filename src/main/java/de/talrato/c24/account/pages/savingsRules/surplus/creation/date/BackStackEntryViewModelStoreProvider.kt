/*
 * Hands out the view-model store of a lazily resolved back stack entry, so view models kept there
 * share that entry's lifetime.
 */
package de.talrato.c24.account.pages.savingsRules.surplus.creation.date

import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavBackStackEntry

internal class BackStackEntryViewModelStoreProvider(private val backStackEntryLazy: Lazy<NavBackStackEntry>) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore = backStackEntryLazy.value.viewModelStore
}
