package de.talrato.c24.base.navigation

import de.c24.bankapp.R
import de.talrato.c24.CardActionsHolder
import de.talrato.c24.ContactActivationNavDirections
import de.talrato.c24.ContactBottomSheetNavDirections
import de.talrato.c24.ContactDialogNavDirections
import de.talrato.c24.ContactListNavDirections
import de.talrato.c24.PaymentActionsHolder
import de.talrato.c24.base.data.account.AccountState
import de.talrato.c24.base.data.chargeback.ChargebackArgumentData
import de.talrato.c24.base.data.dialog.ContactDialogData
import de.talrato.c24.base.enums.CashbackTabFragmentTypes
import de.talrato.c24.base.enums.ContactBookEntryEnum
import de.talrato.c24.base.enums.SsoFeatureType
import de.talrato.c24.base.navigation.entrypoints.ContactBottomSheetEntryPoint
import de.talrato.c24.base.navigation.entrypoints.SsoLoginType
import de.talrato.c24.base.util.deeplink.DeepLinkNavigator
import de.talrato.c24.insights.pages.analysisDashboard.AnalysisDashboardCompanion
import de.talrato.c24.pages.banking.singleTransaction.SingleTransactionCompanionHolder
import de.talrato.c24.pages.banking.singleTransaction.categorychange.CategoryChangeCompanionHolder
import de.talrato.c24.pages.banking.singleTransaction.categorychange.confirm.ConfirmCompanionHolder
import de.talrato.c24.pages.login.paired.PairedLoginCompanion
import de.talrato.c24.pages.login.unpaired.UnpairedLoginHolder
import de.talrato.c24.pages.onboarding.OnBoardingHolder
import de.talrato.c24.pages.profile.personaldata.PersonalDataCompanion
import de.talrato.c24.pages.profile.picture.PictureCompanion
import de.talrato.c24.pages.profile.settings.editname.EditNameContainerCompanion
import de.talrato.c24.pages.profile.settings.editname.EditNameScreenCompanion
import de.talrato.c24.pages.profile.settings.editnameAutoident.first.EditNameIdentLoadingArguments
import de.talrato.c24.pages.profile.settings.editnameAutoident.loading.EditNameLoadingCompanion
import de.talrato.c24.payment.chargeback.ChargebackCompanion
import de.talrato.c24.signup.SignUpDirections
import de.talrato.c24.signup.pages.account.videoident.VideoIdentCompanionHolder
import de.talrato.c24.signup.pages.pairedaccountreset.newpin.NewPinHolder
import de.talrato.c24.sso.SsoHolder
import org.koin.core.component.KoinComponent

/**
 * Implements both AppNavigator and DeepLinkNavigator, with one method per destination, hence the
 * suppressed function-count rule. No method navigates itself. Each builds a navigation request and
 * passes it to navigator.logNavigation, so every call here is one emitted request and the holder
 * decides how it is carried out.
 */
@Suppress("TooManyFunctions")
class NavigationDelegateImpl(
    private val navigator: NavigationChannelHolder
) : AppNavigator,
    DeepLinkNavigator,
    KoinComponent {

    /**
     * When the back stack is cleared, stepCountChanged is false. Otherwise it is true. The same
     * flag drives the NavOptions, so both always agree.
     */
    override fun navigateToCashTypeSelection(
        accountNumber: String,
        isPocketPriority: Boolean,
        shouldClearBackStack: Boolean,
        stepCount: Int
    ) {
        navigator.logNavigation(
            NavigateByNavDirectionsWithData(
                PaymentActionsHolder.actionNavigateToCashTypeSelection(
                    accountNumber = accountNumber,
                    isPocket = isPocketPriority,
                    stepCount = stepCount,
                    stepCountChanged = !shouldClearBackStack
                ),
                NavOptionsProvider.createNavOptionsFor(shouldClearBackStack)
            )
        )
    }

    override fun navigateToCashbackBottomSheet() {
        navigator.logNavigation(
            NavigateByNavDirectionsWithData(
                CardActionsHolder.actionNavigateToCashbackBottomSheet()
            )
        )
    }

    /**
     * selectedTab is passed as startOnOffersTab and forceUpdateData as fromDeeplink. The argument
     * names differ from the parameter names, so match them by name when editing. A null
     * popUpToDestinationId is passed through to NavOptionsProvider unchanged.
     */
    override fun navigateToCashbackOverview(
        shouldClearBackStack: Boolean,
        forceUpdateData: Boolean,
        selectedTab: CashbackTabFragmentTypes,
        popUpToDestinationId: Int?
    ) {
        navigator.logNavigation(
            NavigateByNavDirectionsWithData(
                PaymentActionsHolder.actionNavigateToCashbackOverview(
                    startOnOffersTab = selectedTab,
                    clearBackstack = !shouldClearBackStack,
                    fromDeeplink = forceUpdateData
                ),
                NavOptionsProvider.createNavOptions(
                    popUpToAll = shouldClearBackStack,
                    popUpToDestinationId = popUpToDestinationId
                )
            )
        )
    }

    override fun navigateToCashbackPartnerDetails(offerId: Int) {
        navigator.logNavigation(
            NavigateByNavDirectionsWithData(
                PaymentActionsHolder.actionNavigateToCashbackPartnerDetails(
                    offerId = offerId,
                    showExternal = false
                )
            )
        )
    }

    /**
     * This opens the SSO auth graph directly at its login fragment rather than at the graph's
     * start destination. The cashback activation graph id travels as the graphId argument, and
     * canGoBack = true leaves the back action enabled.
     */
    override fun navigateToCashbackSsoLogin() {
        navigator.logNavigation(
            NavigateWithAlternateStartDestination(
                graph = R.id.nav_graph_sso_auth,
                destination = R.id.ssoLoginFragment,
                directions = SsoHolder.actionNavigateToSsoLogin(
                    graphId = R.id.nav_graph_cashback_activation,
                    ssoFeature = SsoFeatureType.Cashback,
                    canGoBack = true,
                    ssoLoginType = SsoLoginType.Email
                )
            )
        )
    }

    /**
     * The three ids are passed by position, so their order must match the parameter order of
     * actionNavigateToCategoryChange. Both nullable ids are forwarded as given, null included.
     */
    override fun navigateToCategoryChange(
        transactionId: String,
        categorySelectionId: String?,
        highlightCategoryId: String?
    ) {
        navigator.logNavigation(
            NavigateByNavDirectionsWithData(
                PaymentActionsHolder.actionNavigateToCategoryChange(
                    transactionId,
                    categorySelectionId,
                    highlightCategoryId
                )
            )
        )
    }

    override fun navigateToCategoryChangeConfirm(
        transactionId: String,
        categoryId: String
    ) {
        navigator.logNavigation(
            NavigateByNavDirectionsWithData(
                CategoryChangeCompanionHolder.actionNavigateToCategoryChangeConfirm(
                    transactionId,
                    categoryId
                )
            )
        )
    }

    override fun navigateToCategoryChangeConfirmInfo() {
        navigator.logNavigation(
            NavigateByNavDirectionsWithData(
                ConfirmCompanionHolder.actionNavigateToCategoryChangeConfirmInfo()
            )
        )
    }

    /**
     * This action belongs to the single transaction screen's holder. The WithinGraph variant below
     * uses ChargebackCompanion for the same destination from inside the chargeback graph.
     */
    override fun navigateToChargeback(chargebackArgumentData: ChargebackArgumentData) {
        navigator.logNavigation(
            NavigateByNavDirectionsWithData(
                SingleTransactionCompanionHolder.actionNavigateToChargeback(
                    chargebackArgumentData
                )
            )
        )
    }

    override fun navigateToChargebackWithinGraph(chargebackArgumentData: ChargebackArgumentData) {
        navigator.logNavigation(
            NavigateByNavDirectionsWithData(
                ChargebackCompanion.actionNavigateToChargeback(
                    chargebackArgumentData
                )
            )
        )
    }

    override fun navigateToChattyWebView() {
        navigator.logNavigation(
            NavigateByNavDirectionsWithData(
                PaymentActionsHolder.actionNavigateToChattyWebView(),
            )
        )
    }

    override fun navigateToCheck24EntryPoint() {
        navigator.logNavigation(
            NavigateByNavDirectionsWithData(
                PaymentActionsHolder.actionNavigateToC24EntryPoint(),
            )
        )
    }

    /**
     * The parameters reach the action in a different order: phoneNumber before pinToken, and
     * hasContactButton before hasBackButton. The arguments are positional, so any reordering must
     * follow the generated signature and not this method's own parameter list.
     */
    override fun navigateToConfirmNewPinAfterPairedAccountReset(
        pinToken: String,
        phoneNumber: String,
        pin: String,
        hasBackButton: Boolean,
        hasContactButton: Boolean
    ) {
        val action = NewPinHolder.actionNavigateToNewPinConfirmation(
            phoneNumber,
            pinToken,
            pin,
            hasContactButton,
            hasBackButton
        )
        navigator.logNavigation(
            NavigateByNavDirectionsWithData(action)
        )
    }

    /**
     * Only the onboarding entry passes true for its origin flag.
     */
    override fun navigateToConnectionErrorFromOnboarding() {
        val directions = OnBoardingHolder.actionNavigateToConnectionError(
            isFromOnboarding = true
        )
        navigator.logNavigation(
            NavigateByNavDirectionsWithData(directions)
        )
    }

    override fun navigateToConnectionErrorFromPairedLogin() {
        val directions = PairedLoginCompanion.actionNavigateToConnectionError(
            isFromPairedLogin = false
        )
        navigator.logNavigation(
            NavigateByNavDirectionsWithData(directions)
        )
    }

    override fun navigateToConnectionErrorFromUnpairedLogin() {
        val directions = UnpairedLoginHolder.actionNavigateToConnectionError(
            isFromUnpairedLogin = false
        )
        navigator.logNavigation(
            NavigateByNavDirectionsWithData(directions)
        )
    }

    /**
     * A HARDLOCK or SOFTLOCK state diverts to the account-locked screen instead of contact
     * activation. A null state is not a lock, so it proceeds to the normal destination.
     */
    override fun navigateToContactActivation(state: AccountState?, contactBookEntry: ContactBookEntryEnum) {
        if (state == AccountState.HARDLOCK || state == AccountState.SOFTLOCK) state?.let { navigateToAccountLockedFragment(it, null) } else {
            navigator.logNavigation(
                NavigateByNavDirectionsWithData(
                    ContactActivationNavDirections(
                        contactBookEntry
                    )
                )
            )
        }
    }

    override fun navigateToContactBottomSheet(contactBottomSheetEntryPoint: ContactBottomSheetEntryPoint) {
        navigator.logNavigation(
            NavigateByNavDirectionsWithData(
                ContactBottomSheetNavDirections(contactBottomSheetEntryPoint)
            )
        )
    }

    /**
     * This uses the same lock rule as contact activation. Otherwise the contact graph is entered
     * at the permission-decline fragment, while the activation directions still carry the entry
     * point.
     */
    override fun navigateToContactDeclineFragment(state: AccountState?, contactBookEntry: ContactBookEntryEnum) {
        if (state == AccountState.HARDLOCK || state == AccountState.SOFTLOCK) state?.let { navigateToAccountLockedFragment(it, null) } else {
            navigator.logNavigation(
                NavigateWithAlternateStartDestination(
                    graph = R.id.nav_graph_contact,
                    destination = R.id.contactPermissionDeclineFragment,
                    directions = ContactActivationNavDirections(
                        contactBookEntry
                    )
                )
            )
        }
    }

    override fun navigateToContactDialog(contactDialogData: ContactDialogData) {
        navigator.logNavigation(
            NavigateByNavDirectionsWithData(
                ContactDialogNavDirections(contactDialogData)
            )
        )
    }

    /**
     * This uses the same lock rule as above. Otherwise the contact graph starts at the list
     * fragment, and the back stack is cleared when shouldClearBackStack is true. amount is
     * forwarded unchanged, null included.
     */
    override fun navigateToContactListFragment(
        state: AccountState?,
        contactBookEntry: ContactBookEntryEnum,
        amount: String?,
        shouldClearBackStack: Boolean
    ) {
        if (state == AccountState.HARDLOCK || state == AccountState.SOFTLOCK) state?.let { navigateToAccountLockedFragment(it, null) } else {
            navigator.logNavigation(
                NavigateWithAlternateStartDestination(
                    graph = R.id.nav_graph_contact,
                    destination = R.id.contactListFragment,
                    directions = ContactListNavDirections(
                        isEntryPointBottomSheet = false,
                        contactBookEntry = contactBookEntry,
                        amount = amount
                    ),
                    NavOptionsProvider.createNavOptionsFor(shouldClearBackStack)
                )
            )
        }
    }

    /**
     * This enters the contact graph at the message fragment. The id parameter becomes the
     * contractNumber argument, and a null id is passed as is.
     */
    override fun navigateToContactMessageFragment(
        phoneNumber: String,
        id: String?,
        shouldClearBackStack: Boolean
    ) {
        navigator.logNavigation(
            NavigateWithAlternateStartDestination(
                graph = R.id.nav_graph_contact,
                destination = R.id.contactMessageFragment,
                directions = PaymentActionsHolder.actionNavigateToContactMessageScreen(
                    phoneNumber = phoneNumber,
                    contractNumber = id,
                ),
                options = NavOptionsProvider.createNavOptionsFor(shouldClearBackStack)
            )
        )
    }

    /**
     * This is two requests, and their order matters. The first sets the start destination of the
     * sign-up personal data graph to the SSO pre-filling fragment. The second then navigates with
     * isPrefillingLoading = false. Swapping them would issue the navigation before the start
     * destination is changed.
     */
    override fun navigateToContinueSsoPreFillingData() {
        navigator.logNavigation(
            StartDestinationForNodeData(
                nodeId = R.id.nav_graph_sign_up_personal_data,
                startDestinationId = R.id.ssoPreFillingDataFragment,
            )
        )

        navigator.logNavigation(
            NavigateByNavDirectionsWithData(
                PairedLoginCompanion.actionNavigateToSsoPrefillingV2(isPrefillingLoading = false),
            )
        )
    }

    override fun navigateToContractDetail(contractId: String) {
        val action = AnalysisDashboardCompanion.actionNavigateToContractDetail(contractId)
        navigator.logNavigation(NavigateByNavDirectionsWithData(action))
    }

    /**
     * A null startingTransactionId is forwarded unchanged.
     */
    override fun navigateToContractRecognitionFeedback(startingTransactionId: String?) {
        navigator.logNavigation(
            NavigateByNavDirectionsWithData(
                PaymentActionsHolder.actionNavigateToContractRecognitionFeedback(
                    startingTransactionId = startingTransactionId
                )
            )
        )
    }

    override fun navigateToContractRecognitionInformation() {
        navigator.logNavigation(
            NavigateByNavDirectionsWithData(
                PaymentActionsHolder.actionNavigateToContractRecognitionInfo(),
            )
        )
    }

    override fun navigateToContractRecognitionSettings() {
        navigator.logNavigation(
            NavigateByNavDirectionsWithData(
                PaymentActionsHolder.actionNavigateToContractRecognitionSettings(),
            )
        )
    }

    override fun navigateToCreditCardsBottomSheet() {
        navigator.logNavigation(
            NavigateByNavDirectionsWithData(
                CardActionsHolder.actionNavigateToCreditCardsBottomSheet()
            )
        )
    }

    override fun navigateToCreditInfoFragment() {
        navigator.logNavigation(
            NavigateByNavDirectionsWithData(
                PaymentActionsHolder.actionNavigateToCreditInfoFragment(),
            )
        )
    }

    override fun navigateToDepoInfo() {
        navigator.logNavigation(
            NavigateByNavDirectionsWithData(
                PaymentActionsHolder.actionNavigateToDepoInfoFragment(),
            )
        )
    }

    override fun navigateToDesignSettings() {
        navigator.logNavigation(
            NavigateByNavDirectionsWithData(
                PaymentActionsHolder.actionNavigateToDesignSettings(),
            )
        )
    }

    override fun navigateToDeviceLock() {
        navigator.logNavigation(
            NavigateByNavDirectionsWithData(
                PaymentActionsHolder.actionNavigateToDeviceLock(),
            )
        )
    }

    override fun navigateToDigitalInfo() {
        navigator.logNavigation(
            NavigateByNavDirectionsWithData(
                PaymentActionsHolder.actionNavigateToDigitalInfo(),
            )
        )
    }

    override fun navigateToDirectPasswordInput() {
        // Built but never handed to the navigator
        NavigateWithAlternateStartDestination(
            graph = R.id.nav_graph_sign_up_in_creation_security,
            destination = R.id.accountProgressInCreationSecurityFragment,
            directions = SignUpDirections.actionNavigateToDirectPasswordInput(true)
        )

        navigator.logNavigation(
            NavigateByNavDirectionsWithData(
                VideoIdentCompanionHolder.actionNavigateToDirectPasswordInput(true)
            )
        )
    }

    /**
     * This uses the same pairing as cash type selection: stepCountChanged is the inverse of
     * shouldClearBackStack. transferAmount is forwarded as amount, null included.
     */
    override fun navigateToDirectPaymentScreen(
        accountNumber: String,
        transferAmount: String?,
        shouldClearBackStack: Boolean
    ) {
        navigator.logNavigation(
            NavigateByNavDirectionsWithData(
                PaymentActionsHolder.actionNavigateToDirectPayment(
                    accountNumber = accountNumber,
                    stepCountChanged = !shouldClearBackStack,
                    amount = transferAmount
                ),
                NavOptionsProvider.createNavOptionsFor(shouldClearBackStack)
            )
        )
    }

    /**
     * A null entry account is forwarded unchanged.
     */
    override fun navigateToDocumentCenter(documentCenterEntryAccount: String?) {
        navigator.logNavigation(
            NavigateByNavDirectionsWithData(
                PaymentActionsHolder.actionNavigateToDocumentCenter(documentCenterEntryAccount)
            )
        )
    }

    override fun navigateToDslInfo() {
        navigator.logNavigation(
            NavigateByNavDirectionsWithData(
                PaymentActionsHolder.actionNavigateToDslInfoFragment(),
            )
        )
    }

    /**
     * isProfileDataScreenEntryPoint is false here, whereas navigateToEditName passes true for the
     * same flag.
     */
    override fun navigateToEditAddress() {
        navigator.logNavigation(
            NavigateByNavDirectionsWithData(
                PersonalDataCompanion
                    .actionNavigateToEditAddress(
                        isProfileDataScreenEntryPoint = false
                    )
            )
        )
    }

    override fun navigateToEditEmail() {
        navigator.logNavigation(
            NavigateByNavDirectionsWithData(
                PersonalDataCompanion.actionNavigateToEditEmail()
            )
        )
    }

    override fun navigateToEditEmployment() {
        navigator.logNavigation(
            NavigateByNavDirectionsWithData(
                PersonalDataCompanion.actionNavigateToEditEmployment()
            )
        )
    }

    /**
     * Unlike navigateToEditAddress, this marks the profile data screen as the entry point.
     */
    override fun navigateToEditName() {
        navigator.logNavigation(
            NavigateByNavDirectionsWithData(
                PersonalDataCompanion
                    .actionNavigateToEditName(
                        isProfileDataScreenEntryPoint = true
                    )
            )
        )
    }

    /**
     * The names are passed by position, first name before last name.
     */
    override fun navigateToEditNameAutoIdent(firstName: String, lastName: String) {
        navigator.logNavigation(
            NavigateByNavDirectionsWithData(
                EditNameContainerCompanion.actionNavigateToEditNameContainerFragment(
                    firstName,
                    lastName
                )
            )
        )
    }

    override fun navigateToEditNameAutoIdentVerificationPending() {
        navigator.logNavigation(
            NavigateByNavDirectionsWithData(
                EditNameLoadingCompanion.actionNavigateToEditNameAutoIdentVerificationPendingFragment()
            )
        )
    }

    override fun navigateToEditNameFraud() {
        navigator.logNavigation(
            NavigateByNavDirectionsWithData(
                EditNameLoadingCompanion.actionNavigateToEditNameAutoIdentFraudFragment(
                    false,
                    true
                )
            )
        )
    }

    /**
     * externalId is sent as ksId. isFromVideoIdent and canGoBack are both fixed to false for this
     * entry, whatever the caller passes. The arguments object itself is handed over as the
     * navigation directions.
     */
    override fun navigateToEditNameIdentLoading(
        companyId: String,
        transactionId: String,
        externalId: String
    ) {
        navigator.logNavigation(
            NavigateByNavDirectionsWithData(
                EditNameIdentLoadingArguments(
                    uniqueCompanyId = companyId,
                    transactionId = transactionId,
                    ksId = externalId,
                    isFromVideoIdent = false,
                    canGoBack = false
                )
            )
        )
    }

    /**
     * This action comes from the edit name screen's companion, not from PersonalDataCompanion.
     */
    override fun navigateToEditNameInput() {
        navigator.logNavigation(
            NavigateByNavDirectionsWithData(
                EditNameScreenCompanion.actionNavigateToEditNameInputFragment()
            )
        )
    }

    override fun navigateToEditProfilePicture() {
        navigator.logNavigation(
            NavigateByNavDirectionsWithData(
                PictureCompanion.actionNavigateToEditProfilePicture()
            )
        )
    }

    override fun navigateToEditTaxInformation() {
        navigator.logNavigation(
            NavigateByNavDirectionsWithData(
                PersonalDataCompanion
                    .actionNavigateToEditTax()
            )
        )
    }

    override fun navigateToEnergyInfo() {
        navigator.logNavigation(
            NavigateByNavDirectionsWithData(
                PaymentActionsHolder.actionNavigateToEnergyInfoFragment(),
            )
        )
    }

}
