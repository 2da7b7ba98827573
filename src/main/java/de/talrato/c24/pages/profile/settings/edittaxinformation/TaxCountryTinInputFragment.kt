/*
 * Hosts TaxCountryTinInputScreen inside a ComposeView. It passes the view model's uiState and the
 * view model itself, which the screen uses for both state and events. The view model is resolved
 * lazily through Koin.
 */
package de.talrato.c24.pages.profile.settings.edittaxinformation

import androidx.compose.ui.platform.ComposeView
import de.talrato.c24.commonUiCompose.base.BaseComposeFragment
import de.talrato.c24.jointAccounts.pages.invitation.creationSuccess.screen.TaxCountryTinInputScreen
import de.talrato.c24.pages.profile.settings.edittaxinformation.viewmodel.TaxIdInputViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class TaxCountryTinInputFragment :
    BaseComposeFragment<TaxIdInputViewModel>() {
    override val viewModel: TaxIdInputViewModel by viewModel()

    override fun initUI(view: ComposeView) {
        view.setContent {
            TaxCountryTinInputScreen(
                viewModel.uiState,
                viewModel
            )
        }
    }
}
