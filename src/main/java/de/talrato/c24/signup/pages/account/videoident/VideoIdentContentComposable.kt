/*
 * Composable that renders the bottom sheet content, using the view model as its callbacks and the
 * view model's promo code sheet state as the UI state.
 */
package de.talrato.c24.signup.pages.account.videoident

import androidx.compose.runtime.Composable
import de.talrato.c24.security.composables.jointAccountBottomSheet.BottomSheetContent
import de.talrato.c24.signup.pages.account.videoident.viewmodel.VideoIdentViewModel2

/**
 * Bottom sheet content shown while the banner is visible.
 */
@Composable
internal fun VideoIdentContentComposable(
    viewModel: VideoIdentViewModel2
) {
    BottomSheetContent(
        callBacks = viewModel,
        uiState = viewModel.promoCodeSheetState
    )
}
