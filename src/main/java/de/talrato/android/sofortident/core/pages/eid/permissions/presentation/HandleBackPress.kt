/*
 * Routes a back press using only isExpanded: when collapsed it asks the navigation controller for
 * the cancellation dialog, and when expanded it collapses the information through the view model
 * instead.
 */
package de.talrato.android.sofortident.core.pages.eid.permissions.presentation

import de.talrato.android.sofortident.core.shared.navigation.controller.SofortIdentNavController

internal fun handleBackPress(
    state: EidPermissionsViewModel.State.UiState, sofortNavController: SofortIdentNavController, viewModel: EidPermissionsViewModel,
) {
    if (!state.isExpanded) {
        sofortNavController.showCancellationOnBackDialog()
    } else {
        viewModel.collapseInformation()
    }
}
