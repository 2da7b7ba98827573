/*
 * Returns creation extras from the optional producer when one is given, otherwise the defaults of
 * the lazily resolved back-stack entry, which is read only in that fallback case.
 */
package de.talrato.c24.account.pages.savingsRules.roundingUp.edit.amount

import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavBackStackEntry

class ViewModelCreationExtrasProvider(
  private val extrasProducer: (() -> CreationExtras)?,
  private val backStackEntry: Lazy<NavBackStackEntry>
) {
  operator fun invoke(): CreationExtras = extrasProducer?.invoke()
    ?: backStackEntry.value.defaultViewModelCreationExtras
}
