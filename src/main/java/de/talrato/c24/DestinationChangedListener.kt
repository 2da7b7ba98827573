/*
 * Implements the navigation destination-change callback with an empty body, so registering it
 * reacts to no navigation event and changes no state.
 */
package de.talrato.c24

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination

class DestinationChangedListener : NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?,
    ) {
        // No action on destination changes.
    }
}
