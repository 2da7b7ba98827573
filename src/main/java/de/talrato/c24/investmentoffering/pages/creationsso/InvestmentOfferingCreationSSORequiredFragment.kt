/*
 * A fragment that shows the SSO creation screen in Compose for an investment offer. The
 * InvestmentOfferingCreationSsoViewModel comes from Koin. That single instance serves as the base
 * class's viewModel, the screen's state source and the screen's callback target.
 */
package de.talrato.c24.investmentoffering.pages.creationsso

import androidx.compose.ui.platform.ComposeView
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.commonUiCompose.base.SsoFragment
import de.talrato.c24.documentcenter.composables.filters.CreationSsoScreen
import de.talrato.c24.investmentoffering.pages.creationsso.viewmodel.InvestmentOfferingCreationSsoViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class InvestmentOfferingCreationSSORequiredFragment :
    SsoFragment<InvestmentOfferingCreationSsoViewModel>() {

    /**
     * Koin's viewModel delegate resolves lazily on first access of value and is scoped to this
     * fragment. All three uses share one instance.
     */
    private val viewModelProvider = viewModel<InvestmentOfferingCreationSsoViewModel>()

    override val viewModel: InvestmentOfferingCreationSsoViewModel get() = viewModelProvider.value

    override fun initUI(view: ComposeView) {
        // Base setup runs first, then this fragment's content is installed on the same
        // ComposeView.
        super.initUI(view)
        view.setContent {
            CreationSsoScreen(
                uiState = viewModelProvider.value.uiStateFlow,
                callback = viewModelProvider.value,
            )
        }
    }
}
