package de.talrato.c24.base.navigation

import androidx.navigation.ActionOnlyNavDirections
import de.c24.bankapp.R
import de.talrato.c24.ActionNavigateRecurringTransactions
import de.talrato.c24.ActionNavigateToAutoIdent
import de.talrato.c24.ActionNavigateToPocketCreation
import de.talrato.c24.ActionNavigateToPocketCustomization
import de.talrato.c24.ActionNavigateToPocketMoneyTransfer
import de.talrato.c24.ActionNavigateToPocketSettings
import de.talrato.c24.ActionNavigateToProfileSecurity
import de.talrato.c24.ActionNavigateToSalarySplitDetails
import de.talrato.c24.ActionNavigateToSecurityAccountDetail
import de.talrato.c24.ActionNavigateToSendMoneyBottomSheetFragment
import de.talrato.c24.ActionNavigateToSharedAccountAddParticipantsFragment
import de.talrato.c24.ActionNavigateToSharedAccountParticipantsFragment
import de.talrato.c24.ActionNavigateToSharedAccountsInvitation
import de.talrato.c24.PaymentActionsHolder
import de.talrato.c24.ReceiveMoneyBottomSheetNavDirections
import de.talrato.c24.ReleaseNoteBottomSheetNavDirections
import de.talrato.c24.RoundingUpDetailsNavDirections
import de.talrato.c24.StartPageQuickActionsDirections
import de.talrato.c24.account.pages.savingsRules.selection.screen.SavingsRuleSelectionHelpers
import de.talrato.c24.base.data.account.AccountState
import de.talrato.c24.base.data.accountIdent.IdentStartResponse
import de.talrato.c24.base.data.qrCode.AccountQrCodeBottomSheetData
import de.talrato.c24.base.data.releasenotes.ReleaseNotesInfo
import de.talrato.c24.base.data.savingsrule.overview.SavingsRuleEntity
import de.talrato.c24.base.data.videoident.IdentStartProvidersEnum
import de.talrato.c24.base.enums.TransferType
import de.talrato.c24.base.navigation.entrypoints.NavigationEntryPoint
import de.talrato.c24.base.navigation.entrypoints.PromoCodeEntryPoint
import de.talrato.c24.base.navigation.entrypoints.SendMoneyBottomSheetEntryPoint
import de.talrato.c24.base.pockets.data.PocketCustomizationData
import de.talrato.c24.base.pockets.data.PocketEntity
import de.talrato.c24.base.pockets.enums.PocketCreationEntryPoint
import de.talrato.c24.base.pockets.enums.PocketMoneyTransferEntryPoint
import de.talrato.c24.base.pockets.enums.PocketMoneyTransferType
import de.talrato.c24.base.pockets.enums.PocketType
import de.talrato.c24.base.util.deeplink.DeepLinkNavigator
import de.talrato.c24.pages.profile.main.NavigateToProfilePictureCropAction
import de.talrato.c24.pages.residentpermitupdateident.ActionNavigateToAutoIdentLoadingFragment
import de.talrato.c24.pages.residentpermitupdateident.ActionNavigateToResidentPermitUpdateStatusFragment
import de.talrato.c24.signup.pages.account.legiselection.ActionNavigateToPostIdentFragment
import de.talrato.c24.signup.pages.account.progress.ActionNavigateToSecurityPasswordFragment
import de.talrato.c24.signup.pages.pairedaccountreset.textaccountcreationpinreset.NavigateToSetNewPinArgs
import de.talrato.c24.signup.pages.shortenedsignup.pin.ActionNavigateToShortenedSignUpConfirmationPinFragment
import de.talrato.c24.signup.pages.signup.phonenumber.ActionNavigateToAccountCouponCodeFragment
import org.koin.core.component.KoinComponent

/**
 * Each route builds a navigation command object and passes it once to navigator.logNavigation.
 * Methods that take an AccountState send locked accounts to the locked screen instead of the
 * requested one.
 */
class NavigationDelegateImpl(
    private val navigator: NavigationChannelHolder,
) : AppNavigator, DeepLinkNavigator, KoinComponent {
    // Pockets
    override fun navigateToPocketCreation(
        state: AccountState?,
        entryPoint: PocketCreationEntryPoint,
        selectablePocketTypes: List<PocketType>,
    ) {
        // Soft- or hard-locked accounts are sent to the locked screen instead
        if (state == AccountState.SOFTLOCK || state == AccountState.HARDLOCK && state != null) {
            navigateToAccountLockedFragment(state, null)
        } else {
            NavigateByNavDirectionsWithData(
                ActionNavigateToPocketCreation(selectablePocketTypes.toTypedArray(), entryPoint = entryPoint)
            ).also { navigator.logNavigation(it) }
        }
    }

    override fun navigateToPocketCustomization(pocketCustomizationData: PocketCustomizationData) {
        NavigateByNavDirectionsWithData(
            ActionNavigateToPocketCustomization(pocketCustomizationData)
        ).also { navigator.logNavigation(it) }
    }

    override fun navigateToPocketMoneyTransfer(
        transactionPocket: PocketEntity,
        pocketTransferType: PocketMoneyTransferType,
        transferType: TransferType,
        state: AccountState?,
        entryPoint: PocketMoneyTransferEntryPoint,
    ) {
        // Same lock check as pocket creation. A null state proceeds to the transfer screen.
        if (state == AccountState.SOFTLOCK || state == AccountState.HARDLOCK && state != null) {
            navigateToAccountLockedFragment(state, null)
        } else {
            NavigateByNavDirectionsWithData(
                ActionNavigateToPocketMoneyTransfer(
                    transactionPocket, pocketTransferType, transferType, entryPoint
                )
            ).also { navigator.logNavigation(it) }
        }
    }

    override fun navigateToPocketMoneyTransferAmountFromMoneyTransfer(
        transactionPocket: PocketEntity,
        preselectedAccountNumber: String?,
        pocketTransferType: PocketMoneyTransferType,
        transferType: TransferType,
        state: AccountState?,
        entryPoint: PocketMoneyTransferEntryPoint,
    ) {
        // Same lock check as pocket creation. A null state proceeds to the transfer screen.
        if (state == AccountState.SOFTLOCK || state == AccountState.HARDLOCK && state != null) {
            navigateToAccountLockedFragment(state, null)
        } else {
            // The pocket money transfer graph opens at its amount fragment rather than its usual
            // start. The same directions class as the plain transfer is used, with the preselected
            // account number added as a fifth argument.
            NavigateWithAlternateStartDestination(
                navId = R.id.nav_graph_pocket_money_transfer,
                fragmentId = R.id.pocketMoneyTransferAmountFragment,
                navDirections = ActionNavigateToPocketMoneyTransfer(
                    transactionPocket,
                    pocketTransferType,
                    transferType,
                    entryPoint,
                    preselectedAccountNumber
                ),
            ).also { navigator.logNavigation(it) }
        }
    }

    override fun navigateToPocketSettings(
        pocketNumber: String,
        pocketType: PocketType,
        popUpToId: List<Int>,
    ) {
        val action = ActionNavigateToPocketSettings(
            pocketNumber = pocketNumber, pocketType = pocketType
        )
        // The back stack is popped up to the given ids without removing them (inclusive = false).
        // Account-level nav options are applied on top of that.
        val navOptions = createNavOptionsFor(popToAccount = true)

        PopFirstAndNavigate(
            destinationAction = action,
            popUpToIds = popUpToId,
            inclusive = false,
            navOptions = navOptions,
        ).also { navigator.logNavigation(it) }
    }

    // Post Ident
    override fun navigateToPostIdent(isAfterOpenAccount: Boolean) {
        // The first two flags are always true here. The caller's isAfterOpenAccount value is
        // forwarded as isFraudUpdate.
        NavigateByNavDirectionsWithData(
            ActionNavigateToPostIdentFragment(
                isAfterSignUp = true, isAfterOpenAccount = true, isFraudUpdate = isAfterOpenAccount
            )
        ).also { navigator.logNavigation(it) }
    }

    // Profile
    override fun navigateToProfile(
        popToProfile: Boolean,
    ) {
        val navAction = SavingsRuleSelectionHelpers.createNavAction(
            PaymentActionsHolder,
            R.id.action_navigateToProfile
        )
        // Nav options are set only when popToProfile is true, and then they are built with
        // popToAccount = false. Otherwise null is passed and no options are applied.
        NavigateByNavDirectionsWithData(
            navDirections = navAction,
            navOptions = if (popToProfile) createNavOptionsFor(popToAccount = false) else null,
        ).also { navigator.logNavigation(it) }
    }

    override fun navigateToProfilePictureCrop(
        picturePath: String,
        entryPoint: String,
    ) {
        NavigateByNavDirectionsWithData(
            NavigateToProfilePictureCropAction(
                picturePath,
                entryPoint
            )
        ).also { navigator.logNavigation(it) }
    }

    override fun navigateToProfilePictureOverviewPage() {
        NavigateByNavDirectionsWithData(ActionOnlyNavDirections(R.id.action_navigateToProfilePictureFragment))
            .also { navigator.logNavigation(it) }
    }

    override fun navigateToProfileSecurity(shouldSuggestBiometrics: Boolean) {
        NavigateByNavDirectionsWithData(
            ActionNavigateToProfileSecurity(shouldSuggestBiometrics)
        ).also { navigator.logNavigation(it) }
    }

    override fun navigateToPromoCodeScreen(entryPoint: PromoCodeEntryPoint) {
        val navDirections = when (entryPoint) {
            // Each signup flow has its own directions class with the same simple name. The
            // shortened-signup one is fully qualified because both cannot be imported unqualified.
            PromoCodeEntryPoint.SignUp ->
                ActionNavigateToAccountCouponCodeFragment(true)

            PromoCodeEntryPoint.ShortenedSignUp ->
                de.talrato.c24.signup.pages.shortenedsignup.phonenumberinput.ActionNavigateToAccountCouponCodeFragment(true)
        }

        navigator.logNavigation(
            NavigateByNavDirectionsWithData(
                navDirections
            )
        )
    }

    // Push notifications
    override fun navigateToPushNotificationsSettings() {
        val navAction = SavingsRuleSelectionHelpers.createNavAction(
            PaymentActionsHolder,
            R.id.action_navigateToPushNotificationsFragment
        )
        navigator.logNavigation(
            NavigateByNavDirectionsWithData(navAction)
        )
    }

    // Quick Action
    override fun navigateToQuickActionSelection(
        clearBackStack: Boolean,
    ) {
        // A cleared back stack means the screen was not opened from tab navigation, so the flag is
        // the inverse of clearBackStack.
        NavigateByNavDirectionsWithData(
            StartPageQuickActionsDirections(
                openFromTabNavigation = !clearBackStack,
            ),
            navOptions = createNavOptions(clearBackStack)
        ).also { navigator.logNavigation(it) }
    }

    // Receive Money
    override fun navigateToReceiveMoneyBottomSheet(
        accountQrCodeBottomSheetData: AccountQrCodeBottomSheetData,
        isSharedAccount: Boolean,
        accountNumber: String,
        accountType: String,
    ) {
        // Arguments are positional and differ from this method's parameter order: accountType
        // comes before accountNumber. Both are Strings, so swapping them still compiles.
        NavigateByNavDirectionsWithData(
            ReceiveMoneyBottomSheetNavDirections(
                accountQrCodeBottomSheetData, accountType, accountNumber, isSharedAccount
            )
        ).also { navigator.logNavigation(it) }
    }

    // RecurringTransactions
    override fun navigateToRecurringTransactions(
        type: String?,
        accountNumber: String?,
        scrollToType: String?,
    ) {
        NavigateByNavDirectionsWithData(
            ActionNavigateRecurringTransactions(scrollToType)
        ).also { navigator.logNavigation(it) }
    }

    // Release Note Bottom Sheet
    override fun navigateToReleaseNoteBottomSheet(
        info: ReleaseNotesInfo,
    ) {
        NavigateByNavDirectionsWithData(
            ReleaseNoteBottomSheetNavDirections(
                info
            )
        ).also { navigator.logNavigation(it) }
    }

    // Resident Permit Navigation
    override fun navigateToResidentPermitStatus(showBancoboxUpdate: Boolean) {
        NavigateByNavDirectionsWithData(
            ActionNavigateToResidentPermitUpdateStatusFragment(isUpdateCheckResidentPermitRequired = showBancoboxUpdate)
        ).also { navigator.logNavigation(it) }
    }

    override fun navigateToResidentPermitUpdate() {
        // A list with a single ident provider
        val startAutoIdent = ActionNavigateToAutoIdent(
            listOf(
                IdentStartProvidersEnum.IdnowAutoident.value
            ).toTypedArray()
        )

        navigator.logNavigation(
            NavigateByNavDirectionsWithData(startAutoIdent)
        )
    }

    /**
     * The response may be null and is forwarded unchanged.
     */
    override fun navigateToResidentPermitUpdateLoading(response: IdentStartResponse?) {
        navigator.logNavigation(
            NavigateByNavDirectionsWithData(
                ActionNavigateToAutoIdentLoadingFragment(response)
            )
        )
    }

    // Rounding up Rules
    override fun navigateToRoundingUpRuleDetails(savingsRuleEntity: SavingsRuleEntity) {
        NavigateByNavDirectionsWithData(
            RoundingUpDetailsNavDirections(savingsRuleEntity)
        ).also { navigator.logNavigation(it) }
    }

    override fun navigateToRoundingUpRuleInfoFragment() {
        NavigateByNavDirectionsWithData(
            SavingsRuleSelectionHelpers.createNavAction(
                PaymentActionsHolder,
                R.id.action_navigateToRoundingUpInfo
            )
        ).also { navigator.logNavigation(it) }
    }

    // Salary Split Rule
    override fun navigateToSalarySplitInfoFragment() {
        NavigateByNavDirectionsWithData(
            SavingsRuleSelectionHelpers.createNavAction(
                PaymentActionsHolder,
                R.id.action_navigateToSalarySplitInfo
            )
        ).also { navigator.logNavigation(it) }
    }

    override fun navigateToSalarySplitRuleDetails(savingsRuleEntity: SavingsRuleEntity) {
        NavigateByNavDirectionsWithData(
            ActionNavigateToSalarySplitDetails(savingsRuleEntity)
        ).also { navigator.logNavigation(it) }
    }

    // Savings Rule
    override fun navigateToSavingsRulesOverview() {
        NavigateByNavDirectionsWithData(
            SavingsRuleSelectionHelpers.createNavAction(
                PaymentActionsHolder,
                R.id.action_navigateToSavingsRuleOverview
            )
        ).also { navigator.logNavigation(it) }
    }

    // Security
    override fun navigateToSecurityAccountDetail(accountNumber: String, popToAccount: Boolean) {
        NavigateByNavDirectionsWithData(
            ActionNavigateToSecurityAccountDetail(accountNumber),
            navOptions = createNavOptionsFor(popToAccount)
        ).also { navigator.logNavigation(it) }
    }

    override fun navigateToSecurityBiometrics() {
        // This route uses a bare action id rather than a directions object.
        NavigateByIdData(R.id.action_navigateToSecurityBiometricsFragment)
            .also { navigator.logNavigation(it) }
    }

    override fun navigateToSecurityLock(entryPoint: NavigationEntryPoint) {
        // This when has no else branch, so a new NavigationEntryPoint value will not compile until
        // it is mapped here. Every branch targets action_navigateToSecurityLock. The only
        // difference is whether it is wrapped through createNavAction with PaymentActionsHolder:
        // rounding-up, salary-split, settings and shortcut are wrapped; the rest are not.
        val navAction = when (entryPoint) {
            NavigationEntryPoint.ADVERTISEMENT,
            NavigationEntryPoint.TILE,
            NavigationEntryPoint.MENU,
            NavigationEntryPoint.DASHBOARD -> ActionOnlyNavDirections(R.id.action_navigateToSecurityLock)

            NavigationEntryPoint.ROUNDING_UP_RULE,
            NavigationEntryPoint.SALARY_SPLIT_RULE -> SavingsRuleSelectionHelpers.createNavAction(
                PaymentActionsHolder,
                R.id.action_navigateToSecurityLock
            )

            NavigationEntryPoint.NOTIFICATION,
            NavigationEntryPoint.PUSH_NOTIFICATION,
            NavigationEntryPoint.REMEMBER_ME,
            NavigationEntryPoint.RESET_PASSWORD -> ActionOnlyNavDirections(R.id.action_navigateToSecurityLock)

            NavigationEntryPoint.SETTINGS -> SavingsRuleSelectionHelpers.createNavAction(
                PaymentActionsHolder,
                R.id.action_navigateToSecurityLock
            )

            NavigationEntryPoint.TRANSFER -> ActionOnlyNavDirections(R.id.action_navigateToSecurityLock)

            NavigationEntryPoint.SHORTCUT -> SavingsRuleSelectionHelpers.createNavAction(
                PaymentActionsHolder,
                R.id.action_navigateToSecurityLock
            )
        }
        NavigateByNavDirectionsWithData(navAction)
            .also { navigator.logNavigation(it) }
    }

    override fun navigateToSecurityPassword() {
        // The three booleans are positional; their order must match the directions class.
        NavigateByNavDirectionsWithData(
            ActionNavigateToSecurityPasswordFragment(true, true, false)
        ).also { navigator.logNavigation(it) }
    }

    // Send Money
    override fun navigateToSendMoneyBottomSheet(
        includeSharedAccounts: Boolean,
        entryPoint: SendMoneyBottomSheetEntryPoint,
        accountNumber: String?,
    ) {
        NavigateByNavDirectionsWithData(
            ActionNavigateToSendMoneyBottomSheetFragment(includeSharedAccounts, entryPoint, accountNumber)
        ).also { navigator.logNavigation(it) }
    }

    // Shortened Signup
    override fun navigateToSetNewPinAfterPairedAccountReset(
        pinToken: String,
        phoneNumber: String,
        enableContactSupportButton: Boolean,
        enableBackButton: Boolean,
    ) {
        // The directions take phoneNumber before pinToken, and enableBackButton before
        // enableContactSupportButton. That is the reverse of this method's parameters. Because the
        // types match pairwise, a swap would still compile.
        NavigateByNavDirectionsWithData(
            NavigateToSetNewPinArgs(
                phoneNumber, pinToken, enableBackButton, enableContactSupportButton
            )
        ).also { navigator.logNavigation(it) }
    }

    override fun navigateToShortenedPinConfirmation(
        phoneNumber: String,
        pinToken: String,
        pin: String,
        enableContactSupportButton: Boolean,
        enableBackButton: Boolean,
    ) {
        // The order is phoneNumber, pinToken, pin, then enableBackButton before
        // enableContactSupportButton. Both flag pairs are Booleans, so a swap compiles silently.
        NavigateByNavDirectionsWithData(
            ActionNavigateToShortenedSignUpConfirmationPinFragment(
                phoneNumber, pinToken, pin, enableBackButton, enableContactSupportButton
            )
        ).also { navigator.logNavigation(it) }
    }

    // Shared Account
    override fun navigateToSharedAccountAddParticipants(
        sharedAccountNumber: String?,
        sharedAccountName: String?,
        allowToRemoveParticipants: Boolean?,
        popBackStack: Boolean,
    ) {
        // The third argument is the inverse of popBackStack. A null allowToRemoveParticipants is
        // treated as false. The same popBackStack value selects the account-level nav options.
        NavigateByNavDirectionsWithData(
            ActionNavigateToSharedAccountAddParticipantsFragment(
                sharedAccountNumber,
                sharedAccountName,
                popBackStack.not(),
                allowToRemoveParticipants?: false
            ),
            navOptions = createNavOptionsFor(popToAccount = popBackStack)
        ).also { navigator.logNavigation(it) }
    }

    override fun navigateToSharedAccountInvitation(
        accountNumber: String,
        accountName: String,
        enableContactButton: Boolean,
    ) {
        // accountName comes before accountNumber, the reverse of this method's parameters. Both
        // are Strings.
        navigator.logNavigation(
            NavigateByNavDirectionsWithData(
                ActionNavigateToSharedAccountsInvitation(
                    accountName, accountNumber, enableContactButton
                )
            )
        )
    }

    override fun navigateToSharedAccountParticipants(
        accountNumber: String,
        showRemoveOptions: Boolean,
        idsToPop: List<Int>,
    ) {
        // Unlike pocket settings, the pop here includes the given ids themselves (inclusive =
        // true). No nav options are passed.
        PopFirstAndNavigate(
            destinationAction = ActionNavigateToSharedAccountParticipantsFragment(accountNumber, showRemoveOptions),
            popUpToIds = idsToPop,
            inclusive = true,
        ).also { navigator.logNavigation(it) }
    }
}
