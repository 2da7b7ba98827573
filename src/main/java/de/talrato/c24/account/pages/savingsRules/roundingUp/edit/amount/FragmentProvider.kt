/*
 * Hands back the same fragment it was built with on every call.
 */
package de.talrato.c24.account.pages.savingsRules.roundingUp.edit.amount

import androidx.fragment.app.Fragment

class FragmentProvider(
  private val fragment: Fragment
) {
  operator fun invoke(): Fragment = fragment
}
