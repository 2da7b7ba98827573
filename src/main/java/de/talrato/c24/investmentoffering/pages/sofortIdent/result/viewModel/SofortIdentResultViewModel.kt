/*
 * Completes a SofortIdent flow when its result screen opens. The result and transaction id from
 * the fragment arguments go to SofortIdentResultUseCase, and the returned status picks the
 * navigation step. Finished moves on to the verification success screen, while Cancelled or a null
 * status pops back. Any other status pops back to the legitimation selection with a disabling
 * flag, and an exception logs the user out.
 */
package de.talrato.c24.investmentoffering.pages.sofortIdent.result.viewModel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import de.talrato.c24.base.data.securityLock.IdentStatusEnum
import de.talrato.c24.base.data.signup.PromoCodeRepository
import de.talrato.c24.base.pages.generic.accountCreation.viewmodel.BaseAccountCreationViewModel
import de.talrato.c24.base.pdf.data.PdfDataSource
import androidx.core.os.bundleOf
import de.talrato.c24.investmentoffering.navigation.InvestmentOfferingNavigator
import de.talrato.c24.investmentoffering.pages.sofortIdent.result.InvestmentSofortIdentResultFragmentArgs
import de.talrato.c24.investmentoffering.usecases.SofortIdentResultUseCase
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

/**
 * Hands the application and both repositories to the account-creation base view model and keeps
 * the navigator and use case as public properties.
 */
class SofortIdentResultViewModel(
    app: Application,
    promoCodeRepository: PromoCodeRepository,
    pdfRepository: PdfDataSource,
    val navigationDelegate: InvestmentOfferingNavigator,
    val completeSofortIdentProcessUseCase: SofortIdentResultUseCase
) : BaseAccountCreationViewModel(
    app = app,
    promoCodeRepository = promoCodeRepository,
    pdfRepository = pdfRepository,
) {
    override fun onCreate(argumentsBundle: Bundle) {
        super.onCreate(argumentsBundle)
        // Runs in viewModelScope, so the mapping and the navigation that follows are cancelled
        // when the view model is cleared.
        viewModelScope.launch {
            val args = InvestmentSofortIdentResultFragmentArgs.fromBundle(argumentsBundle)

            try {
                // The use case yields a nullable IdentStatusEnum. Finished, Cancelled and null are
                // matched explicitly, and every other value falls to the else branch.
                when (
                    completeSofortIdentProcessUseCase.mapIdentResult(
                        result = args.result,
                        sofortIdentTransactionId = args.transactionId
                    )
                ) {
                    IdentStatusEnum.Finished -> {
                        navigationDelegate.navigateToLegitimationVerificationSuccess()
                    }
                    IdentStatusEnum.Cancelled -> {
                        navigationDelegate.popBackStack(
                            backToOverviewCallback = {
                                logInfo("AccountSofortIdentResult: canceled has no back stack")
                                navigationDelegate.logout()
                            }
                        )
                    }
                    // A null status follows the same path as Cancelled; only the log text differs,
                    // naming it a network error.
                    null -> {
                        navigationDelegate.popBackStack(
                            backToOverviewCallback = {
                                logInfo("AccountSofortIdentResult: Network error has no back stack")
                                navigationDelegate.logout()
                            }
                        )
                    }
                    else -> {
                        // Pops back to investmentLegiSelectionFragment, keeping that destination
                        // because findPopUpToInclusive is false, and hands it
                        // sofort_ident_disabled = true.
                        navigationDelegate.popBackStack(
                            popUpToId = R.id.investmentLegiSelectionFragment,
                            findPopUpToInclusive = false,
                            args = bundleOf("sofort_ident_disabled" to true),
                            backToOverviewCallback = {
                                logInfo("AccountSofortIdentResult: failed has no back stack")
                                navigationDelegate.logout()
                            }
                        )
                    }
                }
            } catch (e: Exception) {
                // Rethrown so that coroutine cancellation, for example when viewModelScope is
                // cleared, stops the coroutine instead of being logged and turned into a logout.
                if (e is CancellationException) throw e
                // Any other failure while completing the ident ends the session
                logInfo(
                    "AccountSofortIdentResult: unkown error happend " +
                        "logout" +
                        "since the user could be outdated because of the webhook"
                )
                navigationDelegate.logout()
            }
        }
    }
}
