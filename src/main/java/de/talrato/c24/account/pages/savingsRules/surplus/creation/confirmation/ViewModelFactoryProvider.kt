/*
 * Supplies the default view model factory of a lazily resolved back stack entry, so that view
 * models are built as that destination would build them.
 */
package de.talrato.c24.account.pages.savingsRules.surplus.creation.confirmation

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry
import kotlin.Lazy

internal class ViewModelFactoryProvider(
    private val backStackEntry: Lazy<NavBackStackEntry>,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        backStackEntry.value.defaultViewModelProviderFactory
}
