package de.talrato.android.sofortident.core.pages.idconfirm.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import de.talrato.android.sofortident.core.pages.idconfirm.presentation.viewmodel.Action
import de.talrato.android.sofortident.core.shared.navigation.controller.SofortIdentNavController
import de.talrato.android.sofortident.core.shared.utils.navigateBasedOnError

@Composable
fun HandleViewModelActions(action: Action?, navController: SofortIdentNavController, onCompleted: () -> Unit) {
    val context = LocalContext.current
    // A null action means nothing is pending, so no navigation runs and onCompleted is skipped.
    // Keyed on the action, so recomposing with the same action does not navigate again.
    LaunchedEffect(action) {
        if (action != null) {
            when (action) {
                is Action.NavigateWithError -> navigateBasedOnError(navController, action.error, context)
                is Action.OpenDocument -> navController.navigateToDocumentViewerScreen(action.url, action.title)
                is Action.NavigateNext -> navController.navigate(action.nextStep)
                is Action.ShowCancelDialog -> navController.showCancellationDialog()
                else -> {}
            }
            // Invoked after dispatch for every non-null action, so the caller can clear the handled
            // action.
            onCompleted()
        }
    }
}
