/*
 * Draws the sign-up PIN entry screen from a fragment's view model and attaches a modal bottom
 * sheet whose body depends on the banner the view model holds. Closing the sheet, whether by
 * dismissing it or by the promo sheet's own dismiss callback, sends PinStateReset to the view
 * model. Sheet visibility itself is left to PinInputScreen and uiState.
 */
package de.talrato.c24.signup.pages.signup.pin

import androidx.compose.runtime.Composable
import de.talrato.c24.commonUiCompose.base.ModalBottomSheet
import de.talrato.c24.commonUiCompose.generic.banners.JointAccountBannerData
import de.talrato.c24.commonUiCompose.generic.banners.PromotionBannerData
import de.talrato.c24.jointAccounts.pages.closure.consequences.screen.PinInputScreen
import de.talrato.c24.security.composables.jointAccountBottomSheet.BottomSheetContent
import de.talrato.c24.security.pages.generic.pininputcompose.viewmodel.PinStateReset
import de.talrato.c24.security.utils.PromoCodeBottomSheet
import de.talrato.c24.signup.pages.signup.pin.viewmodel.SignUpPinBaseViewModel

@Composable
internal fun PinConsequencesContent(
    fragment: SignUpPinFragmentBase<SignUpPinBaseViewModel>,
) {
    val viewModel = fragment.viewModel
    val uiState = fragment.viewModel.uiState

    // The same view model is passed as the screen's view model and, inside the sheet, as the
    // joint-account callbacks. So every sheet action goes back to one state holder.
    PinInputScreen(
        uiState = uiState,
        viewModel = viewModel,
        bottomSheetContent = {
            ModalBottomSheet(
                showDragHandle = false,
                skipPartiallyExpanded = true,
                onDismissRequest = { viewModel.updateUiState(PinStateReset) },
            ) {
                // the sheet content depends on the currently active banner
                when (viewModel.activeBanner) {
                    is JointAccountBannerData -> BottomSheetContent(
                        callBacks = viewModel,
                        uiState = viewModel.readOnlyPinInputState,
                    )

                    is PromotionBannerData -> {
                        // The promo sheet is driven by a separate component model on the view
                        // model and reads its state from that model, not from uiState. Any banner
                        // type other than the two handled leaves the sheet empty.
                        PromoCodeBottomSheet(
                            onDismiss = {
                                viewModel.updateUiState(PinStateReset)
                            },
                            viewModel = viewModel.promoCodeBottomSheetComponentModel,
                            uiState = viewModel.promoCodeBottomSheetComponentModel.state
                        )
                    }

                    else -> { /* do nothing */ }
                }
            }
        },
    )
}
