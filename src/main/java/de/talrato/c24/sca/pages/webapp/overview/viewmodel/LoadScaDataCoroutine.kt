/*
 * Loads SCA details for the view model's reference and copies them into the view model, moving
 * loadState from LOADING to SUCCESS or ERROR. run is a suspend function and writes straight into
 * the view model's fields, which TrackAndNavigateCoroutine later reads to choose a tracking event
 * and decide whether to navigate. Loaded details go to one of the view model's bind helpers,
 * chosen by SCA type and subtype.
 */
package de.talrato.c24.sca.pages.webapp.overview.viewmodel

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.parseDateLenient
import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import de.talrato.c24.base.crashreporting.CrashLogHelper
import de.talrato.c24.base.crashreporting.CrashReportLevel
import de.talrato.c24.base.data.banking.enums.Frequency
import de.talrato.c24.base.data.banking.sca.StrongCustomerAuthenticationEntity
import de.talrato.c24.base.data.banking.sca.enums.SCASubType
import de.talrato.c24.base.data.banking.sca.enums.SCAType
import de.talrato.c24.sca.pages.base.data.ScaLoadState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

internal class LoadScaDataCoroutine( private val outerViewModel : ScaWebAppOverviewViewModel,
									 private val scope : CoroutineScope)
{
	/**
	 * Starts as the same instance as outerViewModel; both names below refer to that one view
	 * model.
	 */
	private var viewModel : ScaWebAppOverviewViewModel = outerViewModel

	private var scaDetails : StrongCustomerAuthenticationEntity? = null

	suspend fun run()
	{
		try
		{
			outerViewModel.loadState.value = ScaLoadState.LOADING

			scaDetails = outerViewModel.repository.confirmSca( outerViewModel.reference )
			val details = scaDetails
			if ( details == null )
			{
				// No SCA data available: report the error and reset the SCA state
				outerViewModel.loadState.value = ScaLoadState.ERROR
				outerViewModel.repository.clearScaState()
				return
			}

			viewModel.sendScaRequest( details.accountNumber )

			// A missing creation date passes null to validateDateRange, and the current time comes
			// from the view model's time synchronizer.
			val parsedDate = details.creationDate?.let { it.parseDateLenient() }
			viewModel.validateDateRange( parsedDate, viewModel.expiryDate, viewModel.timeSynchronizer.now().time )

			viewModel.scaSource = details.source
			viewModel.scaType = details.scaType ?: SCAType.Undefined
			viewModel.scaSubType = details.scaSubType ?: SCASubType.Undefined
			// An amount string that is not a number becomes null; for example "12.50" gives 12.5,
			// while "12,50" gives null, which later stops navigation.
			viewModel.amount = details.amount?.let { it.toDoubleOrNull() }
			viewModel.frequency = details.frequency ?: Frequency.NONE
			// ONCE marks the transfer as scheduled, and any frequency other than NONE and ONCE
			// marks it as submitted, so the two flags are never both true.
			viewModel.isScheduled = viewModel.frequency == Frequency.ONCE
			viewModel.isSubmitted =
					!(viewModel.frequency == Frequency.NONE || viewModel.frequency == Frequency.ONCE)

			// Order matters: the instant-payment case must come before the general Payment case,
			// which would otherwise catch it. An unexpected type is only logged, and loadState
			// still becomes SUCCESS.
			when
			{
				viewModel.scaType == SCAType.Payment &&
						viewModel.scaSubType == SCASubType.InstantPayment ->
				{
					ScaWebAppOverviewViewModel.bindSinglePayment( viewModel, details )
				}
				viewModel.scaType == SCAType.Payment ->
				{
					ScaWebAppOverviewViewModel.bindScheduledPayment( viewModel, details )
				}
				viewModel.scaType == SCAType.Return ->
				{
					ScaWebAppOverviewViewModel.bindSddReturn( viewModel, details )
				}
				viewModel.scaType == SCAType.Update ->
				{
					ScaWebAppOverviewViewModel.bindUpdatePayment( viewModel, details )
				}
				else ->
				{
					CrashLogHelper.logWithDefaults( viewModel.crashUtils,
													"Unexpected SCAType = ${viewModel.scaType} for WebApp SCA was provided",
													CrashReportLevel.ERROR )
				}
			}
			viewModel.loadState.value = ScaLoadState.SUCCESS
		}
		catch( e : CancellationException )
		{
			throw e
		}
		catch( e : Exception )
		{
			// Cancellation is rethrown above. Unlike the null-details path, the SCA state is not
			// cleared here.
			logInfo( outerViewModel, "[WebAppScaOverviewViewModel]Exception with message ${e.message}" )
			outerViewModel.loadState.value = ScaLoadState.ERROR
		}
	}
}
