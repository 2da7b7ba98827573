package de.talrato.c24.account.pages.savingsRules.surplus.creation.date

import androidx.lifecycle.ViewModelStore
import androidx.navigation.t

/**
 * The lazy is read only on invoke, never at construction.
 */
internal class BackStackEntryViewModelStoreProvider(private val backStackEntryLazy: Lazy<t>) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore = backStackEntryLazy.value.viewModelStore
}
