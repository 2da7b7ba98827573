/*
 * Hosts the employment information step as a Compose screen, with the view model serving as both
 * the callback target and the source of UI state. The loading slot shows a modal bottom sheet
 * whose content depends on the type of the view model's current banner: a joint-account sheet, a
 * promo-code sheet, or nothing. Closing the sheet, either by dismissing it or through the promo
 * sheet's own callback, clears the banner in the view model.
 */
package de.talrato.c24.signup.pages.account.employmentinformation

import androidx.compose.ui.platform.ComposeView
import de.talrato.c24.commonUiCompose.base.BaseComposeFragment
import de.talrato.c24.commonUiCompose.base.ModalBottomSheet
import de.talrato.c24.commonUiCompose.generic.banners.JointAccountBannerData
import de.talrato.c24.commonUiCompose.generic.banners.PromotionBannerData
import de.talrato.c24.security.composables.jointAccountBottomSheet.BottomSheetContent
import de.talrato.c24.security.utils.EmploymentInformationScreen
import de.talrato.c24.security.utils.PromoCodeBottomSheet
import de.talrato.c24.signup.pages.account.employmentinformation.viewmodel.EmploymentInformationViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class EmploymentInformationFragment : BaseComposeFragment<EmploymentInformationViewModel>() {

    /**
     * Koin resolves the view model lazily, on first access.
     */
    override val viewModel: EmploymentInformationViewModel by viewModel()

    override fun initUI(view: ComposeView) {
        view.setContent {
            EmploymentInformationScreen(
                callBacks = viewModel,
                uiState = viewModel.uiStateFlow,
                loadingContent = {
                    ModalBottomSheet(
                        skipPartiallyExpanded = false,
                        showCloseButton = true,
                        onDismissRequest = { viewModel.clearBanner() }
                    ) {
                        // Any other banner type, including null, leaves the body of the sheet
                        // empty.
                        when (viewModel.banner) {
                            is JointAccountBannerData -> BottomSheetContent(
                                viewModel,
                                viewModel.jointAccountStateFlow
                            )

                            is PromotionBannerData -> PromoCodeBottomSheet(
                                { viewModel.clearBanner() },
                                viewModel.promoCodeBottomSheetModel,
                                viewModel.promoCodeBottomSheetModel.state
                            )

                            else -> {}
                        }
                    }
                }
            )
        }
    }
}
