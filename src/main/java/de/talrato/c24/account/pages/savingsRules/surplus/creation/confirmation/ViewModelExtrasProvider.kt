/*
 * Supplies view model creation extras, preferring a caller's producer over the back stack entry's
 * defaults.
 */
package de.talrato.c24.account.pages.savingsRules.surplus.creation.confirmation

import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavBackStackEntry
import kotlin.Lazy

internal class ViewModelExtrasProvider(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val backStackEntry: Lazy<NavBackStackEntry>,
) : () -> CreationExtras {
    /**
     * The entry's defaults are used when the producer is null or returns null; the lazy entry is
     * resolved only in that case.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke()
            ?: backStackEntry.value.defaultViewModelCreationExtras
}
