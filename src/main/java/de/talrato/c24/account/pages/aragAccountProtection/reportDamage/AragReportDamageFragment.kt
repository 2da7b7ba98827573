/*
 * Compose host for the damage report screen: the Koin-provided AragReportDamageViewModel is
 * resolved lazily on first access, and initUI passes its uiState together with the view model
 * itself as the screen's second argument.
 */
package de.talrato.c24.account.pages.aragAccountProtection.reportDamage

import androidx.compose.ui.platform.ComposeView
import de.talrato.c24.account.pages.aragAccountProtection.reportDamage.screen.AragReportDamageScreen
import de.talrato.c24.account.pages.aragAccountProtection.reportDamage.viewmodel.AragReportDamageViewModel
import de.talrato.c24.commonUiCompose.base.BaseComposeFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class AragReportDamageFragment : BaseComposeFragment<AragReportDamageViewModel>() {

	override val viewModel: AragReportDamageViewModel by viewModel()

	override fun initUI(view: ComposeView) {
		view.setContent {
			AragReportDamageScreen(viewModel.uiState, viewModel)
		}
	}
}
