package de.talrato.android.sofortident.core.pages.eid.entry.presentation

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavController

import de.talrato.android.sofortident.core.pages.eid.entry.presentation.EidEntryViewModel.Action
import de.talrato.android.sofortident.core.shared.navigation.controller.SofortIdentNavController
import de.talrato.android.sofortident.core.shared.utils.navigateBasedOnError

/**
 * Navigates directly during composition rather than inside an effect, so recomposing with the same
 * action navigates again.
 */
@Composable
internal fun HandleViewModelActions(
    action: Action,
    sofortNavController: SofortIdentNavController,
    composeNavController: NavController,
    onCompleted: () -> Unit,
) {
    val context = LocalContext.current
    when (action) {
        is Action.NavigateToCancelDialog -> sofortNavController.showCancellationDialog()
        is Action.NavigateWithError -> sofortNavController.navigateBasedOnError(action.error, context)
        is Action.NavigateWithLink -> sofortNavController.navigate(action.link)
        is Action.OpenImpressumLink -> sofortNavController.navigate(action.link, true)
        is Action.NavigateToEidPermissions -> composeNavController.navigate("permissions")
        Action.Idle -> Unit
    }
    // Runs after every branch, Idle included, letting the caller clear the consumed action.
    onCompleted()
}
