/*
 * Renders the bottom sheet for the account progress screen, reading all its state from the
 * fragment's AccountProgressViewModel2. PromoCodeBottomSheetLayout gets the sheet state and the
 * view model. Its content opens a ModalBottomSheet whose body depends on the runtime type of the
 * banner. Every close path calls hideDialog.
 */
package de.talrato.c24.signup.pages.account.progress

import androidx.compose.runtime.Composable
import de.talrato.c24.commonUiCompose.base.ModalBottomSheet
import de.talrato.c24.commonUiCompose.generic.banners.JointAccountBannerData
import de.talrato.c24.commonUiCompose.generic.banners.PromotionBannerData
import de.talrato.c24.security.composables.jointAccountBottomSheet.BottomSheetContent
import de.talrato.c24.security.utils.PromoCodeBottomSheet
import de.talrato.c24.signup.composables.promocodeBottomSheet.PromoCodeBottomSheetLayout
import de.talrato.c24.signup.pages.account.progress.viewmodel.AccountProgressViewModel2

/**
 * Holds the fragment and reads fragment.viewModel on each composition, so the view model must be
 * available before invoke runs.
 */
class PromoCodeContent(private val fragment: AccountProgressFragment<AccountProgressViewModel2>) {
    @Composable
    operator fun invoke() {
        PromoCodeBottomSheetLayout(
            fragment.viewModel.promoCodeSheetState,
            fragment.viewModel
        ) {
            // Each dismiss request goes to hideDialog, leaving the decision to close with the view
            // model.
            ModalBottomSheet(
                showDragHandle = false,
                skipPartiallyExpanded = true,
                onDismissRequest = { fragment.viewModel.hideDialog() }
            ) {
                // The sheet content depends on the kind of banner that was tapped
                when (fragment.viewModel.banner) {
                    is JointAccountBannerData -> BottomSheetContent(
                        jointAccountViewModel = fragment.viewModel,
                        uiState = fragment.viewModel.jointAccountState
                    )
                    is PromotionBannerData -> PromoCodeBottomSheet(
                        onDismiss = { fragment.viewModel.hideDialog() },
                        viewModel = fragment.viewModel.promoCodeBottomSheetModel,
                        uiState = fragment.viewModel.promoCodeBottomSheetModel.state
                    )
                    // With no banner, or a banner of another type, the sheet body stays empty and
                    // nothing fails.
                    null -> Unit
                    else -> Unit
                }
            }
        }
    }
}
