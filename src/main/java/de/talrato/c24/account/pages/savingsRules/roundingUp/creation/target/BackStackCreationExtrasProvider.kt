/*
 * Supplies ViewModel creation extras on demand, through a plain function type.
 */
package de.talrato.c24.account.pages.savingsRules.roundingUp.creation.target

import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavBackStackEntry

class BackStackCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val backStackEntryLazy: Lazy<NavBackStackEntry>
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // A non-null producer wins and the back stack entry is never resolved; otherwise the entry
        // is resolved here and its default extras are returned.
        return extrasProducer?.invoke() ?: backStackEntryLazy.value.defaultViewModelCreationExtras
    }
}
