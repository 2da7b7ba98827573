/*
 * Supplies the ViewModelStore of a lazily resolved back stack entry, so that view models live as
 * long as that navigation destination and not as long as the fragment.
 */
package de.talrato.c24.account.pages.savingsRules.surplus.creation.confirmation

import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavBackStackEntry
import kotlin.Lazy

internal class BackStackViewModelStoreProvider(
    private val backStackEntry: Lazy<NavBackStackEntry>,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore =
        backStackEntry.value.viewModelStore
}
