/*
 * Builds a composable lambda that draws the bottom sheet, with the view model serving both as its
 * callback target and as its state source.
 */
package de.talrato.c24.signup.pages.autoident

import androidx.compose.runtime.Composable
import de.talrato.c24.security.composables.jointAccountBottomSheet.BottomSheetContent
import de.talrato.c24.signup.pages.autoident.viewmodel.AutoIdentViewModel2

fun AutoIdentContent(
    viewModel: AutoIdentViewModel2,
): @Composable () -> Unit = {
    BottomSheetContent(
        callBacks = viewModel,
        uiState = viewModel.jointSheetStateFlow,
    )
}
