package de.talrato.c24.signup.composables.promocodeBottomSheet.composable

import kotlinx.coroutines.CoroutineScope

// Notifies the caller and resets the sheet state once the sheet asks to be dismissed.
internal fun DismissSheetEffect(
    state: PromoCodeBottomSheetUiState,
    onDismiss: () -> Unit,
    viewModel: PromoCodeBottomSheetCallbacks
): suspend CoroutineScope.() -> Unit = {
    if (state.dismiss) {
        // The caller is told first. Clearing dismiss afterwards keeps a later run from closing the
        // sheet again.
        onDismiss()
        viewModel.onDismiss()
    }
}
