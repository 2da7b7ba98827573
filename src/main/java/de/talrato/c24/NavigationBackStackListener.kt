package de.talrato.c24

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import de.talrato.c24.account.pages.savingsRules.selection.screen.AccountScreenUtils
import kotlin.jvm.internal.Ref

/**
 * Once the back stack of the nav host fragment's child fragment manager is larger than [minBackStackSize],
 * goes to [popUpToId] (if set) and hands the listener held by [destinationListener] to the activity's nav controller.
 */
internal class NavigationBackStackListener(
    val activity: MainActivity,
    val minBackStackSize: Int,
    val popUpToId: Int?,
    val navController: NavController,
    val destinationListener: Ref.ObjectRef<NavController.OnDestinationChangedListener?>,
) : NavController.OnDestinationChangedListener {

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        val navHostFragment = AccountScreenUtils.findNavHostFragment(activity.supportFragmentManager)
        val fragmentManager = navHostFragment?.childFragmentManager
        // Without a nav host fragment or its child fragment manager the size is 0, so the block
        // below runs only for a negative minBackStackSize.
        val activeBackStackSize = if (navHostFragment != null && fragmentManager != null) {
            fragmentManager.backStackEntryCount
        } else 0

        // Strictly greater: a size equal to minBackStackSize does nothing.
        if (minBackStackSize < activeBackStackSize) {
            // Skipped when popUpToId is null; the listener step below still runs.
            popUpToId?.let { navController.navigate(it) }
            destinationListener.element?.let { activity.navController.addOnDestinationChangedListener(it) }
        }
    }
}
