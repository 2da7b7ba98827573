/*
 * Shows the creation summary screen and applies an amount that another destination hands back
 * through the saved state handle. The Koin view model is passed to the screen as both its state
 * flow and its event handler. When a bundle arrives, its amount is formatted into the chosen
 * deposit card and the entry is then removed.
 */
package de.talrato.c24.investmentoffering.pages.creationsummary

import android.os.Bundle
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.LifecycleOwner
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatAmount
import de.talrato.c24.commonUiCompose.base.BaseComposeFragment
import de.talrato.c24.documentcenter.composables.filters.CreationSummaryScreen
import de.talrato.c24.investmentoffering.composables.SelectedInvestmentCardData
import de.talrato.c24.investmentoffering.pages.creationsummary.viewmodel.CreationSummaryViewModel
import kotlinx.coroutines.flow.update
import org.koin.androidx.viewmodel.ext.android.viewModel

class InvestmentOfferingCreationSummaryFragment : BaseComposeFragment<CreationSummaryViewModel>() {
	/**
	 * Lazy Koin delegate: the view model is created on the first read of value and reused
	 * afterwards.
	 */
	private val viewModelDelegate =
		viewModel<CreationSummaryViewModel>()

	override val viewModel: CreationSummaryViewModel
		get() {
			return viewModelDelegate.value
		}

	override fun initUI(composeView: ComposeView) {
		composeView.setContent{
			CreationSummaryScreen(
				viewModelDelegate.value.uiStateFlow,
				viewModelDelegate.value
			)
		}
	}

	override fun observeViewModelData(
		viewLifecycleOwner: LifecycleOwner,
		viewModel: CreationSummaryViewModel
	) {
		super.observeViewModelData(viewLifecycleOwner, viewModel)

		savedStateHandle?.let{
			it.getLiveData<Bundle>("nav_graph_data_shared_key").observe(viewLifecycleOwner){bundle: Bundle? ->
				if (bundle != null) {
					bundle.getString("amount")?.let { amount ->
						// Put the returned amount into the summary, keeping the other summary fields
						val uiState = viewModel.mutableUiState
						val summaryData = uiState.value.chosenDepositCardData
						// With no card selected yet there is nothing to update, so the amount is
						// dropped but the key is still removed.
						if (summaryData != null) {
							// The rebuilt card has both trailing flags set to true, whatever their
							// earlier values were.
							uiState.update { state ->
								state.copy(
									chosenDepositCardData = SelectedInvestmentCardData(
										summaryData.depositBank,
										summaryData.product,
										summaryData.interestRate,
										summaryData.paymentCycle,
										formatAmount(viewModel.app, amount, false),
										true,
										true
									)
								)
							}
						}
					}
					// Consume the shared result so it is handled only once
					savedStateHandle?.remove<Bundle>("nav_graph_data_shared_key")
				}
			}
		}

	}
}
