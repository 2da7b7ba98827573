/*
 * Shows the sign-up phone number input as a Compose screen built on the shared phone number input
 * fragment. The view model comes from Koin, and initUI places PhoneNumberInputScreen in the
 * ComposeView with a trailing lambda holding a modal bottom sheet. The sheet's content depends on
 * the runtime type of viewModel.bannerData: joint account data shows the joint account sheet,
 * promotion data shows the promo code sheet, and anything else leaves the sheet empty. Dismissing
 * the sheet, or the promo sheet's own dismiss, sends ClearUiStateFunction so the view model resets
 * its UI state.
 */
package de.talrato.c24.signup.pages.signup.phonenumber

import androidx.compose.ui.platform.ComposeView
import de.talrato.c24.commonUiCompose.base.ModalBottomSheet
import de.talrato.c24.commonUiCompose.generic.banners.JointAccountBannerData
import de.talrato.c24.commonUiCompose.generic.banners.PromotionBannerData
import de.talrato.c24.jointAccounts.pages.closure.consequences.screen.PhoneNumberInputScreen
import de.talrato.c24.security.composables.jointAccountBottomSheet.BottomSheetContent
import de.talrato.c24.security.pages.generic.phonenumberinputcompose.PhoneNumberInputComposeFragment
import de.talrato.c24.security.pages.generic.phonenumberinputcompose.viewModel.ClearUiStateFunction
import de.talrato.c24.security.utils.PromoCodeBottomSheet
import de.talrato.c24.signup.pages.signup.phonenumber.viewmodel.SignUpPhoneNumberViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class SignUpPhoneNumberFragment : PhoneNumberInputComposeFragment<SignUpPhoneNumberViewModel>() {

    /**
     * The Koin delegate resolves the view model lazily, on first access to this property.
     */
    override val viewModel: SignUpPhoneNumberViewModel by viewModel()

    override fun initUI(view: ComposeView) {
        view.setContent {
            PhoneNumberInputScreen(
                uiState = viewModel.uiState,
                viewModel = viewModel
            ) {
                // skipPartiallyExpanded set to false lets the sheet rest half open, and back press
                // dismisses it through the same ClearUiStateFunction path as any other dismiss
                // request.
                ModalBottomSheet(
                    skipPartiallyExpanded = false,
                    shouldDismissOnBackPress = true,
                    onDismissRequest = {
                        viewModel.updateUiState(ClearUiStateFunction)
                    },
                    content = {
                        when (viewModel.bannerData) {
                            is JointAccountBannerData -> {
                                // The view model itself serves as the callbacks, and the sheet
                                // reads its read-only state flow.
                                BottomSheetContent(
                                    callBacks = viewModel,
                                    uiState = viewModel.uiStateFlowReadOnly
                                )
                            }

                            is PromotionBannerData -> {
                                // Driven by the view model's promo code component model and that
                                // model's state; its own onDismiss clears the UI state exactly
                                // like the outer sheet does.
                                PromoCodeBottomSheet(
                                    onDismiss = {
                                        viewModel.updateUiState(ClearUiStateFunction)
                                    },
                                    viewModel = viewModel.promoCodeBottomSheetComponentModel,
                                    uiState = viewModel.promoCodeBottomSheetComponentModel.state
                                )
                            }
                            else -> {}
                        }
                    }
                )
            }
        }
    }
}
