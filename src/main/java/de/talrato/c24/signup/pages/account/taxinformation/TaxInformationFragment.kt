/*
 * Hosts the tax information screen. The view model is resolved through Koin's viewModel delegate,
 * and initUI sets the Compose tree, passing the fragment itself so the lower composables can reach
 * the view model.
 */
package de.talrato.c24.signup.pages.account.taxinformation

import androidx.compose.ui.platform.ComposeView
import de.talrato.c24.commonUiCompose.base.BaseComposeFragment
import de.talrato.c24.signup.pages.account.taxinformation.viewmodel.TaxInformationViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class TaxInformationFragment : BaseComposeFragment<TaxInformationViewModel>() {
    override val viewModel: TaxInformationViewModel by viewModel()

    override fun initUI(view: ComposeView) {
        view.setContent {
            ScaffoldContent(this)
        }
    }
}
