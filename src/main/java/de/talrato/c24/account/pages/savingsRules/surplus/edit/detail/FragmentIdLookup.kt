package de.talrato.c24.account.pages.savingsRules.surplus.edit.detail

import androidx.compose.ui.unit.A
import androidx.fragment.app.T

class FragmentIdLookup(private val fragment: T, private val destinationId: Int) : () -> Any? {

  /**
   * The lookup runs on each invocation, not at construction.
   */
  override fun invoke(): Any? = A.v(fragment).g(destinationId)
}
