/*
 * Shows the downgrade information screen inside a Compose-based fragment. Koin provides the view
 * model, and initUI places DowngradeInformationScreen into the given ComposeView. The screen
 * receives both the view model's state and the view model itself.
 */
package de.talrato.c24.account.pages.accountPlanChange.downgradeInformation

import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import de.talrato.c24.account.pages.accountPlanChange.downgradeInformation.screen.DowngradeInformationScreen
import de.talrato.c24.account.pages.accountPlanChange.downgradeInformation.viewmodel.DowngradeInformationViewModel
import de.talrato.c24.commonUiCompose.base.BaseComposeFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class AccountPlanChangeDowngradeInformationFragment : BaseComposeFragment<DowngradeInformationViewModel>() {

    /**
     * The Koin viewModel delegate resolves the instance lazily on first access, scoped to this
     * fragment.
     */
    override val viewModel by viewModel<DowngradeInformationViewModel>()

    override fun initUI(view: ComposeView) {
        view.setContent {
            // Screen content fed with the view model's state; the modifier is left at its default
            DowngradeInformationScreen(viewModel.state, viewModel)
        }
    }
}
