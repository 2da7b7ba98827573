package de.talrato.c24.account.pages.savingsRules.roundingUp.edit.target

import androidx.navigation.NavBackStackEntry
import kotlin.jvm.internal.Lambda

// An intermediate lambda, reading a value of the lazily resolved NavGraph back stack entry
class NavGraphStartDestinationProvider(
    val backStackEntryLazy: Lazy<NavBackStackEntry>,
) : Lambda<Any?>(0), Function0<Any?> {
    /**
     * This reads the Lazy, so the first call resolves the back stack entry.
     */
    override fun invoke(): Any? = backStackEntryLazy.value.defaultViewModelProviderFactory
}
