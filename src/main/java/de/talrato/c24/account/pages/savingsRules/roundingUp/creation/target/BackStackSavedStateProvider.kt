/*
 * Returns the default ViewModel factory of a lazily resolved back stack entry through a function,
 * so the entry is looked up on the first request.
 */
package de.talrato.c24.account.pages.savingsRules.roundingUp.creation.target

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry

class BackStackSavedStateProvider(
    private val backStackEntryLazy: Lazy<NavBackStackEntry>
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return backStackEntryLazy.value.defaultViewModelProviderFactory
    }
}
