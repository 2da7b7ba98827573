/*
 * Supplies the default view model factory of a navigation back stack entry. The lazy is read on
 * each call, so the entry is first looked up when this is invoked rather than when it is built.
 */
package de.talrato.c24.account.pages.savingsRules.roundingUp.creation.confirmation

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry
import kotlin.jvm.internal.Lambda

class BackStackDefaultFactoryProvider(
    val backStackEntryLazy: Lazy<NavBackStackEntry>,
) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        with(backStackEntryLazy.value) {
            return defaultViewModelProviderFactory
        }
    }
}
