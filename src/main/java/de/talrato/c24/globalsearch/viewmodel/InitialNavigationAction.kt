/*
 * Sends the view model's more-tab navigation handler straight to the given permission destination
 * when invoked.
 */
package de.talrato.c24.globalsearch.viewmodel

import de.talrato.c24.base.util.PermissionResult

class InitialNavigationAction(
    private val viewModel: GlobalSearchViewModel,
    private val destination: PermissionResult
) {
    suspend operator fun invoke() {
        // Navigate to the permission destination immediately
        viewModel.moreTabNavigationHandler.handleDeepLink(destination)
    }
}
