/*
 * Shows the debit-account choice screen as Compose content, with the view model resolved through
 * Koin and handed to ChooseDebitAccountScreen.
 */
package de.talrato.c24.investmentoffering.pages.creationchoosedebitaccount

import androidx.compose.ui.platform.ComposeView
import de.talrato.c24.commonUiCompose.base.BaseComposeFragment
import de.talrato.c24.documentcenter.composables.ChooseDebitAccountScreen
import de.talrato.c24.investmentoffering.pages.creationchoosedebitaccount.viewmodel.ChooseDebitAccountViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class InvestmentOfferingCreationChooseDebitAccountFragment : BaseComposeFragment<ChooseDebitAccountViewModel>() {
    /**
     * The Koin viewModel delegate is lazy, so the instance is created or looked up only when first
     * read, here in initUI.
     */
    override val viewModel: ChooseDebitAccountViewModel by viewModel<ChooseDebitAccountViewModel>()

    override fun initUI(view: ComposeView) {
        view.setContent {
            // The same view model instance is passed both through its uiState and as itself, so
            // the screen reads from and calls into one object.
            ChooseDebitAccountScreen(
                viewModel.uiState,
                viewModel
            )
        }
    }
}
