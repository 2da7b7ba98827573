/*
 * Supplies view-model creation extras. An explicitly given producer takes priority. Otherwise the
 * lazy back stack entry is resolved, and its default extras are used.
 */
package de.talrato.c24.account.pages.savingsRules.surplus.creation.date

import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavBackStackEntry

internal class BackStackEntryCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val backStackEntryLazy: Lazy<NavBackStackEntry>,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: backStackEntryLazy.value.defaultViewModelCreationExtras
}
