/*
 * Hands out the view-model store of a lazily resolved back-stack entry, so view models created
 * from it live as long as that entry.
 */
package de.talrato.c24.account.pages.savingsRules.roundingUp.edit.detail

import androidx.lifecycle.ViewModelStore

internal class ViewModelStoreProvider(
    lazyBackStackEntry: Lazy<androidx.navigation.NavBackStackEntry>
) : () -> ViewModelStore {
    private val lazyBackStackEntry = lazyBackStackEntry

    override fun invoke(): ViewModelStore = lazyBackStackEntry.value.viewModelStore
}
