/*
 * Hosts the creation status screen in Compose. It resolves its view model through Koin, and initUI
 * passes the view model's state, together with the view model itself, to CreationStatusScreen.
 */
package de.talrato.c24.investmentoffering.pages.creationstatus

import androidx.compose.ui.platform.ComposeView
import de.talrato.c24.commonUiCompose.base.BaseComposeFragment
import de.talrato.c24.documentcenter.composables.filters.CreationStatusScreen
import de.talrato.c24.investmentoffering.pages.creationstatus.viewmodel.InvestmentOfferingCreationStatusViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class InvestmentOfferingCreationStatusFragment : BaseComposeFragment<InvestmentOfferingCreationStatusViewModel>() {
    /**
     * Koin's viewModel delegate resolves this lazily and scopes it to this fragment.
     */
    override val viewModel: InvestmentOfferingCreationStatusViewModel by viewModel()

    override fun initUI(view: ComposeView) {
        view.setContent {
            CreationStatusScreen(viewModel.state, viewModel)
        }
    }
}
