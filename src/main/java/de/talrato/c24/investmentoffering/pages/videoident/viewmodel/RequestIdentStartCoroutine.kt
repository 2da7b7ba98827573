/*
 * Asks the backend to start an Idnow ident for the view model's offer and stores the result in
 * identStartResponse, where StartVideoIdentCoroutine reuses it. Missing data is logged to crash
 * reporting.
 */
package de.talrato.c24.investmentoffering.pages.videoident.viewmodel

import de.talrato.c24.account.pages.savingsRules.selection.screen.logToCrashReporting
import de.talrato.c24.base.crashreporting.CrashReportLevel
import de.talrato.c24.base.data.videoident.IdentStartProvidersEnum

class RequestIdentStartCoroutine(private val viewModel: VideoIdentLoadingViewModel) {
    suspend operator fun invoke() {
        val offerId = viewModel.offerId

        // Without an offer id, no request is sent and any earlier start response is cleared.
        if (offerId == null) {
            logToCrashReporting(
                viewModel,
                "offerId is null in [InvestmentOfferingVideoIdentLoadingViewModel] ",
                CrashReportLevel.ERROR,
            )
            viewModel.identStartResponse = null
            return
        }

        val response =
            viewModel.startVideoIdentUsecase.repository.startIdent(IdentStartProvidersEnum.Idnow, offerId, true)

        if (response == null) {
            logToCrashReporting(
                viewModel,
                "offerId is null in [InvestmentOfferingVideoIdentLoadingViewModel] ",
                CrashReportLevel.ERROR,
            )
        }

        // The response is stored even when it is null, so a failed start replaces an earlier one.
        viewModel.identStartResponse = response
    }
}
