/*
 * Hosts the chargeback Compose screen, with its view model resolved lazily through Koin.
 */
package de.talrato.c24.payment.chargeback

import androidx.compose.ui.platform.ComposeView
import de.talrato.c24.commonUiCompose.base.BaseComposeFragment
import de.talrato.c24.payment.chargeback.screen.ChargebackScreen
import de.talrato.c24.payment.chargeback.viewmodel.ChargebackViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class ChargebackFragment : BaseComposeFragment<ChargebackViewModel>() {

		override val viewModel by viewModel<ChargebackViewModel>()

		override fun initUI(view: ComposeView) {

				view.setContent {
						// The view model supplies the ui state flow and doubles as the screen's
						// callback, so it must implement that callback type.
						with(viewModel) {
								ChargebackScreen(
										uiState = uiStateFlow,
										callback = this,
								)
						}
				}
		}
}
