/*
 * Turns one EidPermissionsViewModel action into a single navigation call and then reports that it
 * has finished. Cancel, error and link actions go through the SofortIdentNavController. The PIN
 * page is reached through the plain NavController using the route "pin". onCompleted runs after
 * every branch, including Idle.
 */
package de.talrato.android.sofortident.core.pages.eid.permissions.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavController
import de.talrato.android.sofortident.core.shared.navigation.controller.SofortIdentNavController
import de.talrato.android.sofortident.core.shared.utils.navigateBasedOnError

@Composable
fun HandleViewModelActions(
    action: EidPermissionsViewModel.Action,
    sofortNavController: SofortIdentNavController,
    navController: NavController,
    onCompleted: () -> Unit,
) {
    // Read here during composition, because LocalContext.current is composable and cannot be read
    // inside the effect's coroutine.
    val context = LocalContext.current
    // This runs in an effect keyed on the action, so recomposing with the same action does not
    // navigate again.
    LaunchedEffect(action) {
        when (action) {
            EidPermissionsViewModel.Action.Idle -> {}
            EidPermissionsViewModel.Action.NavigateToCancelDialog -> {
                sofortNavController.showCancellationDialog()
            }

            is EidPermissionsViewModel.Action.NavigateWithError -> {
                // The error handling receives the SofortIdent controller, not the plain
                // NavController used for the PIN route.
                navigateBasedOnError(
                    navController = sofortNavController,
                    error = action.error,
                    context = context,
                )
            }

            is EidPermissionsViewModel.Action.NavigateWithLink -> {
                sofortNavController.navigate(action.link)
            }

            EidPermissionsViewModel.Action.NavigateToPinPage -> {
                navController.navigate("pin")
            }
        }
        // Called after the navigation call returns, and also for Idle, where no navigation took
        // place.
        onCompleted()
    }
}
