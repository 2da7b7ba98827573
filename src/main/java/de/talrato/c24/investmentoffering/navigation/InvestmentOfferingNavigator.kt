package de.talrato.c24.investmentoffering.navigation

import android.os.Bundle
import androidx.core.os.bundleOf
import de.c24.bankapp.R
import de.talrato.c24.base.data.GraphicUrl
import de.talrato.c24.base.data.securityLock.IdentStatusEnum

/**
 * Navigation contract for the investment offering flow. Callers only request a destination, and
 * the implementation decides how it is reached. Argument names give the only hint of what each
 * string carries, such as an account number, pocket id or contract id.
 */
interface InvestmentOfferingNavigator {
    fun logout()

    fun navigateToNavGraphFinhubTerminationPinScreen(selectedAccountNumber: String)

    fun navigateToPayInPinVerificationScreen(accountTransactionUuid: String)

    fun navigateToPayInPasswordVerificationScreen(accountTransactionUuid: String)

    fun navigateToPayInSuccessScreenFromPasswordScreen()

    fun navigateToPayInSuccessScreenFromPinScreen()

    fun navigateToAccountSofortIdentIban(offerId: String)

    fun navigateToAccountSofortIdentResult(transactionId: String, result: String)

    fun navigateToLegitimationVerificationSuccess()

    fun navigateToPostIdentFragment(offerId: String)

    fun navigateToPendingIdentPageByState(identStatus: IdentStatusEnum)

    fun navigateToVideoIdentIntroFragment(offerId: String)

    fun navigateToSofortIdentInformation(offerId: String)

    fun navigateToVideoIdentNotAvailableFragment(offerId: String)

    fun navigateToVideoIdentLoadingFragment(offerId: String)

    fun navigateInvestmentOfferringResidentPermitLegi(offerId: String)

    fun navigateToInvestmentLegiSelectionFragment(providers: List<String>, offerId: String)

    fun navigateToInvestmentLegiSelectionFragmentFromResidentPermitLoading(providers: List<String>, offerId: String)

    fun navigateToInvestmentAmountChangeFragment(offerId: String, amount: String)

    fun navigateToInvestmentOfferingResidentPermitLoading(companyId: String, transactionId: String, externalId: String, offerId: String)

    fun navigateToInvestmentOfferingTerminationSuccessPage()

    fun navigateToAdditionalInfoBottomSheet(
        additionalInfo: List<String>,
        interestRateValue: String?,
        interestEarningsValue: String?,
        bankImage: GraphicUrl?,
        flagImage: GraphicUrl?,
    )

    fun navigateToResidentPermitFailed()

    /**
     * The destination id is nullable. The callback and the arguments bundle are passed through as
     * given.
     */
    fun popBackStack(
        popUpToId: Int? = null,
        findPopUpToInclusive: Boolean = false,
        args: Bundle? = null,
        backToOverviewCallback: (() -> Unit)? = null,
    )

    fun popUpToHomeTab()

    fun navigateToPDFViewer(absoluteFilePath: String, title: String, fileName: String)

    fun navigateToPayInAmountScreen()

    fun navigateToPayInOverviewScreen()

    fun navigateToPayOutPinVerificationScreen()

    fun navigateToPayOutAmountScreen()

    fun navigateToEditPayInAmountScreen()

    fun navigateToEditPayOutAmountScreen()

    fun navigateToPayOutOverviewScreen()

    fun navigateToPayOutCancellationScreen()

    fun navigateToPayOutCancellationPinScreen(accountNumber: String)

    fun navigateToPayOutSuccessScreenFromPinScreen()

    fun navigateToCreationStatus(productBankName: String, offerId: String, investmentIdentifier: String)

    fun popUpToRetryResidentPermitPage()

    fun navigateToCreationSSORequiredFragment(offerId: String)

    fun popUpToLegiSelectionFragment()

    /** Opens the account choice page of the offer's creation. */
    fun navigateToCreationChooseDebitAccount(offerId: String)

    /**
     * Pops back to the legi selection page after a cancelled video ident; the page gets the ident
     * message under "refresh_video_ident_cache", so it can reload the video ident option.
     */
    fun popUpToRelegiSelectionPageRefreshVideoIdentCache(message: String?) = popBackStack(
        popUpToId = R.id.investmentLegiSelectionFragment,
        args = bundleOf("refresh_video_ident_cache" to message),
    )

    /**
     * Pops back to the legi selection page after a failed video ident; the page gets the ident
     * message under "ident_failure_dialog" for its failure dialog.
     */
    fun popUpToRelegiSelectionPageIdentFailureDialog(message: String?) = popBackStack(
        popUpToId = R.id.investmentLegiSelectionFragment,
        args = bundleOf("ident_failure_dialog" to message),
    )
}
