/*
 * Sends one tracking event for the confirm click, chosen from the view model's scheduled and
 * submitted flags and its SCA type, and then may navigate to the web-app SCA verification. These
 * values are the ones set while the SCA data was loaded.
 */
package de.talrato.c24.sca.pages.webapp.overview.viewmodel

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.data.banking.sca.enums.SCASubType
import de.talrato.c24.base.data.banking.sca.enums.SCAType

internal class TrackAndNavigateCoroutine( private val viewModel : ScaWebAppOverviewViewModel)
{
	suspend fun run()
	{
		// Branches are checked in order, so a scheduled or submitted payment is tracked as such
		// even if its subtype is InstantPayment. Any case that matches nothing falls back to the
		// credit transfer event.
		when
		{
			viewModel.isScheduled && viewModel.scaType == SCAType.Update ->
			{
				trackMatomoEvent( viewModel.tracker,
								  "editScheduledCreditTransferSCA",
								  "click",
								  "confirmEditScheduledCreditTransferSCA" )
			}
			viewModel.isScheduled && viewModel.scaType == SCAType.Payment ->
			{
				trackMatomoEvent( viewModel.tracker, "webAppScheduledCreditTransferSCA", "click", "webAppConfirm" )
			}
			viewModel.isSubmitted && viewModel.scaType == SCAType.Update ->
			{
				trackMatomoEvent( viewModel.tracker,
								  "editStandingOrderSCA",
								  "click",
								  "confirmEditStandingOrderSCA" )
			}
			viewModel.isSubmitted && viewModel.scaType == SCAType.Payment ->
			{
				trackMatomoEvent( viewModel.tracker, "webAppStandingOrderSCA", "click", "webAppConfirm" )
			}
			viewModel.scaType == SCAType.Payment &&
					viewModel.scaSubType == SCASubType.InstantPayment ->
			{
				trackMatomoEvent( viewModel.tracker, "webAppInstantPaymentSCA", "click", "webAppConfirm" )
			}
			viewModel.scaType == SCAType.Return ->
			{
				trackMatomoEvent( viewModel.tracker,
								  "directDebitReturnSCA",
								  "click",
								  "buttonConfirmDirectDebitReturn" )
			}
			else -> trackMatomoEvent( viewModel.tracker, "webAppCreditTransferSCA", "click", "webAppConfirm" )
		}

		// Navigation happens only if an amount was parsed and a type is set; otherwise only the
		// event is sent.
		if ( viewModel.amount != null && viewModel.scaType != null )
		{
			viewModel.scaNavigation.navigateToWebAppScaVerification( viewModel.reference, viewModel.entryPoint )
		}
	}

}
