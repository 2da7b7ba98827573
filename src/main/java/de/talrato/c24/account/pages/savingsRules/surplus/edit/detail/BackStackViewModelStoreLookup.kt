package de.talrato.c24.account.pages.savingsRules.surplus.edit.detail

import androidx.navigation.t

class BackStackViewModelStoreLookup(private val backStackEntry: Lazy<t>) : () -> Any? {

  /**
   * Reading value forces the lazy back-stack entry on first invocation.
   */
  override fun invoke(): Any? = backStackEntry.value.viewModelStore
}
