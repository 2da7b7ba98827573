/*
 * Returns the fragment's back stack entry for the given destination ID through its NavController
 * on each call. NavController throws IllegalArgumentException if that destination is not on the
 * back stack.
 */
package de.talrato.c24.account.pages.savingsRules.surplus.edit.target

import androidx.navigation.fragment.findNavController
import androidx.fragment.app.Fragment

public class BackStackEntryLookup (
    private val fragment: Fragment,
    private val destinationId: Int,) : () -> Any? {
    override fun invoke(): Any? {
        return fragment.findNavController().getBackStackEntry(destinationId)
    }
}
