/*
 * Supplies CreationExtras for creating a view model tied to a navigation back stack entry, when
 * called as a function.
 */
package de.talrato.c24.account.pages.savingsRules.surplus.edit.target

import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavBackStackEntry

public class BackStackCreationExtras(
    private val extrasProducer: (() -> Any?)?,
    private val backStackEntryLazy: Lazy<*>,) : () -> Any? {
    override fun invoke(): Any? {
       // Reads the lazy entry only when the producer is absent or returns null. A non-null
       // producer result that is not CreationExtras throws ClassCastException.
       return extrasProducer?.invoke() as CreationExtras? ?:
               (backStackEntryLazy.value as NavBackStackEntry ).defaultViewModelCreationExtras
    }
}
