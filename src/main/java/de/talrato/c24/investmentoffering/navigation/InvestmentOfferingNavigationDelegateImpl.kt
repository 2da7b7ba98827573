/*
 * Turns investment-offering navigation requests into navigation commands for the app's navigator.
 * Most methods wrap either a generated NavDirections action or a destination id plus bundle, and
 * hand it to navigationChannelHolder.logNavigation; typed action classes carry the screen
 * arguments. Opening a PDF and logging out skip that channel and call AppNavigator directly.
 * Back-stack pops send PopBackStackData with a target fragment id, an inclusive flag and a lambda,
 * built on AppNavigator, passed as the alternative navigation. The class keeps no state of its own
 * beyond the two injected collaborators, so calls can come in any order.
 */
package de.talrato.c24.investmentoffering.navigation

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.data.GraphicUrl
import de.talrato.c24.base.data.securityLock.IdentStatusEnum
import de.talrato.c24.base.navigation.AppNavigator
import androidx.core.os.bundleOf
import de.talrato.c24.base.navigation.NavigateByIdData
import de.talrato.c24.base.navigation.NavigateByNavDirectionsWithData
import de.talrato.c24.base.navigation.NavigationChannelHolder
import de.talrato.c24.base.navigation.NavigationUtils
import de.talrato.c24.base.navigation.PopBackStackData
import de.talrato.c24.investmentoffering.InvestmentOfferingCreationStatusAction
import de.talrato.c24.investmentoffering.InvestmentOfferingSsoRequiredAction
import de.talrato.c24.investmentoffering.pages.creationsummary.ActionInvestmentAmountFragment
import de.talrato.c24.investmentoffering.pages.investmentlegiselection.ActionNavigateToPostIdentFragment
import de.talrato.c24.investmentoffering.pages.investmentlegiselection.NavigateToSofortIdentInformationAction
import de.talrato.c24.investmentoffering.pages.investmentlegiselection.NavigateToVideoIdentAction
import de.talrato.c24.investmentoffering.pages.investmentlegiselection.NavigateToVideoIdentNotAvailableAction
import de.talrato.c24.investmentoffering.pages.moneytransfer.accountSelection.payIn.ActionNavigateToPayInAmountScreen
import de.talrato.c24.investmentoffering.pages.moneytransfer.accountSelection.payOut.ActionNavigateToPayOutAmountScreen
import de.talrato.c24.investmentoffering.pages.moneytransfer.cancellation.ActionNavigateToTerminationAccountPin
import de.talrato.c24.investmentoffering.pages.moneytransfer.overview.payin.ActionNavigateToEditPayInAmountScreen
import de.talrato.c24.investmentoffering.pages.moneytransfer.overview.payin.ActionNavigateTopayInPasswordVerificationFragment
import de.talrato.c24.investmentoffering.pages.moneytransfer.overview.payin.ActionNavigateTopayInPinVerificationFragment
import de.talrato.c24.investmentoffering.pages.moneytransfer.overview.payout.ActionNavigateToEditPayOutAmountScreen
import de.talrato.c24.investmentoffering.pages.relegisummary.ActionNavigateToInvestmentLegiSelectionFragment
import de.talrato.c24.investmentoffering.pages.relegisummary.ActionNavigateToInvestmentOfferingResidentPermit
import de.talrato.c24.investmentoffering.pages.residentPermitLegi.first.ActionNavigateToInvestmentOfferingResidentPermitLoadingFragment
import de.talrato.c24.investmentoffering.pages.residentPermitLegi.loading.ActionNavigateToInvestmentLegiSelectionFragment as ActionNavigateToInvestmentLegiSelectionFragmentFromResidentPermit
import de.talrato.c24.investmentoffering.pages.search.ActionNavigateToAdditionalInfoBottomSheet
import de.talrato.c24.investmentoffering.pages.sofortIdent.iban.ActionNavigateToAccountSofortIdentResultFragment
import de.talrato.c24.investmentoffering.pages.sofortIdent.info.ActionNavigateToAccountSofortIdentIbanFragment
import de.talrato.c24.investmentoffering.pages.termination.accountSelection.NavigateToPinScreenAction
import de.talrato.c24.investmentoffering.pages.videoident.VideoIdentLoadingAction
import de.talrato.c24.security.data.legiselection.LegiProviders

/**
 * Implements InvestmentOfferingNavigator with two collaborators: navigationChannelHolder receives
 * nearly every command, while navigationDelegate (AppNavigator) serves the PDF viewer, logout and
 * the back-to-overview lambdas attached to pops.
 */
class InvestmentOfferingNavigationDelegateImpl(
    private val navigationChannelHolder: NavigationChannelHolder,
    private val navigationDelegate: AppNavigator,
) : InvestmentOfferingNavigator {
    /**
     * Unlike the typed actions below, this routes by destination id with a hand-built bundle, so
     * the "offerId" key string is the only link to the argument the destination reads and no
     * generated class checks its name or type.
     */
    override fun navigateToCreationChooseDebitAccount(offerId: String) {
        navigationChannelHolder.logNavigation(
            NavigateByIdData(
                R.id.investmentOfferingCreationChooseDebitAccountFragment,
                bundleOf("offerId" to offerId),
            ),
        )
    }

    /**
     * The SSO-required action takes the offer id as its only argument, so the target screen gets
     * it through the action rather than a bundle.
     */
    override fun navigateToCreationSSORequiredFragment(offerId: String) {
        navigationChannelHolder.logNavigation(
            NavigateByNavDirectionsWithData(
                InvestmentOfferingSsoRequiredAction(offerId),
            ),
        )
    }

    /**
     * Arguments are passed positionally, so their order must match the action's constructor: bank
     * name, offer id, then investment identifier.
     */
    override fun navigateToCreationStatus(productBankName: String, offerId: String, investmentIdentifier: String) {
        navigationChannelHolder.logNavigation(
            NavigateByNavDirectionsWithData(
                InvestmentOfferingCreationStatusAction(productBankName, offerId, investmentIdentifier),
            ),
        )
    }

    /**
     * isEdit = true opens the amount screen in edit mode; navigateToPayInAmountScreen reaches the
     * same kind of screen with isEdit = false for a fresh entry.
     */
    override fun navigateToEditPayInAmountScreen() {
        navigationChannelHolder.logNavigation(
            NavigateByNavDirectionsWithData(
                ActionNavigateToEditPayInAmountScreen(
                    isEdit = true,
                ),
            ),
        )
    }

    /**
     * Edit-mode counterpart of navigateToPayOutAmountScreen, which passes isEdit = false instead.
     */
    override fun navigateToEditPayOutAmountScreen() {
        navigationChannelHolder.logNavigation(
            NavigateByNavDirectionsWithData(
                ActionNavigateToEditPayOutAmountScreen(
                    isEdit = true,
                ),
            ),
        )
    }

    /**
     * Fresh pay-out entry: the flag is false, so the screen is not in edit mode.
     */
    override fun navigateToPayOutAmountScreen() {
        navigationChannelHolder.logNavigation(
            NavigateByNavDirectionsWithData(
                ActionNavigateToPayOutAmountScreen(isEdit = false),
            ),
        )
    }

    /**
     * ActionOnlyNavDirections carries only an action id and no arguments, so the pay-out overview
     * must get its data some other way than through this call.
     */
    override fun navigateToPayOutOverviewScreen() {
        navigationChannelHolder.logNavigation(
            NavigateByNavDirectionsWithData(
                ActionOnlyNavDirections(R.id.action_navigateToInvestmentOfferingPayOutOverviewFragment),
            ),
        )
    }

    /**
     * Argument-free action, same pattern as the pay-out overview.
     */
    override fun navigateToPayOutCancellationScreen() {
        navigationChannelHolder.logNavigation(
            NavigateByNavDirectionsWithData(
                ActionOnlyNavDirections(R.id.action_navigateToPayOutAccountCancellationFragment),
            ),
        )
    }

    /**
     * The pay-out PIN screen receives no transaction id, unlike the pay-in PIN and password
     * screens, which each get accountTransactionUuid.
     */
    override fun navigateToPayOutPinVerificationScreen() {
        navigationChannelHolder.logNavigation(
            NavigateByNavDirectionsWithData(
                ActionOnlyNavDirections(R.id.action_navigateToPayOutPinVerificationFragment),
            ),
        )
    }

    /**
     * The amount travels as a String, not a number; parsing or formatting is left to the receiving
     * screen.
     */
    override fun navigateToInvestmentAmountChangeFragment(offerId: String, amount: String) {
        navigationChannelHolder.logNavigation(
            NavigateByNavDirectionsWithData(
                ActionInvestmentAmountFragment(offerId, amount),
            ),
        )
    }

    /**
     * Argument-free action to the pay-out success page; the "FromPinScreen" part names the caller
     * only and changes nothing in the command.
     */
    override fun navigateToPayOutSuccessScreenFromPinScreen() {
        navigationChannelHolder.logNavigation(
            NavigateByNavDirectionsWithData(
                ActionOnlyNavDirections(R.id.action_navigateToPayOutVerificationSuccessFragment),
            ),
        )
    }

    /**
     * Fresh pay-in entry with isEdit = false; see navigateToEditPayInAmountScreen for the edit
     * variant.
     */
    override fun navigateToPayInAmountScreen() {
        navigationChannelHolder.logNavigation(
            NavigateByNavDirectionsWithData(
                ActionNavigateToPayInAmountScreen(isEdit = false),
            ),
        )
    }

    /**
     * Argument-free action to the pay-in overview page.
     */
    override fun navigateToPayInOverviewScreen() {
        navigationChannelHolder.logNavigation(
            NavigateByNavDirectionsWithData(
                ActionOnlyNavDirections(R.id.action_navigateToInvestmentOfferingPayInOverviewFragment),
            ),
        )
    }

    /**
     * The transaction uuid is forwarded unchanged so the PIN screen verifies the same transaction
     * the overview created.
     */
    override fun navigateToPayInPinVerificationScreen(accountTransactionUuid: String) {
        navigationChannelHolder.logNavigation(
            NavigateByNavDirectionsWithData(
                ActionNavigateTopayInPinVerificationFragment(accountTransactionUuid),
            ),
        )
    }

    /**
     * Same uuid hand-off as the PIN variant, for password-based verification.
     */
    override fun navigateToPayInPasswordVerificationScreen(accountTransactionUuid: String) {
        navigationChannelHolder.logNavigation(
            NavigateByNavDirectionsWithData(
                ActionNavigateTopayInPasswordVerificationFragment(accountTransactionUuid),
            ),
        )
    }

    /**
     * Uses the same action id as navigateToPayInSuccessScreenFromPinScreen, so both verification
     * paths end on one success destination.
     */
    override fun navigateToPayInSuccessScreenFromPasswordScreen() {
        navigationChannelHolder.logNavigation(
            NavigateByNavDirectionsWithData(
                ActionOnlyNavDirections(R.id.action_navigateToPayInVerificationSuccessFragment),
            ),
        )
    }

    /**
     * The account number chosen for cancellation is the only argument passed to the termination
     * PIN screen.
     */
    override fun navigateToPayOutCancellationPinScreen(accountNumber: String) {
        navigationChannelHolder.logNavigation(
            NavigateByNavDirectionsWithData(
                ActionNavigateToTerminationAccountPin(accountNumber),
            ),
        )
    }

    /**
     * Identical command to navigateToPayInSuccessScreenFromPasswordScreen; changing the action id
     * here alone would split the two paths.
     */
    override fun navigateToPayInSuccessScreenFromPinScreen() {
        navigationChannelHolder.logNavigation(
            NavigateByNavDirectionsWithData(
                ActionOnlyNavDirections(R.id.action_navigateToPayInVerificationSuccessFragment),
            ),
        )
    }

    /**
     * The three nullable values and two images are forwarded as they are; only additionalInfo is
     * converted.
     */
    override fun navigateToAdditionalInfoBottomSheet(
        additionalInfo: List<String>,
        interestRateValue: String?,
        interestEarningsValue: String?,
        bankImage: GraphicUrl?,
        flagImage: GraphicUrl?,
    ) {
        // The generated action takes an array, so the list is copied with toTypedArray; an empty
        // list becomes an empty array and still opens the sheet.
        navigationChannelHolder.logNavigation(
            NavigateByNavDirectionsWithData(
                ActionNavigateToAdditionalInfoBottomSheet(
                    interestRateValue = interestRateValue,
                    interestEarningsValue = interestEarningsValue,
                    bankImage = bankImage,
                    flagImage = flagImage,
                    additionalInfo = additionalInfo.toTypedArray(),
                ),
            ),
        )
    }

    /**
     * Goes straight to AppNavigator instead of the channel, passing null as its second parameter
     * and keeping title and file name in that order.
     */
    override fun navigateToPDFViewer(absoluteFilePath: String, title: String, fileName: String) {
        navigationDelegate.navigateToPDFViewer(
            absoluteFilePath,
            null,
            title,
            fileName,
        )
    }

    /**
     * Logout goes through NavigationUtils with AppNavigator, not through the navigation channel.
     */
    override fun logout() {
        NavigationUtils.logoutUser(
            navigationDelegate = navigationDelegate,
        )
    }

    /**
     * Named argument binds the offer id to the video-ident loading action regardless of parameter
     * order.
     */
    override fun navigateToVideoIdentLoadingFragment(offerId: String) {
        navigationChannelHolder.logNavigation(
            NavigateByNavDirectionsWithData(
                VideoIdentLoadingAction(
                    offerId = offerId,
                ),
            ),
        )
    }

    /**
     * Opens the video-ident intro screen with the offer id as its only argument.
     */
    override fun navigateToVideoIdentIntroFragment(offerId: String) {
        navigationChannelHolder.logNavigation(
            NavigateByNavDirectionsWithData(
                NavigateToVideoIdentAction(
                    offerId = offerId,
                ),
            ),
        )
    }

    /**
     * The boolean is bound by position, so a change to the generated action's argument order would
     * silently give it another meaning.
     */
    override fun navigateToVideoIdentNotAvailableFragment(offerId: String) {
        navigationChannelHolder.logNavigation(
            NavigateByNavDirectionsWithData(
                NavigateToVideoIdentNotAvailableAction(
                    offerId,
                    true,
                ),
            ),
        )
    }

    /**
     * Opens the post-ident screen, again carrying only the offer id.
     */
    override fun navigateToPostIdentFragment(offerId: String) {
        navigationChannelHolder.logNavigation(
            NavigateByNavDirectionsWithData(
                ActionNavigateToPostIdentFragment(
                    offerId = offerId,
                ),
            ),
        )
    }

    /**
     * Two positional booleans follow the offer id; like the video-ident case, they depend on the
     * action's argument order.
     */
    override fun navigateToSofortIdentInformation(offerId: String) {
        navigationChannelHolder.logNavigation(
            NavigateByNavDirectionsWithData(
                NavigateToSofortIdentInformationAction(
                    offerId,
                    true,
                    false,
                ),
            ),
        )
    }

    /**
     * Named argument passes the offer id to the IBAN step of sofort ident.
     */
    override fun navigateToAccountSofortIdentIban(offerId: String) {
        navigationChannelHolder.logNavigation(
            NavigateByNavDirectionsWithData(
                ActionNavigateToAccountSofortIdentIbanFragment(
                    offerId = offerId,
                ),
            ),
        )
    }

    /**
     * Named arguments keep result and transactionId matched even though they are written in the
     * opposite order to this method's parameters.
     */
    override fun navigateToAccountSofortIdentResult(transactionId: String, result: String) {
        navigationChannelHolder.logNavigation(
            NavigateByNavDirectionsWithData(
                ActionNavigateToAccountSofortIdentResultFragment(
                    result = result,
                    transactionId = transactionId,
                ),
            ),
        )
    }

    /**
     * The selected account number is passed positionally as the only argument of the termination
     * PIN action.
     */
    override fun navigateToNavGraphFinhubTerminationPinScreen(selectedAccountNumber: String) {
        navigationChannelHolder.logNavigation(
            NavigateByNavDirectionsWithData(
                NavigateToPinScreenAction(
                    selectedAccountNumber,
                ),
            ),
        )
    }

    /**
     * Same offer-id-plus-two-booleans shape as navigateToSofortIdentInformation, here for the
     * resident-permit legitimation screen.
     */
    override fun navigateInvestmentOfferringResidentPermitLegi(offerId: String) {
        navigationChannelHolder.logNavigation(
            NavigateByNavDirectionsWithData(
                ActionNavigateToInvestmentOfferingResidentPermit(
                    offerId,
                    true,
                    false,
                ),
            ),
        )
    }

    /**
     * All four identifiers are plain Strings, so they are passed by name to keep them from being
     * swapped.
     */
    override fun navigateToInvestmentOfferingResidentPermitLoading(
        companyId: String,
        transactionId: String,
        externalId: String,
        offerId: String,
    ) {
        // Named arguments guard against mixing up transactionId and externalId, which share a
        // type.
        navigationChannelHolder.logNavigation(
            NavigateByNavDirectionsWithData(
                ActionNavigateToInvestmentOfferingResidentPermitLoadingFragment(
                    companyId = companyId,
                    transactionId = transactionId,
                    externalId = externalId,
                    offerId = offerId,
                ),
            ),
        )
    }

    /**
     * No arguments: one action serves both the failed and the fraud outcome.
     */
    override fun navigateToResidentPermitFailed() {
        navigationChannelHolder.logNavigation(
            NavigateByNavDirectionsWithData(
                ActionOnlyNavDirections(R.id.action_navigateToResidentPermitFraudOrFailedFragment),
            ),
        )
    }

    /**
     * Routing depends on each constant's position in IdentStatusEnum, not its name. Reordering or
     * inserting constants silently sends a status to another page. Ordinal 0 (Created), and any
     * ordinal above 9, falls to the else branch and triggers no navigation at all.
     */
    override fun navigateToPendingIdentPageByState(identStatus: IdentStatusEnum) {
        // Grouped by the position of the status within IdentStatusEnum
        when (identStatus.ordinal) {
            // Ordinal 1 (Successful) reuses the success route, so the success action id is kept in one place.
            1 -> navigateToLegitimationVerificationSuccess()

            // Example: a status at ordinal 3 lands here and opens the pending page; ordinal 9 also
            // lands here, even though it comes after the fraud group.
            2, 3, 4, 9 -> navigationChannelHolder.logNavigation(
                NavigateByNavDirectionsWithData(
                    ActionOnlyNavDirections(R.id.action_navigateToLegitimationVerificationPending),
                ),
            )

            // Example: ordinal 6 sends the fraud action; ordinals 5 to 8 form one block, so
            // inserting a constant inside that range shifts neighbours across groups.
            5, 6, 7, 8 -> navigationChannelHolder.logNavigation(
                NavigateByNavDirectionsWithData(
                    ActionOnlyNavDirections(R.id.action_navigateToLegitimationVerificationFraud),
                ),
            )

            else -> Unit
        }
    }

    /**
     * Expression body returns whatever logNavigation returns; the raw provider list is wrapped in
     * LegiProviders so it fits the action argument type.
     */
    override fun navigateToInvestmentLegiSelectionFragment(
        providers: List<String>,
        offerId: String,
    ) = navigationChannelHolder.logNavigation(
        NavigateByNavDirectionsWithData(
            ActionNavigateToInvestmentLegiSelectionFragment(
                providers = LegiProviders(providers),
                offerId = offerId,
            ),
        ),
    )

    /**
     * Same as navigateToInvestmentLegiSelectionFragment, but it builds the aliased action from the
     * resident-permit loading package, so the navigation graph resolves it from that screen.
     */
    override fun navigateToInvestmentLegiSelectionFragmentFromResidentPermitLoading(
        providers: List<String>,
        offerId: String,
    ) = navigationChannelHolder.logNavigation(
        NavigateByNavDirectionsWithData(
            ActionNavigateToInvestmentLegiSelectionFragmentFromResidentPermit(
                providers = LegiProviders(providers),
                offerId = offerId,
            ),
        ),
    )

    /**
     * inclusive = false pops everything above the legi selection fragment and keeps that fragment
     * itself on top.
     */
    override fun popUpToLegiSelectionFragment() = navigationChannelHolder.logNavigation(
        PopBackStackData(
            fragmentId = R.id.investmentLegiSelectionFragment,
            inclusive = false,
        ) {
            // Lambda handed to PopBackStackData as alternative navigation; it calls
            // navigateBackToOverview with null.
            navigationDelegate.navigateBackToOverview(null)
        },
    )

    /**
     * Same pop pattern, keeping the resident-permit info fragment so the user can retry from it.
     */
    override fun popUpToRetryResidentPermitPage() = navigationChannelHolder.logNavigation(
        PopBackStackData(
            fragmentId = R.id.investmentOfferingResidentPermitInfoFragment,
            inclusive = false,
        ) {
            // Same back-to-overview lambda as in popUpToLegiSelectionFragment.
            navigationDelegate.navigateBackToOverview(null)
        },
    )

    /**
     * Argument-free action to the termination success page.
     */
    override fun navigateToInvestmentOfferingTerminationSuccessPage() {
        navigationChannelHolder.logNavigation(
            NavigateByNavDirectionsWithData(
                ActionOnlyNavDirections(R.id.action_navigateToTerminationSuccessScreen),
            ),
        )
    }

    /**
     * Also reached from navigateToPendingIdentPageByState for ordinal 1, so changing this action
     * id changes both routes.
     */
    override fun navigateToLegitimationVerificationSuccess() {
        navigationChannelHolder.logNavigation(
            NavigateByNavDirectionsWithData(
                ActionOnlyNavDirections(R.id.action_navigateToLegitimationVerificationSuccess),
            ),
        )
    }

    /**
     * inclusive = true also removes startPageFragment itself, unlike the two pops above, which
     * keep their target.
     */
    override fun popUpToHomeTab() {
        navigationChannelHolder.logNavigation(
            PopBackStackData(
                fragmentId = R.id.startPageFragment,
                inclusive = true,
            ) {
                // Same back-to-overview lambda with null as in the other fixed pops.
                navigationDelegate.navigateBackToOverview(null)
            },
        )
    }

    /**
     * A null popUpToId is passed as fragmentId unchanged, and args travels as the bundle; if no
     * callback is given, AppNavigator.navigateToOverview is used, which is a different method from
     * the navigateBackToOverview(null) used by the fixed pops.
     */
    override fun popBackStack(
        popUpToId: Int?,
        findPopUpToInclusive: Boolean,
        args: Bundle?,
        backToOverviewCallback: (() -> Unit)?,
    ) = navigationChannelHolder.logNavigation(
        PopBackStackData(
            fragmentId = popUpToId,
            inclusive = findPopUpToInclusive,
            bundle = args,
            alternativeNavigation = backToOverviewCallback ?: navigationDelegate::navigateToOverview,
        ),
    )
}
