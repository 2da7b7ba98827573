/*
 * Hosts the residual debt insurance Compose screen. One Koin-provided view model supplies both the
 * observed UI state flow and the action callbacks to InsuranceScreen.
 */
package de.talrato.c24.loan.pages.insurance

import androidx.compose.ui.platform.ComposeView
import de.talrato.c24.commonUiCompose.base.BaseComposeFragment
import de.talrato.c24.loan.pages.insurance.screen.InsuranceScreen
import de.talrato.c24.loan.pages.insurance.viewmodel.ResidualDebtInsuranceViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Entry point for the Residual Debt Insurance Jetpack Compose UI.
 */
class ResidualDebtInsuranceFragment : BaseComposeFragment<ResidualDebtInsuranceViewModel>() {

    /**
     * Koin's viewModel delegate resolves this lazily on first access and scopes it to this
     * fragment's ViewModelStore, so it survives configuration changes.
     */
    override val viewModel: ResidualDebtInsuranceViewModel by viewModel()

    override fun initUI(view: ComposeView) {
        // The same object is passed twice: once for its state flow and once as the
        // InsuranceActions handlers.
        view.setContent {
            InsuranceScreen(
                viewModelState = viewModel.uiStateFlow,
                actions = viewModel
            )
        }
    }
}
