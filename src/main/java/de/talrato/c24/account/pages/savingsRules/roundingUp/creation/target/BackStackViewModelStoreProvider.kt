/*
 * Exposes the ViewModelStore of a lazily resolved back stack entry through a function; the entry
 * is resolved on the first call.
 */
package de.talrato.c24.account.pages.savingsRules.roundingUp.creation.target

import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavBackStackEntry

class BackStackViewModelStoreProvider(
    private val backStackEntryLazy: Lazy<NavBackStackEntry>
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return backStackEntryLazy.value.viewModelStore
    }
}
