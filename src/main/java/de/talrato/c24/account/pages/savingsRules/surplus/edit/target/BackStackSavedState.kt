/*
 * Supplies the default view-model factory of the lazily resolved back stack entry, reading the
 * lazy value on each call.
 */
package de.talrato.c24.account.pages.savingsRules.surplus.edit.target

import androidx.navigation.NavBackStackEntry

public class BackStackSavedState (
    private val backStackEntryLazy: Lazy<*>,) :
    () -> Any? {
    override fun invoke(): Any? {
        return (backStackEntryLazy.value as NavBackStackEntry).defaultViewModelProviderFactory
    }
}
