/*
 * Hosts the edit-tax Compose screen in a fragment. Koin supplies the TaxInformationEditViewModel,
 * and initUI sets the ComposeView's content to EditTaxInformationScreen, built with that view
 * model.
 */
package de.talrato.c24.pages.profile.settings.edittaxinformation

import androidx.compose.ui.platform.ComposeView
import de.talrato.c24.commonUiCompose.base.BaseComposeFragment
import de.talrato.c24.pages.profile.settings.edittaxinformation.viewmodel.TaxInformationEditViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class EditTaxInformationFragment : BaseComposeFragment<TaxInformationEditViewModel>() {
    override val viewModel: TaxInformationEditViewModel by viewModel()

    override fun initUI(view: ComposeView) {
        view.setContent { EditTaxInformationScreen(viewModel) }
    }
}
