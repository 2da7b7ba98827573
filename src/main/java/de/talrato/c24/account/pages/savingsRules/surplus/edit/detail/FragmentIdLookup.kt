/*
 * Fetches the fragment's back-stack entry for one destination id when invoked; Navigation throws
 * if that destination is not on the back stack.
 */
package de.talrato.c24.account.pages.savingsRules.surplus.edit.detail

import androidx.navigation.fragment.findNavController
import androidx.fragment.app.Fragment

class FragmentIdLookup(private val fragment: Fragment, private val destinationId: Int) : () -> Any? {

  override fun invoke(): Any? = fragment.findNavController().getBackStackEntry(destinationId)
}
