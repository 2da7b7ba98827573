package de.talrato.c24.account.pages.savingsRules.surplus.edit.target

import androidx.navigation.NavBackStackEntry

public class BackStackViewModelStore (
    private val backStackEntryLazy: Lazy<*>,) : () -> Any? {
    /**
     * Reading backStackEntryLazy.value forces it, and a value that is not a NavBackStackEntry throws
     * ClassCastException.
     */
    override fun invoke(): Any? {
        return (backStackEntryLazy.value as NavBackStackEntry).viewModelStore
    }
}
