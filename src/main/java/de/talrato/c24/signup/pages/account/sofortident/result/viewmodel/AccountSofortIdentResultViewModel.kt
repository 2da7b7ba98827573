/*
 * Routes the user after a Sofort ident result once the view model is created with the fragment
 * arguments. A coroutine passes the result code and transaction id to
 * CompleteSofortIdentProcessUseCase and navigates based on the returned status. Null and cancelled
 * statuses return to the legitimation selection, and other unfinished statuses return there with a
 * flag that disables Sofort ident. A finished status goes on to password input or to video ident,
 * depending on marketing consent. When the selection screen is missing from the back stack, and
 * for any exception other than cancellation, the user is logged out.
 */
package de.talrato.c24.signup.pages.account.sofortident.result.viewmodel

import android.app.Application
import android.os.Bundle

import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope

import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.logoutUser
import de.talrato.c24.base.data.securityLock.IdentStatusEnum
import de.talrato.c24.base.data.signup.PromoCodeRepository
import de.talrato.c24.base.pdf.data.PdfDataSource
import de.talrato.c24.base.util.pdf.PdfDocumentLoader
import de.talrato.c24.signup.composables.promocodeBottomSheet.viewmodel.PromoCodeBottomSheetViewModel
import de.talrato.c24.signup.data.SignUpRepository
import de.talrato.c24.signup.pages.account.sofortident.result.AccountSofortIdentResultFragmentArgs
import de.talrato.c24.signup.pages.account.sofortident.result.usecase.CompleteSofortIdentProcessUseCase
import de.talrato.c24.signup.pages.generic.signupaccount.viewmodel.SignupAccountViewModel
import de.talrato.c24.signup.usecase.HasJointAccountUseCase

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

class AccountSofortIdentResultViewModel(
    app: Application,
    promoCodeRepository: PromoCodeRepository,
    pdfRepository: PdfDataSource,
    promoCodeBottomSheetComponentModel: PromoCodeBottomSheetViewModel,
    shouldShowJointAccountBannerUseCase: HasJointAccountUseCase,
    private val pdfNavigationHandler: PdfDocumentLoader,
    private val navigationDelegate: AppNavigator,
    private val completeSofortIdentProcessUseCase: CompleteSofortIdentProcessUseCase,
    private val signupRepository: SignUpRepository,
) : SignupAccountViewModel(
    shouldShowJointAccountBannerUseCase = shouldShowJointAccountBannerUseCase,
    pdfNavigationHandler = pdfNavigationHandler,
    promoCodeBottomSheetComponentModel = promoCodeBottomSheetComponentModel,
    app = app,
    promoCodeRepository = promoCodeRepository,
    pdfRepository = pdfRepository
) {

    override fun onCreate(arguments: Bundle) {
        super.onCreate(arguments)

        // The work runs in viewModelScope, so clearing the view model cancels it mid-way.
        viewModelScope.launch {
            val args = AccountSofortIdentResultFragmentArgs.fromBundle(arguments)

            try {
                val identStatus = completeSofortIdentProcessUseCase(args.result, args.transactionId)

                // The branch order matters: null and Cancelled are tested before the != Finished
                // branch, which would otherwise catch them as well; Error skips both and lands in
                // the third branch.
                when {
                    identStatus == null -> {
                        navigationDelegate.backToTop {
                            logInfo("AccountSofortIdentResult: Network error has no back stack")
                            navigationDelegate.logoutUser()
                        }
                    }
                    identStatus == IdentStatusEnum.Cancelled -> {
                        navigationDelegate.backToTop {
                            logInfo("AccountSofortIdentResult: canceled has no back stack")
                            navigationDelegate.logoutUser()
                        }
                    }

                    identStatus != IdentStatusEnum.Finished -> {
                        // An Error status pops back to the selection screen with
                        // sofort_ident_disabled set to true in the bundle, and logs the user out
                        // if that screen is not on the back stack.
                        navigationDelegate.popBackStack(
                            R.id.accountLegiSelectionFragment,
                            false,
                            bundleOf("sofort_ident_disabled" to true)
                        ) {
                            logInfo("AccountSofortIdentResult: failed has no back stack")
                            navigationDelegate.logoutUser()
                        }

                    }
                    // This is reached only for Finished: with marketing consent the user goes
                    // straight to password input, otherwise on to video ident.
                    signupRepository.getMarketingConsent() -> { navigationDelegate.navigateToDirectPasswordInput() }
                    else -> backToIdealVideo(navigationDelegate)
                }
            } catch (exception: Exception) {
                // Rethrowing CancellationException keeps coroutine cancellation intact; without
                // it, cancelling the scope would log the user out. SofortIdentTimeoutException
                // from the use case also ends up in this catch.
                if (exception is CancellationException) throw exception
                // Logout happens for every other failure here, since the log text notes the user may be
                // outdated because of the webhook.
                logInfo(
                    "AccountSofortIdentResult: unkown error happend " +
                        "logoutsince the user could be outdated because of the webhook"
                )

                navigationDelegate.logoutUser()
            }
        }
    }

    /**
     * Back to the legitimation selection, where another ident method can be chosen; [orElse] runs
     * when the selection is not on the back stack.
     */
    private fun AppNavigator.backToTop(orElse: () -> Unit) =
        popBackStack(R.id.accountLegiSelectionFragment, false, null, orElse)

    /** A finished Sofort ident without marketing consent goes on with the video ident step. */
    private fun backToIdealVideo(navigationDelegate: AppNavigator) =
        navigationDelegate.navigateToAccountVideoIdent(true)
}
