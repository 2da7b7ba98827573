package de.talrato.c24.account.pages.savingsRules.roundingUp.creation.confirmation

import androidx.navigation.fragment.findNavController
import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import kotlin.jvm.internal.Lambda

/**
 * Looks up the back stack entry of the given destination id.
 */
class BackStackEntryIdLookup(
    val fragment: Fragment,
    val backStackEntryId: Int,
) : Lambda<NavBackStackEntry>(0), Function0<NavBackStackEntry> {
    /**
     * The id is looked up again on every call; nothing here caches the returned entry.
     */
    override fun invoke(): NavBackStackEntry =
        fragment.findNavController().getBackStackEntry(backStackEntryId)
}
