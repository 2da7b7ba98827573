/*
 * Decides the next step when SofortIdent is started. With an offer id on the view model it
 * navigates to the IBAN step; otherwise it sends an error-level crash report and does not
 * navigate.
 */
package de.talrato.c24.investmentoffering.pages.sofortIdent.info.viewModel

import de.talrato.c24.account.pages.savingsRules.selection.screen.AccountScreenUtils
import de.talrato.c24.base.crashreporting.CrashReportLevel
import kotlinx.coroutines.CoroutineScope

// Continues to the IBAN step, or reports that no offer id was passed.
internal class InvestmentSofortIdentInformationViewModelOfferIdCheck(
    private val viewModel: InvestmentSofortIdentInformationViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The offer id is copied into a local so that the null check smart-casts it for the
        // navigation call.
        val offerId = viewModel.offerId
        if (offerId != null) {
            viewModel.navigationDelegate.navigateToAccountSofortIdentIban(offerId)
        } else {
            AccountScreenUtils.logToCrashReporting(
                viewModel,
                "offerId is null in [InvestmentSofortIdentInformationViewModel] so user stuck on this screen",
                CrashReportLevel.ERROR,
            )
        }
    }
}
