/*
 * Hands out the ViewModelStore of a lazily resolved back stack entry, so view models kept there
 * belong to that entry.
 */
package de.talrato.c24.account.pages.savingsRules.roundingUp.edit.target

import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavBackStackEntry
import kotlin.jvm.internal.Lambda

// An intermediate lambda, for the ViewModelStoreProvider of the NavGraph
class NavGraphViewModelStoreProvider(
    val backStackEntryLazy: Lazy<NavBackStackEntry>,
) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    /**
     * Reading value resolves the lazy entry on the first call.
     */
    override fun invoke(): ViewModelStore = backStackEntryLazy.value.viewModelStore
}
