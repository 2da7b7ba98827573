/*
 * Compose entry point that forwards its dismiss callback, callbacks object, UI state flow and
 * modifier, in that order, to PromoCodeBottomSheet without adding logic.
 */
package de.talrato.c24.signup.composables.promocodeBottomSheet.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import de.talrato.c24.security.utils.PromoCodeBottomSheet
import kotlinx.coroutines.flow.StateFlow

@Composable
fun PromoCodeBottomSheetComposable(onDismiss: () -> Unit, viewModel: PromoCodeBottomSheetCallbacks, uiState: StateFlow<PromoCodeBottomSheetUiState>, modifier: Modifier = Modifier) {
    PromoCodeBottomSheet(onDismiss, viewModel, uiState, modifier)
}
