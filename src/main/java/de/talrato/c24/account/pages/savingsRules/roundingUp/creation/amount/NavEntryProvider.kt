/*
 * Returns the default ViewModel factory of a lazily held back stack entry, which is resolved on
 * the first call.
 */
package de.talrato.c24.account.pages.savingsRules.roundingUp.creation.amount

import androidx.navigation.NavBackStackEntry

internal class NavEntryProvider(private val navEntryLazy: Lazy<NavBackStackEntry>) :
    Function0<Any?> {
    override fun invoke(): Any? = navEntryLazy.value.defaultViewModelProviderFactory
}
