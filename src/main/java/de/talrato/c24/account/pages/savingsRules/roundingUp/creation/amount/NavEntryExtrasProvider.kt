/*
 * Supplies ViewModel creation extras. A non-null result from the given producer wins. A missing
 * producer or a null result falls back to the back stack entry's defaults, and the lazy entry is
 * only resolved in that case.
 */
package de.talrato.c24.account.pages.savingsRules.roundingUp.creation.amount

import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavBackStackEntry

internal class NavEntryExtrasProvider(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val navEntryLazy: Lazy<NavBackStackEntry>,
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: navEntryLazy.value.defaultViewModelCreationExtras
}
