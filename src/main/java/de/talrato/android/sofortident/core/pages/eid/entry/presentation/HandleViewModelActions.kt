/*
 * Turns a one-shot view model action into navigation, routing it either to the app's own
 * navigation controller or to the Compose navigation graph, then reports completion through the
 * callback.
 */
package de.talrato.android.sofortident.core.pages.eid.entry.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavController

import de.talrato.android.sofortident.core.pages.eid.entry.presentation.EidEntryViewModel.Action
import de.talrato.android.sofortident.core.shared.navigation.controller.SofortIdentNavController
import de.talrato.android.sofortident.core.shared.utils.navigateBasedOnError

/**
 * Navigates inside an effect keyed on the action, so recomposing with the same action does not
 * navigate again.
 */
@Composable
internal fun HandleViewModelActions(
    action: Action,
    sofortNavController: SofortIdentNavController,
    composeNavController: NavController,
    onCompleted: () -> Unit,
) {
    // The context is read here, during composition, because the effect's coroutine body cannot
    // read a composition local.
    val context = LocalContext.current
    LaunchedEffect(action) {
        when (action) {
            is Action.NavigateToCancelDialog -> sofortNavController.showCancellationDialog()
            is Action.NavigateWithError -> sofortNavController.navigateBasedOnError(action.error, context)
            is Action.NavigateWithLink -> sofortNavController.navigate(action.link)
            is Action.OpenImpressumLink -> sofortNavController.navigate(action.link, true)
            is Action.NavigateToEidPermissions -> composeNavController.navigate("permissions")
            // Idle navigates nowhere but still falls through to the completion callback.
            Action.Idle -> Unit
        }
        // Runs after every branch, once the navigation call has returned.
        onCompleted()
    }
}
