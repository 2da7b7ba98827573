package de.talrato.c24.base.navigation

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavOptions
import de.c24.bankapp.R
import de.talrato.c24.ActionNavigateToMultiBankingInfo
import de.talrato.c24.ActionNavigateToOverdraftActivation
import de.talrato.c24.ActionNavigateToOverdraftFinancialFlexibility
import de.talrato.c24.ActionNavigateToOverdraftRejectionFragment
import de.talrato.c24.ActionNavigateToPhoneNumberChange
import de.talrato.c24.ActionNavigateToPinChange
import de.talrato.c24.ActionNavigateToPlannedTransactionDetails
import de.talrato.c24.ActionNavigateToPlannedTransactions
import de.talrato.c24.NavGraphDirections
import de.talrato.c24.NavigateToOverdraftSettingsAction
import de.talrato.c24.NavigateToPasswordResetAction
import de.talrato.c24.NavigateToPdfViewerAction
import de.talrato.c24.NavigateToPersonalDataAction
import de.talrato.c24.NavigateToPetafuelScaOverviewAction
import de.talrato.c24.account.pages.closure.verification.ActionNavigateToPasswordResetInformation
import de.talrato.c24.account.pages.savingsRules.selection.screen.createNavAction
import de.talrato.c24.base.data.AccountEmployment
import de.talrato.c24.base.data.AccountItem
import de.talrato.c24.base.data.account.AccountState
import de.talrato.c24.base.enums.PlannedTransactionEnum
import de.talrato.c24.base.enums.TransferType
import de.talrato.c24.base.navigation.entrypoints.LoginVerificationEntryPoint
import de.talrato.c24.base.navigation.entrypoints.MultibankingInfoBehaviour
import de.talrato.c24.base.navigation.entrypoints.PasswordResetEntryPoint
import de.talrato.c24.base.navigation.entrypoints.PinVerificationEntryPoint
import de.talrato.c24.base.navigation.entrypoints.StrongCustomerAuthenticationEntryPoint
import de.talrato.c24.base.util.deeplink.DeepLinkNavigator
import de.talrato.c24.pages.login.unpaired.ActionNavigateToPairingNecessary
import de.talrato.c24.pages.pairing.biometrics.NavigateToPairingPhoneLinkedAction
import de.talrato.c24.pages.pairing.cardcode.NavigateToPairingPhoneNumberVerificationAction
import de.talrato.c24.pages.pairing.phonenumberverification.ActionNavigateToPairingPhoneLinked
import de.talrato.c24.pages.pairing.textnecessary.ActionNavigateToPairingCardCode
import de.talrato.c24.pages.profile.settings.editemploymentinformation.PinVerificationNavArgs
import de.talrato.c24.payment.cardactivation.paymentologyConfirmation.CardActivationConfirmationScreenDirections
import de.talrato.c24.platform.notnativefeature.webview.ActionNavigateToPinVerification
import de.talrato.c24.security.pages.passwordchange.passwordinput.ChangePhoneNumberPasswordResetInformationAction
import org.koin.core.component.KoinComponent

/**
 * Turns each navigation request into one command object and hands it to navigator.logNavigation.
 * Every method sends exactly one command, except navigateToPairedAccountPinReset, which sends two
 * in a fixed order.
 */
internal class NavigationDelegateImpl(
    private val navigator: NavigationChannelHolder,
) : AppNavigator,
    DeepLinkNavigator,
    KoinComponent {
    override fun navigateToMoneyTransferTemplates(
        transferType: TransferType,
        state: AccountState?,
        selectedTemplateId: String?,
    ) {
        // Soft and hard locked accounts go to the locked screen instead of the template list.
        // Unlike navigateToPlannedTransactions, SOFTLOCK is blocked here too.
        if (state == AccountState.SOFTLOCK || state == AccountState.HARDLOCK) {
            // state is non-null inside this branch because it equals one of the two lock values.
            state?.run {
                navigateToAccountLockedFragment(state, null)
            } ?: Unit
        } else {
            // Opens the money transfer graph with the template list as its start destination.
            // selectedTemplateId may be null and is passed on unchanged.
            navigator.logNavigation(
                NavigateWithAlternateStartDestination(
                    graphId = R.id.nav_graph_money_transfer,
                    destinationId = R.id.moneyTransferTemplateListFragment,
                    directions = NavGraphDirections.createMoneyTransferAction(transferType, selectedTemplateId = selectedTemplateId),
                ),
            )
        }
    }

    override fun navigateToMultiStepScreen() {
        navigator.logNavigation(
            NavigateByNavDirectionsWithData(
                directions = NavGraphDirections.createNavAction(R.id.action_navigateToMultiStepParentFragment),
            ),
        )
    }

    override fun navigateToMultibankingInformation(multibankingInfoBehaviour: MultibankingInfoBehaviour) {
        navigator.logNavigation(
            NavigateByNavDirectionsWithData(directions = ActionNavigateToMultiBankingInfo(multibankingInfoBehaviour)),
        )
    }

    /**
     * Sends the action id as the destination id. arguments and navOptions may each be null and are
     * forwarded as given.
     */
    override fun navigateToNextAccountStep(
        navOptions: NavOptions?,
        arguments: Bundle?,
    ) {
        navigator.logNavigation(
            NavigateByIdData(
                destinationId = R.id.action_navigateToNextAccountStep,
                arguments = arguments,
                navOptions = navOptions,
            ),
        )
    }

    /**
     * Only confirmationMethod may be null. The other values are forwarded to the PIN verification
     * screen unchanged.
     */
    override fun navigateToNotNativeFeaturePinVerification(
        confirmationMethod: String?,
        confirmationUrl: String,
        confirmationSystem: String,
        callbackDeeplink: String,
        confirmationText: String,
    ) {
        navigator.logNavigation(
            NavigateByNavDirectionsWithData(
                directions =
                    ActionNavigateToPinVerification(
                        confirmationMethod = confirmationMethod,
                        confirmationUrl = confirmationUrl,
                        confirmationSystem = confirmationSystem,
                        callbackDeeplink = callbackDeeplink,
                        confirmationText = confirmationText,
                    ),
            ),
        )
    }

    override fun navigateToNotificationCenter() {
        navigator.logNavigation(
            NavigateByNavDirectionsWithData(
                directions = NavGraphDirections.createNavAction(R.id.action_navigateToNotificationCenter),
            ),
        )
    }

    override fun navigateToOnboarding() {
        navigator.logNavigation(
            NavigateByNavDirectionsWithData(
                directions = ActionOnlyNavDirections(R.id.action_navigateToOnboarding),
            ),
        )
    }

    /**
     * Parameter names differ from the action's arguments. requestableMax becomes
     * requestAbleAmount, showCloseButton becomes showBackButton, and isManualOverdraft becomes
     * isManualActivation.
     */
    override fun navigateToOverdraft(
        accountNumber: String,
        settingsId: String,
        requestableMax: String,
        interestRate: String,
        employmentInformation: AccountEmployment?,
        showCloseButton: Boolean,
        popUpToId: Int?,
        consentNeeded: Boolean,
        isManualOverdraft: Boolean,
    ) {
        // The nav options receive the inverse of showCloseButton. For example, showCloseButton =
        // true passes false, together with popUpToId, which may be null.
        navigator.logNavigation(
            NavigateByNavDirectionsWithData(
                directions =
                    ActionNavigateToOverdraftActivation(
                        accountNumber = accountNumber,
                        settingsId = settingsId,
                        requestAbleAmount = requestableMax,
                        interestRate = interestRate,
                        employmentInformation = employmentInformation,
                        showBackButton = showCloseButton,
                        isManualActivation = isManualOverdraft,
                        consentNeeded = consentNeeded,
                    ),
                navOptions = NavOptionsFactory.createNavOptions(!showCloseButton, popUpToId),
            ),
        )
    }

    override fun navigateToOverdraftAdvertiseSalaryAccountBottomSheet() {
        navigator.logNavigation(
            NavigateByNavDirectionsWithData(
                directions = NavGraphDirections.createNavAction(R.id.action_navigateToAdvertiseSalaryAccountBottomSheet),
            ),
        )
    }

    /**
     * The nav options flag is the inverse of showBackButton. For example, a screen with a back
     * button gets createNavOptionsFor(false).
     */
    override fun navigateToOverdraftFinancialFlexibility(showBackButton: Boolean) {
        navigator.logNavigation(
            NavigateByNavDirectionsWithData(
                directions =
                    ActionNavigateToOverdraftFinancialFlexibility(
                        showBackButton = showBackButton,
                    ),
                navOptions = NavOptionsFactory.createNavOptionsFor(!showBackButton),
            ),
        )
    }

    /**
     * Pops popUpToIds inclusively, then shows the rejection screen. The nav options flag is the
     * inverse of startNewFlow.
     */
    override fun navigateToOverdraftRejection(
        retryTime: String?,
        upgradeFailed: Boolean,
        popUpToIds: List<Int>,
        startNewFlow: Boolean,
    ) {
        navigator.logNavigation(
            PopFirstAndNavigate(
                directions =
                    ActionNavigateToOverdraftRejectionFragment(
                        retryTime = retryTime,
                        upgradeFailed = upgradeFailed,
                    ),
                navOptions = NavOptionsFactory.createNavOptionsFor(!startNewFlow),
                idsToPop = popUpToIds,
                inclusive = true,
            ),
        )
    }

    /**
     * Pops idsToPop inclusively before opening the settings. The nav options flag is the inverse
     * of showBackButton.
     */
    override fun navigateToOverdraftSettings(
        accountNumber: String,
        idsToPop: List<Int>,
        showBackButton: Boolean,
    ) {
        navigator.logNavigation(
            PopFirstAndNavigate(
                directions =
                    NavigateToOverdraftSettingsAction(
                        accountNumber = accountNumber,
                        showBackButton = showBackButton,
                    ),
                navOptions = NavOptionsFactory.createNavOptionsFor(!showBackButton),
                idsToPop = idsToPop,
                inclusive = true,
            ),
        )
    }

    override fun navigateToOverview() {
        navigator.logNavigation(
            NavigateByNavDirectionsWithData(
                directions = NavGraphDirections.createNavAction(R.id.action_navigateToOverview),
            ),
        )
    }

    /**
     * fallbackDownloadUrl and fileName may be null. absoluteFilePath and title are required.
     */
    override fun navigateToPDFViewer(
        absoluteFilePath: String,
        fallbackDownloadUrl: String?,
        title: String,
        fileName: String?,
    ) {
        navigator.logNavigation(
            NavigateByNavDirectionsWithData(
                directions =
                    NavigateToPdfViewerAction(
                        absoluteFilePath = absoluteFilePath,
                        fallbackDownloadUrl = fallbackDownloadUrl,
                        title = title,
                        fileName = fileName,
                    ),
            ),
        )
    }

    override fun navigateToPairedAccountChangePinTextReset() {
        navigator.logNavigation(
            NavigateByNavDirectionsWithData(
                directions = ActionOnlyNavDirections(R.id.action_navigateToPairedAccountCreationReset),
            ),
        )
    }

    /**
     * The order matters. The start destination of the paired account reset graph is set to the
     * text change PIN fragment first, so that the action sent afterwards enters the graph at that
     * fragment and not at the graph's default start.
     */
    override fun navigateToPairedAccountPinReset() {
        navigator.logNavigation(
            StartDestinationForNodeData(
                R.id.nav_graph_paired_account_reset,
                R.id.pairedAccountResetTextChangePinFragment,
            ),
        )
        // This must stay after the start destination command above. Swapping the two would enter
        // the graph before its start destination is changed.
        navigator.logNavigation(
            NavigateByNavDirectionsWithData(
                directions = ActionOnlyNavDirections(R.id.action_navigateToPairedAccountResetV2),
            ),
        )
    }

    override fun navigateToPairingBiometrics() {
        navigator.logNavigation(
            NavigateByNavDirectionsWithData(
                directions = ActionOnlyNavDirections(R.id.action_navigateToPairingBiometrics),
            ),
        )
    }

    /**
     * Welcome back text and card label are always shown from this path. phoneNumber is passed on
     * unchanged as maskedPhoneNumber.
     */
    override fun navigateToPairingCardCode(
        phoneNumber: String,
        pairingUuid: String,
    ) {
        navigator.logNavigation(
            NavigateByNavDirectionsWithData(
                directions =
                    ActionNavigateToPairingCardCode(
                        pairingUuid = pairingUuid,
                        maskedPhoneNumber = phoneNumber,
                        showWelcomeBackText = true,
                        showCardLabel = true,
                    ),
            ),
        )
    }

    /**
     * pairingUuid becomes the action's id, and phoneNumber is passed on unchanged as
     * maskedPhoneNumber.
     */
    override fun navigateToPairingNecessary(
        phoneNumber: String,
        pairingUuid: String,
    ) {
        navigator.logNavigation(
            NavigateByNavDirectionsWithData(
                directions =
                    ActionNavigateToPairingNecessary(
                        id = pairingUuid,
                        maskedPhoneNumber = phoneNumber,
                    ),
            ),
        )
    }

    /**
     * Both entry points pass the same argument values, but each uses the action generated for its
     * own flow. showWelcomeBack and isPairingBiometricsActive are always false here.
     */
    override fun navigateToPairingPhoneLinked(
        entryPoint: LoginVerificationEntryPoint,
        loadAddressInfo: Boolean,
    ) {
        // The when is used as a value, so it must cover every LoginVerificationEntryPoint. A new
        // entry point needs its own branch before this compiles.
        navigator.logNavigation(
            NavigateByNavDirectionsWithData(
                directions =
                    when (entryPoint) {
                        LoginVerificationEntryPoint.PAIRING ->
                            NavigateToPairingPhoneLinkedAction(
                                showWelcomeBack = false,
                                isPairingBiometricsActive = false,
                                loadAddressInfo = loadAddressInfo,
                            )

                        LoginVerificationEntryPoint.PASSWORD_RESET ->
                            ActionNavigateToPairingPhoneLinked(
                                showWelcomeBack = false,
                                isPairingBiometricsActive = false,
                                loadAddressInfo = loadAddressInfo,
                            )
                    },
            ),
        )
    }

    /**
     * A null validUntilMillis is sent as 0L in secondsUntilCodeValid. Welcome back text and card
     * label are always shown.
     */
    override fun navigateToPairingPhoneNumberVerification(
        phoneNumber: String,
        pairingUuid: String,
        validUntilMillis: Long?,
    ) {
        navigator.logNavigation(
            NavigateByNavDirectionsWithData(
                directions =
                    NavigateToPairingPhoneNumberVerificationAction(
                        id = pairingUuid,
                        maskedPhoneNumber = phoneNumber,
                        secondsUntilCodeValid = validUntilMillis ?: 0L,
                        showWelcomeBackText = true,
                        showCardLabel = true,
                    ),
            ),
        )
    }

    override fun navigateToPasswordChange() {
        navigator.logNavigation(
            NavigateByNavDirectionsWithData(
                directions = NavGraphDirections.createNavAction(R.id.action_navigateToPasswordChange),
            ),
        )
    }

    /**
     * Seven entry points, split over two branches, lead to the generic password reset action.
     * CHANGE_PHONE_NUMBER and LOGIN_INFORMATION each open their own information screen. Every
     * branch forwards entryPoint to the screen.
     */
    override fun navigateToPasswordReset(entryPoint: PasswordResetEntryPoint) {
        when (entryPoint) {
            PasswordResetEntryPoint.FORGOT_LOGIN,
            PasswordResetEntryPoint.UNUSED_PASSWORD,
            PasswordResetEntryPoint.DEACTIVATED_ACCOUNT,
            -> NavigateToPasswordResetAction(
                resetEntryPoint = entryPoint,
            ).run {
                navigator.logNavigation(
                    NavigateByNavDirectionsWithData(
                        directions = this,
                    ),
                )
            }

            PasswordResetEntryPoint.CHANGE_PHONE_NUMBER ->
                ChangePhoneNumberPasswordResetInformationAction(entryPoint).run {
                    navigator.logNavigation(
                        NavigateByNavDirectionsWithData(
                            directions = this,
                        ),
                    )
                }

            PasswordResetEntryPoint.LOGIN_INFORMATION,
            -> ActionNavigateToPasswordResetInformation(entryPoint).run {
                navigator.logNavigation(
                    NavigateByNavDirectionsWithData(
                        directions = this,
                    ),
                )
            }

            PasswordResetEntryPoint.OPEN_ACCOUNT,
            PasswordResetEntryPoint.DELIVERY_ERROR,
            PasswordResetEntryPoint.DELETED_ACCOUNT,
            PasswordResetEntryPoint.DEVICE_CHANGE,
            -> NavigateToPasswordResetAction(
                resetEntryPoint = entryPoint,
            ).run {
                navigator.logNavigation(
                    NavigateByNavDirectionsWithData(
                        directions = this,
                    ),
                )
            }
        }
    }

    override fun navigateToPendingAccountChange() {
        navigator.logNavigation(
            NavigateByNavDirectionsWithData(
                directions = ActionOnlyNavDirections(R.id.action_navigateToPendingAccountChange),
            ),
        )
    }

    /**
     * isAutoTransferSuccessful is always false from this entry.
     */
    override fun navigateToPersonalData() {
        navigator.logNavigation(
            NavigateByNavDirectionsWithData(
                directions = NavigateToPersonalDataAction(isAutoTransferSuccessful = false),
            ),
        )
    }

    /**
     * Pops idsToPop inclusively, then opens personal data without arguments.
     * navigateToPersonalData, by contrast, passes isAutoTransferSuccessful = false.
     */
    override fun navigateToPersonalDataFromPinVerification(idsToPop: List<Int>) {
        navigator.logNavigation(
            PopFirstAndNavigate(
                directions = ActionOnlyNavDirections(R.id.action_navigateToPersonalData),
                idsToPop = idsToPop,
                inclusive = true,
            ),
        )
    }

    override fun navigateToPetafuelScaOverview(
        reference: String,
        entryPoint: StrongCustomerAuthenticationEntryPoint,
    ) {
        navigator.logNavigation(
            NavigateByNavDirectionsWithData(
                directions =
                    NavigateToPetafuelScaOverviewAction(
                        reference = reference,
                        entryPoint = entryPoint,
                    ),
            ),
        )
    }

    override fun navigateToPhoneNumberChange(
        is2fa: Boolean,
        phoneNumber: String?,
        showContactsOption: Boolean,
    ) {
        navigator.logNavigation(
            NavigateByNavDirectionsWithData(
                directions =
                    ActionNavigateToPhoneNumberChange(
                        phoneNumber = phoneNumber,
                        showContactsOption = showContactsOption,
                        is2fa = is2fa,
                    ),
            ),
        )
    }

    override fun navigateToPinChangeFlow(changeExistingPin: Boolean) {
        navigator.logNavigation(
            NavigateByNavDirectionsWithData(
                directions = ActionNavigateToPinChange(changeExistingPin),
            ),
        )
    }

    /**
     * The arguments are positional. The first two come from the caller, and the last three are
     * fixed to false, false and null.
     */
    override fun navigateToPinChangeFromCardActivationConfirmation(
        cardActivationUuid: String,
        recipientId: Long,
    ) {
        navigator.logNavigation(
            NavigateByNavDirectionsWithData(
                directions =
                    CardActivationConfirmationScreenDirections.ActionNavigateToPinChange(
                        cardActivationUuid,
                        recipientId,
                        false,
                        false,
                        null,
                    ),
            ),
        )
    }

    override fun navigateToPinResetFlow() {
        navigator.logNavigation(
            NavigateByNavDirectionsWithData(
                directions = NavGraphDirections.createNavAction(R.id.action_navigateToPinReset),
            ),
        )
    }

    /**
     * Uses the same action as navigateToPinResetFlow, but enters the PIN reset graph at
     * pinResetNewPinFragment as its start destination.
     */
    override fun navigateToPinResetWithPinResetFragment() {
        navigator.logNavigation(
            NavigateWithAlternateStartDestination(
                graphId = R.id.nav_graph_pin_reset,
                destinationId = R.id.pinResetNewPinFragment,
                directions = ActionOnlyNavDirections(R.id.action_navigateToPinReset),
            ),
        )
    }

    /**
     * Each entry point uses the action generated in the package of the screen it starts from. All
     * of them pass callResetPassword = false and showWelcomeBackText = true.
     */
    override fun navigateToPinVerification(
        accountItem: AccountItem,
        pinVerificationEntryPoint: PinVerificationEntryPoint,
    ) {
        // The when is used as a value, so every PinVerificationEntryPoint must have a branch here.
        navigator.logNavigation(
            NavigateByNavDirectionsWithData(
                directions =
                    when (pinVerificationEntryPoint) {
                        PinVerificationEntryPoint.PERSONAL_DATA_EDIT_ADDRESS ->
                            de.talrato.c24.pages.profile.settings.editaddress.NavigateToPinVerificationDirections(
                                accountItem = accountItem,
                                pinVerificationEntryPoints = pinVerificationEntryPoint,
                                callResetPassword = false,
                                showWelcomeBackText = true,
                            )

                        PinVerificationEntryPoint.PERSONAL_DATA_EDIT_EMAIL ->
                            de.talrato.c24.pages.profile.settings.editemail.NavigateToPinVerificationDirections(
                                accountItem = accountItem,
                                pinVerificationEntryPoints = pinVerificationEntryPoint,
                                callResetPassword = false,
                                showWelcomeBackText = true,
                            )

                        PinVerificationEntryPoint.PERSONAL_DATA_EDIT_BRANCH_CODE ->
                            de.talrato.c24.pages.profile.settings.branchselection.NavigateToPinVerificationAction(
                                accountItem = accountItem,
                                pinVerificationEntryPoints = pinVerificationEntryPoint,
                                callResetPassword = false,
                                showWelcomeBackText = true,
                            )

                        PinVerificationEntryPoint.PERSONAL_DATA_EDIT_ACCOUNT_NUMBER ->
                            de.talrato.c24.pages.profile.settings.edittaxinformation.NavigateToPinVerificationAction(
                                accountItem = accountItem,
                                pinVerificationEntryPoints = pinVerificationEntryPoint,
                                callResetPassword = false,
                                showWelcomeBackText = true,
                            )

                        PinVerificationEntryPoint.PERSONAL_DATA_EDIT_EMPLOYMENT_INFORMATION ->
                            PinVerificationNavArgs(
                                accountItem = accountItem,
                                pinVerificationEntryPoints = pinVerificationEntryPoint,
                                callResetPassword = false,
                                showWelcomeBackText = true,
                            )
                    },
            ),
        )
    }

    override fun navigateToPlannedTransactionDetailsFromBankOverview(
        id: String,
        isRealTimeTransferTypeSelected: Boolean,
    ) {
        navigator.logNavigation(
            NavigateByNavDirectionsWithData(
                directions =
                    ActionNavigateToPlannedTransactionDetails(
                        id,
                        false,
                    ),
            ),
        )
    }

    override fun navigateToPlannedTransactions(
        accountState: AccountState?,
        plannedTransactionEnum: PlannedTransactionEnum,
        @IdRes popToUp: Int?,
        inclusive: Boolean,
    ) {
        // Only HARDLOCK is diverted. A null state and SOFTLOCK both open the planned transactions,
        // unlike the money transfer templates.
        if (accountState != AccountState.HARDLOCK || accountState == null) {
            // inclusive is used twice: as hasBackButton on the screen, and as the first flag of
            // the nav options. popToUp may be null.
            navigator.logNavigation(
                NavigateByNavDirectionsWithData(
                    directions =
                        ActionNavigateToPlannedTransactions(
                            showAsActionSheet = plannedTransactionEnum,
                            hasBackButton = inclusive,
                        ),
                    navOptions = NavOptionsFactory.createNavOptions(inclusive, popToUp),
                ),
            )
        } else {
            // accountState is HARDLOCK on this branch, so it is never null here.
            navigateToAccountLockedFragment(accountState, null)
        }
    }
}
