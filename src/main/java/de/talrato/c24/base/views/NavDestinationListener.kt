/*
 * Keeps the bottom navigation view's selected item in step with a NavController by writing the
 * matching item type into its selectedType state on each destination change.
 */
package de.talrato.c24.base.views

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy
import de.talrato.c24.base.views.composables.BottomNavItemType

class NavDestinationListener(val bottomNavigationView: C24BottomNavigationView) :
    NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(
        navController: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        // Matches the destination or any of its parent graphs. If several entries match, the last
        // one declared wins.
        val new = BottomNavItemType.entries.findLast { navItem ->
            destination.hierarchy.any { it.id == navItem.destinationId }
        }
        // For destinations outside all items, the previous selection is kept.
        if (new != null) bottomNavigationView.selectedType.value = new
    }
}
