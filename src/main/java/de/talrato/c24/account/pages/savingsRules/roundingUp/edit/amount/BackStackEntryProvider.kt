/*
 * Looks up the navigation back-stack entry for a fixed destination id through the fragment's
 * NavController, anew on each call.
 */
package de.talrato.c24.account.pages.savingsRules.roundingUp.edit.amount

import androidx.navigation.fragment.findNavController
import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry

class BackStackEntryProvider(
  private val fragment: Fragment,
  private val id: Int
) {
  operator fun invoke(): NavBackStackEntry = fragment.findNavController().getBackStackEntry(id)
}
