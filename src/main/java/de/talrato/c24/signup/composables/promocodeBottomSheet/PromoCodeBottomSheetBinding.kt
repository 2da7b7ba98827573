package de.talrato.c24.signup.composables.promocodeBottomSheet

import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.window.Dialog
import de.talrato.c24.base.navigation.LoadingOverlay
import de.talrato.c24.signup.composables.promocodeBottomSheet.viewmodel.PromoCodeBottomSheetViewModel
import de.talrato.c24.signup.pages.account.progress.viewmodel.ProgressActions
import de.talrato.c24.signup.pages.account.progress.viewmodel.SignUpProgressScreenUiState
import kotlinx.coroutines.flow.StateFlow

/**
 * A click on [banner] opens the promo code bottom sheet in [container], under [containerId].
 */
fun attachPromoCodeBottomSheet(
    banner: View,
    container: ViewGroup,
    containerId: Int,
    viewModel: PromoCodeBottomSheetViewModel,
) {
    banner.setOnClickListener(PromoCodeBottomSheetHost(container, containerId, viewModel))
}

/**
 * Draws [content] while the progress state asks for the bottom sheet. The content handles its own
 * dismissal; [actions] is the screen's view model the content belongs to.
 */
@Composable
fun PromoCodeBottomSheetLayout(
    uiState: StateFlow<SignUpProgressScreenUiState>,
    actions: ProgressActions,
    content: @Composable () -> Unit,
) {
    val state = uiState.collectAsState().value
    if (state.showBottomSheet) {
        content()
    }
}

/**
 * A loading dialog over the progress screen while [showDialog]; dismissing it runs dismissDialog.
 */
@Composable
fun ProgressDialog(viewModel: ProgressActions, showDialog: Boolean) {
    if (showDialog) {
        Dialog(onDismissRequest = { viewModel.dismissDialog() }) {
            LoadingOverlay()
        }
    }
}
