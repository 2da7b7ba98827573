package de.talrato.c24.account.pages.savingsRules.roundingUp.edit.target

import androidx.navigation.fragment.findNavController
import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import kotlin.jvm.internal.Lambda

// An intermediate lambda, looking up the back stack entry of the given destination
class NavArgumentLookup(
    val fragment: Fragment,
    val destinationId: Int,
) : Lambda<NavBackStackEntry>(0), Function0<NavBackStackEntry> {
    /**
     * The entry is looked up only when this is invoked, not when the provider is built.
     */
    override fun invoke(): NavBackStackEntry = fragment.findNavController().getBackStackEntry(destinationId)
}
