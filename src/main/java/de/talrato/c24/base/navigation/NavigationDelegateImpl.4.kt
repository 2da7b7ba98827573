package de.talrato.c24.base.navigation

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavOptions
import de.c24.bankapp.R
import de.talrato.c24.ActionNavigateToExpandedLogDialogFragment
import de.talrato.c24.ActionNavigateToHelpCenterArticleFragment
import de.talrato.c24.ActionNavigateToImagePreview
import de.talrato.c24.ActionNavigateToIndividualDailyLimit
import de.talrato.c24.ActionNavigateToIndividualOverdraftActivation
import de.talrato.c24.ActionNavigateToIndividualOverdraftHint
import de.talrato.c24.ActionNavigateToInternalAccountDetail
import de.talrato.c24.ActionNavigateToInvestmentOfferingCreation
import de.talrato.c24.ActionNavigateToInvestmentOfferingRelegi
import de.talrato.c24.ActionNavigateToInvestmentOfferingSearch
import de.talrato.c24.ActionNavigateToJointAccountCreationSuccess
import de.talrato.c24.ActionNavigateToLoanOverview
import de.talrato.c24.ActionNavigateToMaintenanceFullscreenPage
import de.talrato.c24.ActionNavigateToMaintenanceWithNavBarPage
import de.talrato.c24.ActionNavigateToNavGraphFinhubTermination
import de.talrato.c24.ExternalAccountDetailAction
import de.talrato.c24.FinapiScaOverviewAction
import de.talrato.c24.FinhubAccountDetailDirections
import de.talrato.c24.FinhubAccountDetailPayInDirections
import de.talrato.c24.FinhubAccountDetailPayOutDirections
import de.talrato.c24.FriendReferralOverviewDirections
import de.talrato.c24.NavigateToGoldClubInformationFromStartpageAction
import de.talrato.c24.NavigateToHelpCenterAction
import de.talrato.c24.SubAccountCreationFragmentCompanion
import de.talrato.c24.base.data.account.AccountState
import de.talrato.c24.base.data.account.InvestmentType
import de.talrato.c24.base.data.accountEdit.FinhubInterstitialType
import de.talrato.c24.base.database.overdraftSettings.OverdraftEntity
import de.talrato.c24.base.enums.MoneyTransferStartAction
import de.talrato.c24.base.enums.TransferType
import de.talrato.c24.base.maintenance.data.MaintenanceInformation
import de.talrato.c24.base.navigation.entrypoints.StrongCustomerAuthenticationEntryPoint
import de.talrato.c24.base.util.deeplink.DeepLinkNavigator
import de.talrato.c24.helpcenter.page.overview.ActionNavigateToHelpCenterSectionsAndArticlesFragment
import de.talrato.c24.insights.pages.recurringTransactions.ActionNavigateToLinkContract
import de.talrato.c24.pages.banking.accountEdit.ActionNavigateToInterstitial
import de.talrato.c24.pages.banking.singleTransaction.ActionNavigateToMoneyTransferOverview
import de.talrato.c24.pages.profile.messagecenter.message.NavigateToMessageBottomSheetAction
import de.talrato.c24.pages.profile.messagecenter.messagecenter.NavigateToMessageArgs
import de.talrato.c24.security.data.legiselection.LegiProviders
import de.talrato.c24.signup.pages.account.progress.ActionNavigateToAccountLegiSelectionFragment
import java.util.Date
import org.koin.core.component.KoinComponent

/**
 * Implements both AppNavigator and DeepLinkNavigator by wrapping each request in a navigation
 * command and handing it to navigator.logNavigation. No method here touches a NavController
 * directly, so every screen change goes through the holder.
 */
class NavigationDelegateImpl(
    private val navigator: NavigationChannelHolder
) : AppNavigator, DeepLinkNavigator, KoinComponent {

    override fun navigateToExpandedLogDialogFragment(
        id: String
    ) {
        navigator.logNavigation(
            NavigateByNavDirectionsWithData(
                navDirections = ActionNavigateToExpandedLogDialogFragment(id)
            )
        )
    }

    /**
     * Pop behaviour comes entirely from NavOptionsFactory.createNavOptionsFor(withPopUpTo).
     */
    override fun navigateToExternalAccountDetail(accountNumber: String, withPopUpTo: Boolean) {
        navigator.logNavigation(
            NavigateByNavDirectionsWithData(
                navDirections = ExternalAccountDetailAction(accountNumber),
                navOptions = NavOptionsFactory.createNavOptionsFor(withPopUpTo)
            )
        )
    }

    /**
     * Hands the raw url to NavigateToExternalApp without checking it.
     */
    override fun navigateToExternalApp(url: String) {
        navigator.logNavigation(
            NavigateToExternalApp(url)
        )
    }

    override fun navigateToFeedback() {
        navigator.logNavigation(
            NavigateByNavDirectionsWithData(
                navDirections = ActionOnlyNavDirections(R.id.action_navigateToFeedback)
            )
        )
    }

    override fun navigateToFilterTransactionsBottomSheet() {
        navigator.logNavigation(
            NavigateByNavDirectionsWithData(ActionOnlyNavDirections(R.id.action_navigateToFilterTransactionsBottomSheetFragment))
        )
    }

    override fun navigateToFinHubAccountTermination(accountNumber: String) {
        navigator.logNavigation(
            NavigateByNavDirectionsWithData(
                navDirections = ActionNavigateToNavGraphFinhubTermination(accountNumber)
            )
        )
    }

    /**
     * startDate and endDate may be null, but serverTime is always required. All five values are
     * passed positionally, so their order must match FinapiScaOverviewAction.
     */
    override fun navigateToFinapiScaOverview(
        reference: String,
        entryPoint: StrongCustomerAuthenticationEntryPoint,
        startDate: Date?,
        endDate: Date?,
        serverTime: Date
    ) {
        navigator.logNavigation(
            NavigateByNavDirectionsWithData(
                navDirections = FinapiScaOverviewAction(
                    reference,
                    entryPoint,
                    startDate,
                    endDate,
                    serverTime
                )
            )
        )
    }

    /**
     * Pop behaviour comes entirely from NavOptionsFactory.createNavOptionsFor(withPopUpTo), as in
     * navigateToExternalAccountDetail.
     */
    override fun navigateToFinhubAccountDetail(
        accountNumber: String,
        withPopUpTo: Boolean
    ) {
        navigator.logNavigation(
            NavigateByNavDirectionsWithData(
                navDirections = FinhubAccountDetailDirections(accountNumber),
                navOptions = NavOptionsFactory.createNavOptionsFor(withPopUpTo)
            )
        )
    }

    override fun navigateToFinhubAccountPayIn(accountNumber: String) {
        navigator.logNavigation(
            NavigateByNavDirectionsWithData(
                navDirections = FinhubAccountDetailPayInDirections(accountNumber),
            )
        )
    }

    override fun navigateToFinhubAccountPayOut(accountNumber: String) {
        navigator.logNavigation(
            NavigateByNavDirectionsWithData(
                navDirections = FinhubAccountDetailPayOutDirections(accountNumber),
            )
        )
    }

    override fun navigateToFriendReferralOverview() {
        navigator.logNavigation(
            NavigateByNavDirectionsWithData(
                navDirections = FriendReferralOverviewDirections(
                    greetingName = ""
                )
            )
        )
    }

    override fun navigateToGlobalSearch() {
        navigator.logNavigation(
            NavigateByNavDirectionsWithData(
                navDirections = ActionOnlyNavDirections(R.id.action_navigateToGlobalSearch)
            )
        )
    }

    /**
     * A null popupId builds no NavOptions, so the action's own defaults apply. Otherwise the back
     * stack is popped up to popupId inclusively before the information screen opens.
     */
    override fun navigateToGoldClubInformation(popupId: Int?) {
        navigator.logNavigation(
            NavigateByNavDirectionsWithData(
                navDirections = ActionOnlyNavDirections(R.id.action_navigateToGoldClubInformation),
                navOptions = popupId?.let {
                    // The true argument makes the pop inclusive, so popupId itself is removed too.
                    NavOptions.Builder()
                        .setPopUpTo(it, true)
                        .build()
                }
            )
        )
    }

    override fun navigateToGoldClubInformationFromStartpage() {
        navigator.logNavigation(
            NavigateByNavDirectionsWithData(
                navDirections = NavigateToGoldClubInformationFromStartpageAction(false)
            )
        )
    }

    override fun navigateToHelpCenter(searchQuery: String?) {
        navigator.logNavigation(
            NavigateByNavDirectionsWithData(
                navDirections = NavigateToHelpCenterAction(searchQuery)
            )
        )
    }

    override fun navigateToHelpCenterArticle(
        articleId: Long
    ) {
        // A positional argument follows the named articleId. This compiles only while articleId
        // stays the first constructor parameter.
        navigator.logNavigation(
            NavigateByNavDirectionsWithData(
                navDirections = ActionNavigateToHelpCenterArticleFragment(
                    articleId = articleId,
                    false
                )
            )
        )
    }

    /**
     * Missing ids become -1 and the toolbar title is empty. For example, articleId = null and
     * sectionId = 42 give ("", 42, -1).
     */
    override fun navigateToHelpCenterSectionOrArticleList(articleId: Long?, sectionId: Long?) {
        navigator.logNavigation(NavigateByNavDirectionsWithData(
            navDirections = ActionNavigateToHelpCenterSectionsAndArticlesFragment("", sectionId ?: -1, articleId ?: -1)
        ))
    }

    /**
     * Unlike navigateToHelpCenterSectionOrArticleList, all three values are required and passed
     * through unchanged.
     */
    override fun navigateToHelpCenterSectionsAndArticles(
        sectionId: Long,
        articleId: Long,
        toolbarTitle: String
    ) {
        navigator.logNavigation(
            NavigateByNavDirectionsWithData(
                navDirections = ActionNavigateToHelpCenterSectionsAndArticlesFragment(toolbarTitle, sectionId, articleId)
            )
        )
    }

    /**
     * Navigates by raw id through NavigateByIdData instead of ActionOnlyNavDirections. No
     * arguments or NavOptions are attached.
     */
    override fun navigateToHintsOverview() =
        navigator.logNavigation(
            NavigateByIdData(
                destinationId = R.id.action_navigateToHintsOverview
            )
        )

    override fun navigateToHostDown() {
        navigator.logNavigation(
            NavigateByNavDirectionsWithData(
                navDirections = ActionOnlyNavDirections(R.id.action_navigateToHostDown)
            )
        )
    }

    override fun navigateToImagePreview(
        absoluteFilePath: String,
        title: String,
        description: String?
    ) = navigator.logNavigation(
        NavigateByNavDirectionsWithData(
            navDirections = ActionNavigateToImagePreview(
                absoluteFilePath,
                title,
                description
            )
        )
    )

    override fun navigateToImportBankScreen() {
        navigator.logNavigation(
            NavigateByNavDirectionsWithData(
                navDirections = ActionOnlyNavDirections(R.id.action_navigateToImportBankScreen)
            )
        )
    }

    /**
     * The flag is sent only as a destination argument. No NavOptions are built here, unlike the
     * other withPopUpTo methods.
     */
    override fun navigateToIndividualDailyLimits(withPopUpTo: Boolean) {
        navigator.logNavigation(
            NavigateByNavDirectionsWithData(
                navDirections = ActionNavigateToIndividualDailyLimit(withPopUpTo)
            )
        )
    }

    override fun navigateToIndividualOverdraftActivation(
        setting: OverdraftEntity,
        withPopUpTo: Boolean,
        popupTo: Int?
    ) {
        // withPopUpTo does two jobs here. It becomes isEditSettings, and its negation drives the
        // nav options together with popupTo. In edit mode the options are therefore built from
        // false.
        navigator.logNavigation(
            NavigateByNavDirectionsWithData(
                navDirections = ActionNavigateToIndividualOverdraftActivation(
                    setting = setting,
                    isEditSettings = withPopUpTo
                ),
                navOptions = NavOptionsFactory.createNavOptions(!withPopUpTo, popupTo)
            )
        )
    }

    /**
     * As in navigateToIndividualOverdraftActivation, the options get !withPopUpTo. This is the
     * opposite of navigateToExternalAccountDetail, where the flag is passed unchanged.
     */
    override fun navigateToIndividualOverdraftHint(setting: OverdraftEntity, withPopUpTo: Boolean) {
        navigator.logNavigation(
            NavigateByNavDirectionsWithData(
                navDirections = ActionNavigateToIndividualOverdraftHint(
                    setting = setting,
                    isEditSettings = withPopUpTo
                ),
                navOptions = NavOptionsFactory.createNavOptionsFor(!withPopUpTo)
            )
        )
    }

    override fun navigateToInsuranceInfo() {
        navigator.logNavigation(
            NavigateByNavDirectionsWithData(ActionOnlyNavDirections(R.id.action_navigateToInsuranceInfoFragment))
        )
    }

    override fun navigateToInterestCenter() {
        navigator.logNavigation(
            NavigateByNavDirectionsWithData(ActionOnlyNavDirections(R.id.action_navigateToInterestCenter))
        )
    }

    override fun navigateToInternalAccountDetail(
        accountNumber: String,
        popUpToId: List<Int>,
        withPopUpTo: Boolean
    ) {
        // The id list is passed as popToIds, and the options come only from withPopUpTo. Both are
        // set independently, so a caller can request popping through either or both.
        navigator.logNavigation(
            PopFirstAndNavigate(
                navDirections = ActionNavigateToInternalAccountDetail(accountNumber),
                popToIds = popUpToId,
                false,
                navOptions = NavOptionsFactory.createNavOptionsFor(withPopUpTo)
            )
        )
    }

    /**
     * The directions take investmentType before bankName, which is the reverse of this method's
     * parameter order. Check positions before reordering either side.
     */
    override fun navigateToInterstitial(
        type: FinhubInterstitialType,
        bankName: String,
        investmentType: InvestmentType,
        deepLink: String
    ) {
        navigator.logNavigation(
            NavigateByNavDirectionsWithData(
                navDirections = ActionNavigateToInterstitial(type, investmentType, bankName, deepLink)
            )
        )
    }

    override fun navigateToInvestmentOfferingCreation(offeringId: Long) {
        navigator.logNavigation(
            NavigateByNavDirectionsWithData(
                navDirections = ActionNavigateToInvestmentOfferingCreation(
                    id = offeringId
                )
            )
        )
    }

    override fun navigateToInvestmentOfferingRelegi(offerId: String) {
        navigator.logNavigation(
            NavigateByNavDirectionsWithData(
                navDirections = ActionNavigateToInvestmentOfferingRelegi(
                    id = offerId
                )
            )
        )
    }

    /**
     * A null pocketAccountNumber is passed on as a null pocketNumber rather than being replaced
     * with a default.
     */
    override fun navigateToInvestmentOfferingSearch(pocketAccountNumber: String?) {
        navigator.logNavigation(
            NavigateByNavDirectionsWithData(
                navDirections = ActionNavigateToInvestmentOfferingSearch(
                    pocketNumber = pocketAccountNumber,
                )
            )
        )
    }

    override fun navigateToJoinAccountCreation() {
        navigator.logNavigation(
            NavigateByNavDirectionsWithData(
                navDirections = ActionOnlyNavDirections(R.id.action_navigateToJointAccountInvitationCreation)
            )
        )
    }

    override fun navigateToJoinAccountCreationSuccess(accountNumber: String) {
        navigator.logNavigation(
            NavigateByNavDirectionsWithData(
                navDirections = ActionNavigateToJointAccountCreationSuccess(
                    accountNumber = accountNumber
                )
            )
        )
    }

    override fun navigateToJointAccountClosure() =
        navigator.logNavigation(
            NavigateByNavDirectionsWithData(
                navDirections = ActionOnlyNavDirections(R.id.action_navigateToJointAccountClosure)
            )
        )

    override fun navigateToLegalCommunication() {
        navigator.logNavigation(
            NavigateByNavDirectionsWithData(
                navDirections = ActionOnlyNavDirections(R.id.action_navigateToLegalCommunication)
            )
        )
    }

    /**
     * Opens nav_graph_sign_up_legitimation with accountLegiSelectionFragment as its start
     * destination, so the flow begins at provider selection. The provider strings are wrapped in
     * LegiProviders.
     */
    override fun navigateToLegiSelectionFromPersonalProgress(
        openedFromManualActionButton: Boolean,
        providers: List<String>
    ) {
        navigator.logNavigation(
            NavigateWithAlternateStartDestination(
                actionGraphId = R.id.nav_graph_sign_up_legitimation,
                startDestinationId = R.id.accountLegiSelectionFragment,
                navDirections = ActionNavigateToAccountLegiSelectionFragment(
                    LegiProviders(providers),
                    openedFromManualActionButton,
                    true,
                    true
                )
            )
        )
    }

    override fun navigateToLinkContract(contractId: String) {
        navigator.logNavigation(
            NavigateByNavDirectionsWithData(
                navDirections = ActionNavigateToLinkContract(contractId)
            )
        )
    }

    override fun navigateToLoanOverview(loanContractUuid: String) {
        navigator.logNavigation(
            NavigateByNavDirectionsWithData(
                navDirections = ActionNavigateToLoanOverview(loanContractUuid)
            )
        )
    }

    /**
     * Like navigateToHintsOverview, this uses NavigateByIdData with the action id and no options.
     */
    override fun navigateToLogin() =
        navigator.logNavigation(
            NavigateByIdData(
                destinationId = R.id.action_navigateToLogin
            )
        )

    /**
     * Slide animations are set for all four transitions only when enabled. With null options the
     * action's defaults are used.
     */
    override fun navigateToMaintenanceFullscreenPage(
        maintenanceInformation: MaintenanceInformation,
        enableSlideAnimation: Boolean
    ) {
        navigator.logNavigation(
            NavigateByNavDirectionsWithData(
                navDirections = ActionNavigateToMaintenanceFullscreenPage(maintenanceInformation),
                navOptions = if (enableSlideAnimation) {
                    NavOptions.Builder()
                        .setEnterAnim(R.anim.slide_in_right)
                        .setExitAnim(R.anim.slide_out_left)
                        .setPopEnterAnim(R.anim.slide_in_left)
                        .setPopExitAnim(R.anim.slide_out_right)
                        .build()
                } else null
            )
        )
    }

    override fun navigateToMaintenanceWithNavBarPage(maintenanceInformation: MaintenanceInformation) {
        navigator.logNavigation(
            NavigateByNavDirectionsWithData(
                navDirections = ActionNavigateToMaintenanceWithNavBarPage(maintenanceInformation)
            )
        )
    }

    /**
     * Arguments go in the same order as this method's parameters: ticketId, then
     * humanReadableTicketId.
     */
    override fun navigateToMessage(ticketId: Long, humanReadableTicketId: String?) {
        navigator.logNavigation(NavigateByNavDirectionsWithData(
            navDirections = NavigateToMessageArgs(
                ticketId,
                humanReadableTicketId
            )
        ))
    }

    /**
     * The action takes pendingTicketId first and ticketId second, the reverse of this method's
     * parameters.
     */
    override fun navigateToMessageBottomSheetDialog(ticketId: Long, pendingTicketId: String) {
        navigator.logNavigation(
            NavigateByNavDirectionsWithData(
                navDirections = NavigateToMessageBottomSheetAction(
                    pendingTicketId,
                    ticketId
                )
            )
        )
    }

    override fun navigateToMessageCenter() {
        navigator.logNavigation(
            NavigateByNavDirectionsWithData(
                navDirections = ActionOnlyNavDirections(R.id.action_navigateToMessageCenter)
            )
        )
    }

    override fun navigateToMoneyTransfer(
        transferType: TransferType,
        accountState: AccountState?,
        receiver: String?,
        iban: String?,
        usageText: String?,
        startedFrom: MoneyTransferStartAction?
    ) {
        // Only SOFTLOCK and HARDLOCK divert to the locked screen. A null accountState counts as
        // unlocked and opens the transfer flow.
        if (accountState == AccountState.SOFTLOCK || accountState == AccountState.HARDLOCK) {
            // Inside this branch accountState is always one of the two lock states, so the safe
            // call never skips. It is only there to satisfy the nullable type.
            accountState?.let { navigateToAccountLockedFragment(it, null) }
        } else {
            val moneyTransferStartDirections = SubAccountCreationFragmentCompanion.createMoneyTransferAction(
                transferType = transferType,
                receiver = receiver,
                iban = iban,
                usageText = usageText,
                startedFrom = startedFrom
            )

            // The graph is entered at moneyTransferStartFragment with the prebuilt directions as
            // its arguments.
            navigator.logNavigation(
                NavigateWithAlternateStartDestination(
                    actionGraphId = R.id.nav_graph_money_transfer,
                    startDestinationId = R.id.moneyTransferStartFragment,
                    navDirections = moneyTransferStartDirections
                )
            )
        }
    }

    override fun navigateToMoneyTransferOverview(
        transferType: TransferType,
        accountState: AccountState?,
        receiver: String?,
        iban: String?,
        usageText: String?,
        bankName: String?,
        paymentId: String?
    ) {
        // Same lock check as navigateToMoneyTransfer. A null state proceeds to the overview.
        if (accountState == AccountState.SOFTLOCK || accountState == AccountState.HARDLOCK) {
            accountState?.let { navigateToAccountLockedFragment(it, null) }
        } else {
            // The constructor order differs from this method's parameters: receiver, iban,
            // transferType, bankName, usageText, paymentId. Keep the positions aligned when either
            // side changes.
            val moneyTransferOverviewDirections = ActionNavigateToMoneyTransferOverview(
                receiver,
                iban,
                transferType,
                bankName,
                usageText,
                paymentId
            )

            navigator.logNavigation(
                NavigateWithAlternateStartDestination(
                    actionGraphId = R.id.nav_graph_money_transfer,
                    startDestinationId = R.id.moneyTransferOverviewFragment,
                    navDirections = moneyTransferOverviewDirections
                )
            )
        }
    }

    override fun navigateToMoneyTransferSelectOwnAccount(
        transferType: TransferType,
        accountState: AccountState?,
        purposeOfTransfer: String?,
        startMoneyTransferFromAccountDetail: Boolean
    ) {
        // Same lock check as the other money transfer entries. A null state proceeds to
        // own-account selection.
        if (accountState == AccountState.SOFTLOCK || accountState == AccountState.HARDLOCK) {
            accountState?.let { navigateToAccountLockedFragment(it, null) }
        } else {
            // Receiver, iban and startedFrom are always null here. purposeOfTransfer is passed on
            // as usageText.
            val moneyTransferSelectOwnAccountDirections = SubAccountCreationFragmentCompanion.createMoneyTransferAction(
                transferType = transferType,
                receiver = null,
                iban = null,
                startMoneyTransferFromDetails = startMoneyTransferFromAccountDetail,
                usageText = purposeOfTransfer,
                startedFrom = null
            )

            // All three money transfer entries open nav_graph_money_transfer. Only the start
            // destination differs: start, overview or own-account selection.
            navigator.logNavigation(
                NavigateWithAlternateStartDestination(
                    actionGraphId = R.id.nav_graph_money_transfer,
                    startDestinationId = R.id.moneyTransferSelectOwnAccountFragment,
                    navDirections = moneyTransferSelectOwnAccountDirections
                )
            )
        }
    }

}
