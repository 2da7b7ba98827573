/*
 * Fills the modal bottom sheet with one of two sheet bodies, picked by the runtime type of the
 * view model's banner. The joint account sheet receives the view model and its joint account
 * banner flow. The promo code sheet receives its component model and that model's state, and
 * dismissing it calls clearError.
 */
package de.talrato.c24.signup.pages.account.taxinformation

import androidx.compose.runtime.Composable
import de.talrato.c24.commonUiCompose.generic.banners.JointAccountBannerData
import de.talrato.c24.commonUiCompose.generic.banners.PromotionBannerData
import de.talrato.c24.security.composables.jointAccountBottomSheet.BottomSheetContent as JointAccountBottomSheet
import de.talrato.c24.security.utils.PromoCodeBottomSheet

@Composable
fun BannerContent(fragment: TaxInformationFragment) {
    when (fragment.viewModel.banner) {
        is JointAccountBannerData -> {
            JointAccountBottomSheet(
                fragment.viewModel,
                fragment.viewModel.jointAccountBannerFlow
            )
        }

        is PromotionBannerData -> {
            PromoCodeBottomSheet(
                onDismiss = { fragment.viewModel.clearError() },
                viewModel = fragment.viewModel.promoCodeBottomSheetComponentModel,
                uiState = fragment.viewModel.promoCodeBottomSheetComponentModel.state
            )
        }

        // A null banner, or a banner of any other type, leaves the sheet with no body.
        null -> {}

        else -> {}
    }
}
