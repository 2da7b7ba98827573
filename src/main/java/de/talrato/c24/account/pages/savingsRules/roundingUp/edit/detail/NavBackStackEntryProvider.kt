/*
 * Fetches the back-stack entry for a fixed destination id from the fragment's NavController on
 * each call; the navigation library throws if that destination is not on the back stack.
 */
package de.talrato.c24.account.pages.savingsRules.roundingUp.edit.detail

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

internal class NavBackStackEntryProvider(
    fragment: Fragment,
    backStackEntryId: Int
) : () -> androidx.navigation.NavBackStackEntry {
    private val fragment = fragment
    private val backStackEntryId = backStackEntryId

    override fun invoke(): androidx.navigation.NavBackStackEntry = fragment.findNavController().getBackStackEntry(backStackEntryId)
}
