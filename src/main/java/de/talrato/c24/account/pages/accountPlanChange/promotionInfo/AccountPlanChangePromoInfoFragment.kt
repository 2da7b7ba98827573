/*
 * Shows the promotion info page as Compose content, with its PromotionInfoViewModel supplied by
 * Koin's viewModel delegate.
 */
package de.talrato.c24.account.pages.accountPlanChange.promotionInfo

import androidx.compose.ui.platform.ComposeView
import de.talrato.c24.account.pages.accountPlanChange.promotionInfo.screen.PromotionInfoScreen
import de.talrato.c24.account.pages.accountPlanChange.promotionInfo.viewmodel.PromotionInfoViewModel
import de.talrato.c24.commonUiCompose.base.BaseComposeFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class AccountPlanChangePromoInfoFragment : BaseComposeFragment<PromotionInfoViewModel>() {

    override val viewModel: PromotionInfoViewModel by viewModel()

    override fun initUI(composeView: ComposeView) {
        // The view model serves twice: as the screen's callback and, through uiState, as its data.
        composeView.setContent {
            PromotionInfoScreen(
                callback = viewModel,
                uiData = viewModel.uiState,
            )
        }
    }

}
