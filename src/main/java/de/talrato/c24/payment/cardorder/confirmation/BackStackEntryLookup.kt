/*
 * Each call returns the back stack entry for destination navId, looked up through the fragment's
 * navigation controller at that moment.
 */
package de.talrato.c24.payment.cardorder.confirmation

import androidx.navigation.fragment.findNavController
import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry

class BackStackEntryLookup(private val fragment: Fragment, private val navId: Int) : (() -> NavBackStackEntry) {

    override fun invoke(): NavBackStackEntry {
        return fragment.findNavController().getBackStackEntry(navId)
    }
}
