/*
 * Looks up the back stack entry of a fixed destination id through the fragment's NavController on
 * every call.
 */
package de.talrato.c24.account.pages.savingsRules.roundingUp.creation.target

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController

class NavDestinationIdProvider(
    private val fragment: Fragment,
    private val destinationId: Int
) : Function0<NavBackStackEntry> {
    override fun invoke(): NavBackStackEntry {
        // Throws IllegalArgumentException when that destination is not on the back stack.
        return fragment.findNavController().getBackStackEntry(destinationId)
    }
}
