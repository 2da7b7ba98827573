/*
 * Looks up, on each call, the back stack entry for a fixed destination id through the fragment's
 * NavController.
 */
package de.talrato.c24.account.pages.savingsRules.surplus.creation.confirmation

import androidx.navigation.fragment.findNavController
import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry

internal class BackStackEntryProvider(
    private val fragment: Fragment,
    private val id: Int,
) : () -> NavBackStackEntry {
    /**
     * Navigation throws if no destination with this id is on the back stack.
     */
    override fun invoke(): NavBackStackEntry =
        fragment.findNavController().getBackStackEntry(id)
}
