/*
 * Cancels the current case when invoked, but only if the fragment's nav controller is an
 * ExternalTenantsNavController; otherwise the call does nothing.
 */
package de.talrato.android.sofortident.sdk.ui.error.network

import de.talrato.android.sofortident.sdk.navigation.controller.ExternalTenantsNavController

internal class CancelCaseAction(
    private val fragment: ExternalNetworkErrorFragment
) : () -> Unit {
    override fun invoke() {
        (fragment.navController as? ExternalTenantsNavController)
            ?.cancelCurrentCase()
    }
}
