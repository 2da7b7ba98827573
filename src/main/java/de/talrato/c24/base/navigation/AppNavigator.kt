/*
 * Declares the navigation contract that the rest of the app calls with typed arguments. Each
 * destination or flow has its own method, and the back stack is popped through popBackStack and
 * its variants, to which navigateBack forwards. The interface extends PairedLoginNavigator, and
 * the four members marked override (personal information and the sign-up name, address and e-mail
 * steps) take their signatures from that supertype chain. Defaults declared here bind every
 * implementation, because Kotlin does not let an override redeclare them. AppConfigRepository's
 * navigation checks take an AppNavigator to open the maintenance page for a blocked feature.
 */
package de.talrato.c24.base.navigation

import de.talrato.c24.pages.login.paired.PairedLoginNavigator
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import de.talrato.c24.base.data.AccountCountry
import de.talrato.c24.base.data.AccountEmployment
import de.talrato.c24.base.data.AccountItem
import de.talrato.c24.base.data.AlternativeDoneMessageTypeEnum
import de.talrato.c24.base.data.CardColorEnum
import de.talrato.c24.base.data.Entity
import de.talrato.c24.base.data.UserStatusState
import de.talrato.c24.base.data.account.AccountState
import de.talrato.c24.base.data.account.InvestmentType
import de.talrato.c24.base.data.account.contract.AccountContractType
import de.talrato.c24.base.data.accountEdit.FinhubInterstitialType
import de.talrato.c24.base.data.accountIdent.IdentStartResponse
import de.talrato.c24.base.data.accountPlan.AccountPlan
import de.talrato.c24.base.data.accountPlan.AccountPlanAdvantageInfoType
import de.talrato.c24.base.data.accountPlan.AccountPlanEnum
import de.talrato.c24.base.data.analysis.AccountUsedForFilter
import de.talrato.c24.base.data.banking.AccountBottomSheetType
import de.talrato.c24.base.data.banking.card.CardType
import de.talrato.c24.base.data.banking.enums.Frequency
import de.talrato.c24.base.data.banking.sca.enums.SCASubType
import de.talrato.c24.base.data.banking.sca.enums.SCAType
import de.talrato.c24.base.data.banking.transactiondetail.TransactionDetailData
import de.talrato.c24.base.data.card.CardOrderType
import de.talrato.c24.base.data.cash.CashType
import de.talrato.c24.base.data.cashdeposit.CashDepositData
import de.talrato.c24.base.data.chargeback.ChargebackArgumentData
import de.talrato.c24.base.data.dialog.ContactDialogData
import de.talrato.c24.base.data.qrCode.AccountQrCodeBottomSheetData
import de.talrato.c24.base.data.releasenotes.ReleaseNotesInfo
import de.talrato.c24.base.data.savingsrule.overview.SavingsRuleEntity
import de.talrato.c24.base.data.search.SearchTransactionData
import de.talrato.c24.base.data.transaction.TransactionHeaderData
import de.talrato.c24.base.data.transaction.TransactionType
import de.talrato.c24.base.data.videoident.IdentStartProvidersEnum
import de.talrato.c24.base.database.overdraftSettings.OverdraftEntity
import de.talrato.c24.base.enums.CashbackTabFragmentTypes
import de.talrato.c24.base.enums.ContactBookEntryEnum
import de.talrato.c24.base.enums.LeadType
import de.talrato.c24.base.enums.MoneyTransferStartAction
import de.talrato.c24.base.enums.PlannedTransactionEnum
import de.talrato.c24.base.enums.SsoFeatureType
import de.talrato.c24.base.enums.TransferType
import de.talrato.c24.base.maintenance.data.MaintenanceInformation
import de.talrato.c24.base.maintenance.data.response.AppConfigResponse
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.base.navigation.entrypoints.AccountCreationDoneLoadingEntryPoint
import de.talrato.c24.base.navigation.entrypoints.AccountSignUpEntryPoint
import de.talrato.c24.base.navigation.entrypoints.BalanceAlarmEntryPoint
import de.talrato.c24.base.navigation.entrypoints.ChangeEntryPoint
import de.talrato.c24.base.navigation.entrypoints.ContactBottomSheetEntryPoint
import de.talrato.c24.base.navigation.entrypoints.LoginVerificationEntryPoint
import de.talrato.c24.base.navigation.entrypoints.MultibankingInfoBehaviour
import de.talrato.c24.base.navigation.entrypoints.NavigationEntryPoint
import de.talrato.c24.base.navigation.entrypoints.OnboardingEntryPoint
import de.talrato.c24.base.navigation.entrypoints.PasswordResetEntryPoint
import de.talrato.c24.base.navigation.entrypoints.PinVerificationEntryPoint
import de.talrato.c24.base.navigation.entrypoints.PromoCodeEntryPoint
import de.talrato.c24.base.navigation.entrypoints.SendMoneyBottomSheetEntryPoint
import de.talrato.c24.base.navigation.entrypoints.SingleTransactionEntryPoint
import de.talrato.c24.base.navigation.entrypoints.SsoLoginType
import de.talrato.c24.base.navigation.entrypoints.StrongCustomerAuthenticationEntryPoint
import de.talrato.c24.base.navigation.entrypoints.UnpairedPinResetEntryPoint
import de.talrato.c24.base.pages.dialogs.multiplechoicebottomsheet.delegate.MultipleChoiceItemData
import de.talrato.c24.base.pages.dialogs.singlechoicebottomsheet.delegate.SingleChoiceItemData
import de.talrato.c24.base.pockets.data.PocketCustomizationData
import de.talrato.c24.base.pockets.data.PocketEntity
import de.talrato.c24.base.pockets.enums.PocketCreationEntryPoint
import de.talrato.c24.base.pockets.enums.PocketMoneyTransferEntryPoint
import de.talrato.c24.base.pockets.enums.PocketMoneyTransferType
import de.talrato.c24.base.pockets.enums.PocketType
import java.util.Date

/**
 * Actions that should be triggered on the nav host: one method per destination or flow, plus the
 * back stack operations. Parameters that callers usually leave out have defaults here.
 */
interface AppNavigator : PairedLoginNavigator {
    /**
     * Takes nothing and returns nothing, so a caller gets no result telling it whether the app was
     * closed.
     */
    fun closeApp()

    /**
     * An untyped form: the caller supplies a raw action id and its own Bundle, so this interface
     * checks neither the id nor the argument keys. args may be null, and navigateBackTo is an
     * optional AccountState.
     */
    fun navigateByActionId(actionId: Int, args: Bundle?, navigateBackTo: AccountState?)

    /**
     * None of the three values has a default, so every caller must state both flags; feature is
     * the FeatureEnum the maintenance page concerns.
     */
    fun exitMaintenancePage(
        shouldExitFeature: Boolean,
        feature: FeatureEnum,
        shouldReturnToAccountChangeEntry: Boolean,
    )

    fun exitUnpairedPinReset(entryPoint: UnpairedPinResetEntryPoint)

    fun goBackToOnBoarding()

    /**
     * Counterpart of goBackToOnBoarding for the paired login; neither takes arguments, so the
     * target is fixed by the implementation.
     */
    fun goBackToPairedLogin()

    /**
     * Sets the start graph [navGraphId] (the default graph when null) with [bundle] as its
     * arguments.
     */
    fun initialize(navGraphId: Int? = null, bundle: Bundle? = null)

    /**
     * Logs the user out and shows the login; [message] is shown there when not empty.
     */
    fun logout(message: String = "")

    fun navigateAccountResetToPersonalData()

    fun navigateBackToAlternativeNavigation()

    /**
     * Takes the same plain String account number as navigateToBankAccountOverviewScreen.
     */
    fun navigateBackToBankAccountOverviewScreen(accountNumber: String)

    /**
     * Every cardId parameter in this interface is a Long, while navigateToBankingAllTransactions
     * takes creditCardId as a nullable String.
     */
    fun navigateBackToCardSecuritySettings(cardId: Long)

    fun navigateBackToCardSettings(cardId: Long)

    fun navigateBackToHelpCenter()

    fun navigateBackToLegitimation()

    /**
     * isFromDeepLink has no default, so every caller must say whether it came from a deep link.
     */
    fun navigateBackToMessageCenter(isFromDeepLink: Boolean)

    /**
     * successDestinationId defaults to null. As an interface default it holds for every
     * implementation, which cannot declare another.
     */
    fun navigateBackToMore(successDestinationId: Int? = null)

    /**
     * extraNavOptionsBuilder takes a complete NavOptions object and defaults to null.
     */
    fun navigateBackToOverview(extraNavOptionsBuilder: NavOptions? = null)

    fun navigateBackToPersonalData()

    /**
     * type is nullable, so a caller without a pocket type can still make this call.
     */
    fun navigateBackToPocketCreation(type: PocketType?)

    fun navigateBackToProfile()

    fun navigateDslInfoBottomSheet()

    /**
     * title and subtitle may be null. Nothing is returned, so resultTag is the one parameter that
     * links the choice back to the caller.
     */
    fun navigateMultipleChoiceBottomSheetDialog(
        title: String?,
        subtitle: String?,
        items: Array<MultipleChoiceItemData>,
        resultTag: String,
    )

    /**
     * Same shape as the multiple choice sheet, plus isSearchSheet, which has no default.
     */
    fun navigateSingleChoiceBottomSheetDialog(
        title: String?,
        subtitle: String?,
        items: Array<SingleChoiceItemData>,
        resultTag: String,
        isSearchSheet: Boolean,
    )

    /**
     * iban may be null, while identifier is required. accountType is an AccountBottomSheetType
     * here, whereas navigateToReceiveMoneyBottomSheet takes its accountType as a String.
     */
    fun navigateToAccountBottomSheet(
        accountName: String,
        accountType: AccountBottomSheetType,
        iban: String?,
        identifier: String,
    )

    fun navigateToAccountChangeService(shouldShowBackButton: Boolean)

    fun navigateToAccountClosure()

    fun navigateToAccountClosureSuccess()

    fun navigateToAccountConfirmation()

    fun navigateToAccountCreationDoneAlternative(type: AlternativeDoneMessageTypeEnum)

    fun navigateToAccountCreationDoneLoading(entryPoint: AccountCreationDoneLoadingEntryPoint)

    /**
     * type is a nullable LeadType, unlike navigateToSignUpEmail and
     * navigateToAccountSsoPreFillingLogin, which require one.
     */
    fun navigateToAccountLeadPreFillingData(type: LeadType?)

    fun navigateToAccountLoading()

    /**
     * type is nullable, so the screen can be opened with the AccountState alone.
     */
    fun navigateToAccountLockedFragment(accountState: AccountState, type: AccountContractType?)

    /**
     * Declared in a supertype reached through PairedLoginNavigator, hence override; changing its
     * parameters means changing that declaration too.
     */
    override fun navigateToAccountPersonalInformation(
        entryPoint: AccountSignUpEntryPoint,
        withFadeAnimAndAccessibilityFocus: Boolean,
    )

    /**
     * preselectedAccountPlan may be null, while accountPlan is required.
     */
    fun navigateToAccountPlanBasisFragment(
        accountPlan: AccountPlan,
        preselectedAccountPlan: AccountPlanEnum?,
    )

    /**
     * preSelectedAccountPlan is an Int? here, while the other account plan methods take an
     * AccountPlanEnum?, so a caller holding the enum must convert it.
     */
    fun navigateToAccountPlanBenefitsSheet(
        type: AccountPlanAdvantageInfoType,
        preSelectedAccountPlan: Int?,
    )

    /**
     * Four of the five parameters are nullable; only isUpgrade must be given, and
     * currentPointInTime is a bare Int.
     */
    fun navigateToAccountPlanChange(
        upcomingDowngradePlan: AccountPlanEnum?,
        titlePromotionDate: String?,
        currentPointInTime: Int?,
        isUpgrade: Boolean,
        preselectedPlan: AccountPlanEnum?,
    )

    /**
     * selectedIndex is a plain Int, and nothing in the signature ties it to the size of
     * accountPlans.
     */
    fun navigateToAccountPlanFragment(
        accountPlans: List<AccountPlan>,
        accountPlanEnum: AccountPlanEnum?,
        selectedIndex: Int,
    )

    /**
     * An overload with no arguments; the one below takes a UserStatusState, so a call with no
     * state picks this form.
     */
    fun navigateToAccountProgress()

    fun navigateToAccountProgress(accountProgress: UserStatusState)

    /**
     * Takes the same four Strings, in the same order, as
     * navigateToShortenedSignUpPhoneNumberInput. All are non-null, and swapping two still
     * compiles, so named arguments are the guard on their order.
     */
    fun navigateToAccountProgressStartFragment(
        fullName: String,
        phoneNumber: String,
        source: String,
        leadToken: String,
    )

    fun navigateToAccountQrCodeBottomSheetFragment(bottomSheetData: AccountQrCodeBottomSheetData)

    fun navigateToAccountSofortIdentIban()

    fun navigateToAccountSofortIdentInformation(isRetry: Boolean)

    /**
     * result and transactionId are both Strings, so the compiler does not check their order.
     */
    fun navigateToAccountSofortIdentResult(result: String, transactionId: String)

    fun navigateToAccountSsoPreFillingData()

    /**
     * ssoLogin is a String paired with its SsoLoginType; all three parameters are required.
     */
    fun navigateToAccountSsoPreFillingLogin(
        ssoLoginType: SsoLoginType,
        ssoLogin: String,
        leadType: LeadType,
    )

    fun navigateToAccountVideoIdent(goBackToProgressScreen: Boolean)

    fun navigateToAccountVideoIdentNotAvailable()

    fun navigateToAddAccountBottomSheet()

    /**
     * The current selection comes in as two nullable Strings and the choice list as a nullable
     * list, so the sheet can be opened with no accounts known.
     */
    fun navigateToAnalysisAccountFilterSheet(
        resultTag: String,
        filterType: String,
        selectedAccountNumber: String?,
        selectedAccountName: String?,
        accounts: List<AccountUsedForFilter>?,
    )

    fun navigateToAnalysisDashboard()

    /**
     * Same resultTag and filterType pair as the account filter sheet, without any account data.
     */
    fun navigateToAnalysisTimeSpanFilterSheet(resultTag: String, filterType: String)

    fun navigateToAnonymousData()

    fun navigateToAppInformation()

    fun navigateToAppInformationImprint()

    fun navigateToAppInformationOssLicenses()

    fun navigateToAppSettingsScreen()

    fun navigateToAppUpdateNotificationDialog()

    /**
     * One of two methods that need a UI object from the caller (the other is
     * navigateToSystemSecuritySettings), so it can only be called where a Fragment is at hand.
     */
    fun navigateToApplicationDetails(fragment: Fragment)

    fun navigateToAragAccountProtection(clearBackStack: Boolean)

    fun navigateToArchivedHints()

    fun navigateToArchivedMessages()

    /**
     * blockedSteps is a nullable array of Strings, not an enum, so the step names are not checked
     * by type.
     */
    fun navigateToAutoIdent(blockedSteps: Array<String>?)

    /**
     * Both parameters have defaults (More and false), which every implementation inherits and
     * cannot change.
     */
    fun navigateToBalanceAlarmAccountSelection(
        entryPoint: BalanceAlarmEntryPoint = BalanceAlarmEntryPoint.More,
        goBackToDashboard: Boolean = false,
    )

    fun navigateToBalanceAlarmAmountInput(accountNumber: String)

    /**
     * Unlike the account selection, nothing here has a default, and accountNumber may be null. The
     * dashboard flag is named backToDashboard here and goBackToDashboard there.
     */
    fun navigateToBalanceAlarmInfo(
        entryPoint: BalanceAlarmEntryPoint,
        accountNumber: String?,
        backToDashboard: Boolean,
    )

    /**
     * Takes the general Entity type rather than an account class.
     */
    fun navigateToBankAccountEditScreen(account: Entity)

    fun navigateToBankAccountManagementScreen()

    fun navigateToBankAccountOverviewScreen(accountNumber: String)

    fun navigateToBankingAllTransactions(creditCardId: String?)

    /**
     * blockedUntil is a required Long, while every other blocked-until value in this interface is
     * nullable.
     */
    fun navigateToBlockedTemporary(blockedUntil: Long, fromLogin: Boolean)

    fun navigateToBudgetOverview()

    fun navigateToCardActivation(cardId: Long)

    fun navigateToCardCountrySettings(cardId: Long, isVirtualCard: Boolean)

    fun navigateToCardLimit(cardId: Long)

    fun navigateToCardMagnetStripe(cardId: Long)

    /**
     * Seven parameters, three of them nullable Strings. cardOrderFees is a String, so the fee
     * arrives as text, not as a number.
     */
    fun navigateToCardOrder(
        cardOrderId: Long,
        cardOrderType: CardOrderType,
        cardOrderAccountId: String?,
        currentCardColor: CardColorEnum,
        cardType: CardType,
        cardOrderFees: String?,
        clientReference: String?,
    )

    fun navigateToCardPinChange(cardId: Long, cardType: CardType)

    fun navigateToCardPinReveal(cardId: Long, cardType: CardType)

    fun navigateToCardSettings(preselectedCardId: Long)

    fun navigateToCashBackActivation(goBackToDashboard: Boolean)

    fun navigateToCashBottomSheet()

    /**
     * accountState may be null, while cashDepositData is required.
     */
    fun navigateToCashDeposit(cashDepositData: CashDepositData, accountState: AccountState?)

    fun navigateToCashMap(cashType: CashType, accountState: AccountState?)

    /**
     * stepCount is a bare Int, and both flags are required.
     */
    fun navigateToCashTypeSelection(
        accountNumber: String,
        isPocketPriority: Boolean,
        shouldClearBackStack: Boolean,
        stepCount: Int,
    )

    fun navigateToCashbackBottomSheet()

    /**
     * All four have defaults, so a bare call passes false, false,
     * CashbackTabFragmentTypes.Overview and null.
     */
    fun navigateToCashbackOverview(
        shouldClearBackStack: Boolean = false,
        forceUpdateData: Boolean = false,
        selectedTab: CashbackTabFragmentTypes = CashbackTabFragmentTypes.Overview,
        popUpToDestinationId: Int? = null,
    )

    /**
     * offerId is an Int here, while the investment offering methods take a Long or a String id.
     */
    fun navigateToCashbackPartnerDetails(offerId: Int)

    fun navigateToCashbackSsoLogin()

    /**
     * Only transactionId is required; both category ids may be null.
     */
    fun navigateToCategoryChange(
        transactionId: String,
        categorySelectionId: String?,
        highlightCategoryId: String?,
    )

    /**
     * Both ids are Strings, transaction first and category second, so swapping them still
     * compiles.
     */
    fun navigateToCategoryChangeConfirm(transactionId: String, categoryId: String)

    fun navigateToCategoryChangeConfirmInfo()

    fun navigateToChargeback(chargebackArgumentData: ChargebackArgumentData)

    /**
     * Takes the same ChargebackArgumentData as navigateToChargeback; the two signatures differ
     * only in name.
     */
    fun navigateToChargebackWithinGraph(chargebackArgumentData: ChargebackArgumentData)

    fun navigateToChattyWebView()

    fun navigateToCheck24EntryPoint()

    /**
     * Parameter order differs from navigateToShortenedPinConfirmation (pinToken before
     * phoneNumber, and the back button flag before the contact flag). All values are Strings or
     * Booleans, so named arguments are the guard against swaps that would still compile.
     */
    fun navigateToConfirmNewPinAfterPairedAccountReset(
        pinToken: String,
        phoneNumber: String,
        pin: String,
        hasBackButton: Boolean,
        hasContactButton: Boolean,
    )

    /**
     * One of three connection error methods, chosen by the flow the caller is in: onboarding,
     * paired login or unpaired login.
     */
    fun navigateToConnectionErrorFromOnboarding()

    fun navigateToConnectionErrorFromPairedLogin()

    fun navigateToConnectionErrorFromUnpairedLogin()

    /**
     * state may be null. contactBookEntry is required in the activation, decline and list methods
     * alike.
     */
    fun navigateToContactActivation(state: AccountState?, contactBookEntry: ContactBookEntryEnum)

    fun navigateToContactBottomSheet(contactBottomSheetEntryPoint: ContactBottomSheetEntryPoint)

    fun navigateToContactDeclineFragment(
        state: AccountState?,
        contactBookEntry: ContactBookEntryEnum,
    )

    fun navigateToContactDialog(contactDialogData: ContactDialogData)

    /**
     * amount is a nullable String, so any amount arrives as text.
     */
    fun navigateToContactListFragment(
        state: AccountState?,
        contactBookEntry: ContactBookEntryEnum,
        amount: String?,
        shouldClearBackStack: Boolean,
    )

    /**
     * phoneNumber is required, while id may be null.
     */
    fun navigateToContactMessageFragment(
        phoneNumber: String,
        id: String?,
        shouldClearBackStack: Boolean,
    )

    fun navigateToContinueSsoPreFillingData()

    fun navigateToContractDetail(contractId: String)

    fun navigateToContractRecognitionFeedback(startingTransactionId: String?)

    fun navigateToContractRecognitionInformation()

    fun navigateToContractRecognitionSettings()

    fun navigateToCreditCardsBottomSheet()

    fun navigateToCreditInfoFragment()

    fun navigateToDepoInfo()

    fun navigateToDesignSettings()

    fun navigateToDeviceLock()

    fun navigateToDigitalInfo()

    fun navigateToDirectPasswordInput()

    /**
     * transferAmount is a nullable String that defaults to null, and shouldClearBackStack defaults
     * to false.
     */
    fun navigateToDirectPayment(
        accountNumber: String,
        transferAmount: String? = null,
        shouldClearBackStack: Boolean = false,
    )

    fun navigateToDocumentCenter(documentCenterEntryAccount: String?)

    fun navigateToDslInfo()

    fun navigateToEditAddress()

    fun navigateToEditEmail()

    fun navigateToEditEmployment()

    fun navigateToEditName()

    /**
     * Both names are required Strings, first name before last name.
     */
    fun navigateToEditNameAutoIdent(firstName: String, lastName: String)

    fun navigateToEditNameAutoIdentVerificationPending()

    fun navigateToEditNameFraud()

    /**
     * Three String ids in a fixed order (companyId, transactionId, externalId), the same order
     * both unlock ident loading methods use after their own leading values.
     */
    fun navigateToEditNameIdentLoading(companyId: String, transactionId: String, externalId: String)

    fun navigateToEditNameInput()

    fun navigateToEditProfilePicture()

    fun navigateToEditTaxInformation()

    fun navigateToEnergyInfo()

    fun navigateToExpandedLogDialogFragment(id: String)

    /**
     * withPopUpTo has no default, as in the finhub and internal account detail methods.
     */
    fun navigateToExternalAccountDetail(accountNumber: String, withPopUpTo: Boolean)

    /**
     * Takes the target as a bare url String.
     */
    fun navigateToExternalApp(url: String)

    fun navigateToFeedback()

    fun navigateToFilterTransactionsBottomSheet()

    fun navigateToFinHubAccountTermination(accountNumber: String)

    /**
     * startDate and endDate may be null, but serverTime may not; all three are java.util.Date.
     */
    fun navigateToFinapiScaOverview(
        reference: String,
        entryPoint: StrongCustomerAuthenticationEntryPoint,
        startDate: Date?,
        endDate: Date?,
        serverTime: Date,
    )

    fun navigateToFinhubAccountDetail(accountNumber: String, withPopUpTo: Boolean)

    fun navigateToFinhubAccountPayIn(accountNumber: String)

    fun navigateToFinhubAccountPayOut(accountNumber: String)

    fun navigateToFriendReferralOverview()

    fun navigateToGlobalSearch()

    /**
     * popupId is nullable, while navigateToGoldClubInformationFromStartpage takes nothing.
     */
    fun navigateToGoldClubInformation(popupId: Int?)

    fun navigateToGoldClubInformationFromStartpage()

    /**
     * searchQuery may be null.
     */
    fun navigateToHelpCenter(searchQuery: String?)

    fun navigateToHelpCenterArticle(articleId: Long)

    /**
     * Both ids may be null. articleId comes first here but second in
     * navigateToHelpCenterSectionsAndArticles, and since both are Long, a swap compiles.
     */
    fun navigateToHelpCenterSectionOrArticleList(articleId: Long?, sectionId: Long?)

    fun navigateToHelpCenterSectionsAndArticles(
        sectionId: Long,
        articleId: Long,
        toolbarTitle: String,
    )

    fun navigateToHintsOverview()

    fun navigateToHostDown()

    /**
     * title is the second argument here but the third in navigateToPDFViewer, and description may
     * be null.
     */
    fun navigateToImagePreview(absoluteFilePath: String, title: String, description: String?)

    fun navigateToImportBankScreen()

    fun navigateToIndividualDailyLimits(withPopUpTo: Boolean)

    /**
     * withPopUpTo is a flag and popupTo a nullable destination id; both must be passed, since
     * neither has a default.
     */
    fun navigateToIndividualOverdraftActivation(
        setting: OverdraftEntity,
        withPopUpTo: Boolean,
        popupTo: Int?,
    )

    /**
     * Takes the same OverdraftEntity and flag as the activation above, without a destination id.
     */
    fun navigateToIndividualOverdraftHint(setting: OverdraftEntity, withPopUpTo: Boolean)

    fun navigateToInsuranceInfo()

    fun navigateToInterestCenter()

    /**
     * Carries both a list of ids in popUpToId and the withPopUpTo flag, neither with a default.
     */
    fun navigateToInternalAccountDetail(
        accountNumber: String,
        popUpToId: List<Int>,
        withPopUpTo: Boolean,
    )

    /**
     * Four required values, deepLink among them as a plain String.
     */
    fun navigateToInterstitial(
        type: FinhubInterstitialType,
        bankName: String,
        investmentType: InvestmentType,
        deepLink: String,
    )

    /**
     * offeringId is a Long, while navigateToInvestmentOfferingRelegi takes a String offerId.
     */
    fun navigateToInvestmentOfferingCreation(offeringId: Long)

    fun navigateToInvestmentOfferingRelegi(offerId: String)

    /**
     * pocketAccountNumber may be null.
     */
    fun navigateToInvestmentOfferingSearch(pocketAccountNumber: String?)

    fun navigateToJoinAccountCreation()

    fun navigateToJoinAccountCreationSuccess(accountNumber: String)

    fun navigateToJointAccountClosure()

    fun navigateToLegalCommunication()

    /**
     * providers is a list of Strings, while the unlock ident methods take an
     * IdentStartProvidersEnum.
     */
    fun navigateToLegiSelectionFromPersonalProgress(
        openedFromManualActionButton: Boolean,
        providers: List<String>,
    )

    fun navigateToLinkContract(contractId: String)

    fun navigateToLoanOverview(loanContractUuid: String)

    fun navigateToLogin()

    /**
     * The full screen form of the two maintenance page methods; the nav bar form below takes only
     * the MaintenanceInformation, with no animation flag.
     */
    fun navigateToMaintenanceFullscreenPage(
        maintenanceInformation: MaintenanceInformation,
        enableSlideAnimation: Boolean,
    )

    fun navigateToMaintenanceWithNavBarPage(maintenanceInformation: MaintenanceInformation)

    /**
     * ticketId is a Long, and humanReadableTicketId is a separate nullable String.
     */
    fun navigateToMessage(ticketId: Long, humanReadableTicketId: String?)

    /**
     * pendingTicketId is a required String, unlike the nullable second id of navigateToMessage.
     */
    fun navigateToMessageBottomSheetDialog(ticketId: Long, pendingTicketId: String)

    fun navigateToMessageCenter()

    /**
     * Only transferType and accountState must be passed, and accountState may be null; the four
     * prefill values default to null.
     */
    fun navigateToMoneyTransfer(
        transferType: TransferType,
        accountState: AccountState?,
        receiver: String? = null,
        iban: String? = null,
        usageText: String? = null,
        startedFrom: MoneyTransferStartAction? = null,
    )

    /**
     * Same leading values as navigateToMoneyTransfer, with bankName and paymentId added, but there
     * are no defaults, so every caller passes all seven.
     */
    fun navigateToMoneyTransferOverview(
        transferType: TransferType,
        accountState: AccountState?,
        receiver: String?,
        iban: String?,
        usageText: String?,
        bankName: String?,
        paymentId: String?,
    )

    /**
     * startMoneyTransferFromAccountDetail is required, while purposeOfTransfer may be null.
     */
    fun navigateToMoneyTransferSelectOwnAccount(
        transferType: TransferType,
        accountState: AccountState?,
        purposeOfTransfer: String?,
        startMoneyTransferFromAccountDetail: Boolean,
    )

    /**
     * The account state parameter is named state here and accountState in the other money transfer
     * methods.
     */
    fun navigateToMoneyTransferTemplates(
        transferType: TransferType,
        state: AccountState?,
        selectedTemplateId: String?,
    )

    fun navigateToMultiStepScreen()

    fun navigateToMultibankingInformation(multibankingInfoBehaviour: MultibankingInfoBehaviour)

    /**
     * Both parameters default to null, so a bare call passes neither options nor arguments.
     */
    fun navigateToNextAccountStep(navOptions: NavOptions? = null, arguments: Bundle? = null)

    /**
     * Only confirmationMethod may be null; the url, system, callback deep link and text are
     * required Strings in a fixed order.
     */
    fun navigateToNotNativeFeaturePinVerification(
        confirmationMethod: String?,
        confirmationUrl: String,
        confirmationSystem: String,
        callbackDeeplink: String,
        confirmationText: String,
    )

    fun navigateToNotificationCenter()

    fun navigateToOnboarding()

    /**
     * Nine parameters. requestableMax and interestRate are Strings, so their values arrive as
     * text; popUpToId is a single nullable Int, and employmentInformation may be null.
     */
    fun navigateToOverdraft(
        accountNumber: String,
        settingsId: String,
        requestableMax: String,
        interestRate: String,
        employmentInformation: AccountEmployment?,
        showCloseButton: Boolean,
        popUpToId: Int?,
        consentNeeded: Boolean,
        isManualOverdraft: Boolean,
    )

    fun navigateToOverdraftAdvertiseSalaryAccountBottomSheet()

    fun navigateToOverdraftFinancialFlexibility(showBackButton: Boolean)

    /**
     * popUpToIds is required, while startNewFlow defaults to false; retryTime is a nullable
     * String.
     */
    fun navigateToOverdraftRejection(
        retryTime: String?,
        upgradeFailed: Boolean,
        popUpToIds: List<Int>,
        startNewFlow: Boolean = false,
    )

    /**
     * idsToPop is required, and showBackButton defaults to false.
     */
    fun navigateToOverdraftSettings(
        accountNumber: String,
        idsToPop: List<Int>,
        showBackButton: Boolean = false,
    )

    fun navigateToOverview()

    /**
     * fileName defaults to null and fallbackDownloadUrl may be null, while absoluteFilePath is
     * required.
     */
    fun navigateToPDFViewer(
        absoluteFilePath: String,
        fallbackDownloadUrl: String?,
        title: String,
        fileName: String? = null,
    )

    fun navigateToPairedAccountChangePinTextReset()

    fun navigateToPairedAccountPinReset()

    fun navigateToPairingBiometrics()

    /**
     * Takes the same phoneNumber and pairingUuid pair, in the same order, as
     * navigateToPairingNecessary.
     */
    fun navigateToPairingCardCode(phoneNumber: String, pairingUuid: String)

    fun navigateToPairingNecessary(phoneNumber: String, pairingUuid: String)

    fun navigateToPairingPhoneLinked(
        entryPoint: LoginVerificationEntryPoint,
        loadAddressInfo: Boolean,
    )

    /**
     * The pairing pair plus validUntilMillis, which may be null.
     */
    fun navigateToPairingPhoneNumberVerification(
        phoneNumber: String,
        pairingUuid: String,
        validUntilMillis: Long?,
    )

    fun navigateToPasswordChange()

    fun navigateToPasswordReset(entryPoint: PasswordResetEntryPoint)

    fun navigateToPendingAccountChange()

    fun navigateToPersonalData()

    /**
     * idsToPop is a required list of destination ids.
     */
    fun navigateToPersonalDataFromPinVerification(idsToPop: List<Int>)

    fun navigateToPetafuelScaOverview(
        reference: String,
        entryPoint: StrongCustomerAuthenticationEntryPoint,
    )

    /**
     * phoneNumber may be null, while is2fa and showContactsOption are required.
     */
    fun navigateToPhoneNumberChange(
        is2fa: Boolean,
        phoneNumber: String?,
        showContactsOption: Boolean,
    )

    fun navigateToPinChangeFlow(changeExistingPin: Boolean)

    /**
     * Takes a String cardActivationUuid and a Long recipientId, not the Long cardId of the other
     * card methods.
     */
    fun navigateToPinChangeFromCardActivationConfirmation(
        cardActivationUuid: String,
        recipientId: Long,
    )

    fun navigateToPinResetFlow()

    fun navigateToPinResetWithPinResetFragment()

    fun navigateToPinVerification(
        accountItem: AccountItem,
        pinVerificationEntryPoint: PinVerificationEntryPoint,
    )

    /**
     * id is a String, and the flag has no default.
     */
    fun navigateToPlannedTransactionDetailsFromBankOverview(
        id: String,
        isRealTimeTransferTypeSelected: Boolean,
    )

    /**
     * popToUp defaults to null and inclusive to false, so a bare call passes neither a destination
     * nor inclusive.
     */
    fun navigateToPlannedTransactions(
        accountState: AccountState?,
        plannedTransactionEnum: PlannedTransactionEnum,
        popToUp: Int? = null,
        inclusive: Boolean = false,
    )

    /**
     * entryPoint defaults to PocketCreationEntryPoint.Default and selectablePocketTypes to an
     * empty list; state may be null.
     */
    fun navigateToPocketCreation(
        state: AccountState?,
        entryPoint: PocketCreationEntryPoint = PocketCreationEntryPoint.Default,
        selectablePocketTypes: List<PocketType> = emptyList(),
    )

    fun navigateToPocketCustomization(pocketCustomizationData: PocketCustomizationData)

    /**
     * Five required values, including two separate type values: a PocketMoneyTransferType and a
     * TransferType.
     */
    fun navigateToPocketMoneyTransfer(
        transactionPocket: PocketEntity,
        pocketTransferType: PocketMoneyTransferType,
        transferType: TransferType,
        state: AccountState?,
        entryPoint: PocketMoneyTransferEntryPoint,
    )

    /**
     * The same values as navigateToPocketMoneyTransfer plus preselectedAccountNumber, which may be
     * null and comes second.
     */
    fun navigateToPocketMoneyTransferAmountFromMoneyTransfer(
        transactionPocket: PocketEntity,
        preselectedAccountNumber: String?,
        pocketTransferType: PocketMoneyTransferType,
        transferType: TransferType,
        state: AccountState?,
        entryPoint: PocketMoneyTransferEntryPoint,
    )

    /**
     * popUpToId is a List of ids here, while navigateToOverdraft takes a single nullable Int under
     * the same name.
     */
    fun navigateToPocketSettings(pocketNumber: String, pocketType: PocketType, popUpToId: List<Int>)

    fun navigateToPostIdent(isAfterOpenAccount: Boolean)

    fun navigateToProfile(popToProfile: Boolean)

    /**
     * entryPoint is a plain String here, not an entry point type as in the other methods.
     */
    fun navigateToProfilePictureCrop(picturePath: String, entryPoint: String)

    fun navigateToProfilePictureOverviewPage()

    fun navigateToProfileSecurity(shouldSuggestBiometrics: Boolean)

    fun navigateToPromoCodeScreen(entryPoint: PromoCodeEntryPoint)

    fun navigateToPushNotificationsSettings()

    fun navigateToQuickActionSelection(clearBackStack: Boolean)

    /**
     * accountType is a String here, while the account bottom sheet takes an AccountBottomSheetType
     * instead.
     */
    fun navigateToReceiveMoneyBottomSheet(
        accountQrCodeBottomSheetData: AccountQrCodeBottomSheetData,
        isSharedAccount: Boolean,
        accountNumber: String,
        accountType: String,
    )

    /**
     * All three are nullable Strings, so type and scrollToType are not checked by type.
     */
    fun navigateToRecurringTransactions(
        type: String?,
        accountNumber: String?,
        scrollToType: String?,
    )

    fun navigateToReleaseNoteBottomSheet(info: ReleaseNotesInfo)

    fun navigateToResidentPermitStatus(showBancoboxUpdate: Boolean)

    fun navigateToResidentPermitUpdate()

    /**
     * response may be null.
     */
    fun navigateToResidentPermitUpdateLoading(response: IdentStartResponse?)

    fun navigateToRoundingUpRuleDetails(savingsRuleEntity: SavingsRuleEntity)

    fun navigateToRoundingUpRuleInfoFragment()

    fun navigateToSalarySplitInfoFragment()

    fun navigateToSalarySplitRuleDetails(savingsRuleEntity: SavingsRuleEntity)

    fun navigateToSavingsRulesOverview()

    fun navigateToSecurityAccountDetail(accountNumber: String, popToAccount: Boolean)

    fun navigateToSecurityBiometrics()

    fun navigateToSecurityLock(entryPoint: NavigationEntryPoint)

    fun navigateToSecurityPassword()

    /**
     * accountNumber may be null, while includeSharedAccounts and entryPoint are required.
     */
    fun navigateToSendMoneyBottomSheet(
        includeSharedAccounts: Boolean,
        entryPoint: SendMoneyBottomSheetEntryPoint,
        accountNumber: String?,
    )

    /**
     * The contact flag comes before the back button flag here, the reverse of
     * navigateToConfirmNewPinAfterPairedAccountReset; all values are Strings and Booleans, so a
     * swap compiles.
     */
    fun navigateToSetNewPinAfterPairedAccountReset(
        pinToken: String,
        phoneNumber: String,
        enableContactSupportButton: Boolean,
        enableBackButton: Boolean,
    )

    /**
     * Three nullable values and a required popBackStack flag. allowToRemoveParticipants is a
     * Boolean?, so it has three states.
     */
    fun navigateToSharedAccountAddParticipants(
        sharedAccountNumber: String?,
        sharedAccountName: String?,
        allowToRemoveParticipants: Boolean?,
        popBackStack: Boolean,
    )

    fun navigateToSharedAccountInvitation(
        accountNumber: String,
        accountName: String,
        enableContactButton: Boolean,
    )

    /**
     * idsToPop is required, as in navigateToOverdraftSettings.
     */
    fun navigateToSharedAccountParticipants(
        accountNumber: String,
        showRemoveOptions: Boolean,
        idsToPop: List<Int>,
    )

    /**
     * Same parameter types as navigateToConfirmNewPinAfterPairedAccountReset, but phoneNumber
     * comes first and the contact flag comes before the back flag.
     */
    fun navigateToShortenedPinConfirmation(
        phoneNumber: String,
        pinToken: String,
        pin: String,
        enableContactSupportButton: Boolean,
        enableBackButton: Boolean,
    )

    fun navigateToShortenedSignUpLoading()

    fun navigateToShortenedSignUpPersonalConfirmation(isShortenedSignUp: Boolean, hasLead: Boolean)

    /**
     * The same four Strings as navigateToAccountProgressStartFragment.
     */
    fun navigateToShortenedSignUpPhoneNumberInput(
        fullName: String,
        phoneNumber: String,
        source: String,
        leadToken: String,
    )

    /**
     * blockedUntilInMillis and shortenedToken may both be null.
     */
    fun navigateToShortenedSignUpPhoneNumberVerification(
        phoneNumber: String,
        blockedUntilInMillis: Long?,
        shortenedToken: String?,
    )

    /**
     * Takes phoneNumber and pinToken; navigateToShortenedPinConfirmation takes these plus pin.
     */
    fun navigateToShortenedSignUpPin(phoneNumber: String, pinToken: String)

    /**
     * An overload without an entry point; the one below takes an OnboardingEntryPoint.
     */
    fun navigateToSignUp()

    fun navigateToSignUp(entryPoint: OnboardingEntryPoint)

    /**
     * override: declared above AppNavigator through PairedLoginNavigator, like the e-mail and name
     * steps.
     */
    override fun navigateToSignUpAddress(entryPoint: AccountSignUpEntryPoint, isAdjustment: Boolean)

    /**
     * leadType is required here.
     */
    override fun navigateToSignUpEmail(
        entryPoint: AccountSignUpEntryPoint,
        isAdjustment: Boolean,
        leadType: LeadType,
    )

    fun navigateToSignUpFromConnectionError()

    override fun navigateToSignUpName(entryPoint: AccountSignUpEntryPoint, isAdjustment: Boolean)

    fun navigateToSignUpPersonalConfirmation()

    fun navigateToSignUpPhoneNumberInput()

    /**
     * blockedUntilInMillis may be null.
     */
    fun navigateToSignUpPhoneNumberVerification(phoneNumber: String, blockedUntilInMillis: Long?)

    /**
     * Pairs with navigateToSignUpPinConfirmationFragment, which takes the same phoneNumber and
     * pinToken plus pin.
     */
    fun navigateToSignUpPin(phoneNumber: String, pinToken: String)

    fun navigateToSignUpPinConfirmationFragment(phoneNumber: String, pinToken: String, pin: String)

    /**
     * Only the adjustment flag is passed. The tax and employment steps take no entry point, unlike
     * the name, address and e-mail steps.
     */
    fun navigateToSignUpTax(isAdjustment: Boolean)

    fun navigateToSignupEmployment(isAdjustment: Boolean)

    fun navigateToSignupPersonalData()

    fun navigateToSingleSecurityView(securityId: String)

    /**
     * ibanColor is a nullable String, not a Color value.
     */
    fun navigateToSingleTransactionReturnBottomSheet(
        id: String,
        transactionDetailData: TransactionDetailData,
        ibanColor: String?,
    )

    /**
     * extras is required here, while navigateToTransactionSearch defaults it; these are androidx
     * navigation extras, such as shared elements for a fragment transition. data may be null.
     */
    fun navigateToSingleTransactionView(
        id: String,
        type: TransactionType,
        extras: Navigator.Extras,
        entryPoint: SingleTransactionEntryPoint,
        data: TransactionHeaderData?,
    )

    /**
     * The last two flags default to false, and entryFragmentId is a required Int destination id.
     */
    fun navigateToSsoAuth(
        isFromOnboarding: Boolean,
        ssoFeatureType: SsoFeatureType,
        addSsoLoginScreenToBackStack: Boolean,
        entryFragmentId: Int,
        navigateToOverviewScreen: Boolean = false,
        navigateToBusinessDetails: Boolean = false,
    )

    fun navigateToSsoSettings()

    fun navigateToSurplusRuleDetails(savingsRuleEntity: SavingsRuleEntity)

    /**
     * A launcher returns its result to the callback it was registered with, and androidx requires
     * that registration to happen before the caller is started.
     */
    fun navigateToSystemSecuritySettings(
        context: Context,
        activityResultLauncher: ActivityResultLauncher<Intent>,
    )

    fun navigateToTanInfoBottomSheetFragment()

    /**
     * country may be null, while excludeCountriesCodes is required.
     */
    fun navigateToTaxCountrySingleChoiceSelection(
        country: AccountCountry?,
        excludeCountriesCodes: List<String>,
    )

    /**
     * accountCountry is required here, while the selection above takes it as nullable.
     */
    fun navigateToTaxCountryTinInput(isTaxEdit: Boolean, accountCountry: AccountCountry)

    fun navigateToTemporaryBlocked(temporaryBlockedEntryPoint: ChangeEntryPoint)

    fun navigateToTerminationInfoSheet()

    /**
     * extras defaults to null and shouldPopUpToRoot to false.
     */
    fun navigateToTransactionSearch(
        searchTransactionData: SearchTransactionData,
        extras: Navigator.Extras? = null,
        shouldPopUpToRoot: Boolean = false,
    )

    fun navigateToTransactionTemplate(hadSearchedANewTemplate: Boolean)

    fun navigateToTransactionVerification(
        transactionId: String,
        transactionDetailData: TransactionDetailData,
    )

    /**
     * Takes the same two flags, in the same order, as the legitimation fraud and pending methods
     * below.
     */
    fun navigateToUnlockDeviceConfirmationFragment(
        hasBackButton: Boolean,
        hasContactButton: Boolean,
    )

    fun navigateToUnlockDeviceLockFlow()

    fun navigateToUnlockDeviceLockLegitimationFraudFragment(
        hasBackButton: Boolean,
        hasContactButton: Boolean,
    )

    fun navigateToUnlockDeviceLockLegitimationPendingFragment(
        hasBackButton: Boolean,
        hasContactButton: Boolean,
    )

    /**
     * Six values, five of them Strings; provider is the IdentStartProvidersEnum.
     */
    fun navigateToUnlockDeviceVideoIdentLoadingFragment(
        deviceUnlockUuid: String,
        phoneNumber: String,
        companyId: String,
        transactionId: String,
        externalId: String,
        provider: IdentStartProvidersEnum,
    )

    fun navigateToUnlockLogin()

    fun navigateToUnlockSecurityConfirmation()

    fun navigateToUnlockSecurityIdent(identProvider: IdentStartProvidersEnum)

    /**
     * Like the device video ident loading, but with securityLockUnlockUuid and no phone number.
     */
    fun navigateToUnlockSecurityIdentLoading(
        securityLockUnlockUuid: String,
        companyId: String,
        transactionId: String,
        externalId: String,
        provider: IdentStartProvidersEnum,
    )

    fun navigateToUnlockSecurityLegitimationVerificationPending()

    /**
     * pairingUuid, phoneNumber and pin are all Strings, so their order is not checked by type.
     */
    fun navigateToUnpairedAccountReset(pairingUuid: String, phoneNumber: String, pin: String)

    fun navigateToUnpairedAccountResetBiometrics()

    /**
     * Adds a nullable blockedUntil to the reset values.
     */
    fun navigateToUnpairedAccountResetPhoneNumberConfirmation(
        pairingUuid: String,
        phoneNumber: String,
        pin: String,
        blockedUntil: Long?,
    )

    fun navigateToUnpairedDeviceBiometrics(hasBackButton: Boolean, hasContactButton: Boolean)

    /**
     * deviceUnlockUuid may be null.
     */
    fun navigateToUnpairedDeviceLockAutoident(deviceUnlockUuid: String?, hasBackButton: Boolean)

    fun navigateToUnpairedDeviceLockWrongPin()

    fun navigateToUnpairedDeviceLockWrongTsp()

    /**
     * phoneNumber may be null.
     */
    fun navigateToUnpairedLogin(phoneNumber: String?)

    fun navigateToUnpairedPhoneNumberChangeFlow()

    fun navigateToUnpairedPinReset(phoneNumber: String)

    /**
     * Eight values; the two dates may be null, but serverTime may not.
     */
    fun navigateToWebAppScaOverview(
        reference: String,
        entryPoint: StrongCustomerAuthenticationEntryPoint,
        frequency: Frequency,
        scaType: SCAType,
        scaSubType: SCASubType,
        firstDate: Date?,
        secondDate: Date?,
        serverTime: Date,
    )

    fun navigateToWebLoginCamera()

    fun navigateToWebLoginConnection()

    /**
     * hasBackButton has no default.
     */
    fun navigateToWebView(url: String, title: String, hasBackButton: Boolean)

    /**
     * category and message default to null; subject has no default but may be null.
     */
    fun navigateToZendesk(subject: String?, category: String? = null, message: String? = null)

    /**
     * Takes a menu item id as a bare Int.
     */
    fun onBottomNavigationItemDestinationSelected(itemId: Int)

    /**
     * subject and body may be null, while mailTo is required.
     */
    fun openEmailIntent(mailTo: String, subject: String?, body: String?)

    fun openPhoneIntent(phoneNumber: String)

    /**
     * Goes back one screen, or back to [destinationId] (and past it when [inclusive]);
     * [onNavigated] runs when nothing could be popped.
     */
    fun navigateBack(
        destinationId: Int? = null,
        inclusive: Boolean = false,
        onNavigated: () -> Unit = {},
    ) = popBackStack(destinationId, inclusive, alternativeNavigation = onNavigated)

    /**
     * Pops the back stack: one screen, or back to [destinationId] (and past it when [inclusive]).
     * [bundle] goes to the screen shown next as its result; [alternativeNavigation] runs when
     * nothing could be popped.
     */
    fun popBackStack(
        destinationId: Int? = null,
        inclusive: Boolean = false,
        bundle: Bundle? = null,
        alternativeNavigation: () -> Unit = {},
    )

    /**
     * Pops back to the first of [fragmentIds] found on the back stack (and past it when
     * [inclusive]); otherwise runs [alternativeNavigation].
     */
    fun popBackStackFirst(
        fragmentIds: List<Int>,
        inclusive: Boolean = false,
        bundle: Bundle? = null,
        alternativeNavigation: () -> Unit = {},
    )

    /**
     * Pops all of [fragmentIds] off the back stack, handing [bundle] to the screen shown next;
     * runs [alternativeNavigation] when none of them is on it.
     */
    fun popBackStackFirstAll(
        fragmentIds: List<Int>,
        bundle: Bundle? = null,
        alternativeNavigation: () -> Unit = {},
    )

    /**
     * Unlike the popBackStack forms, the fallback has no default here, so every caller supplies
     * one.
     */
    fun popBackStackToPreviousEntryOrElse(alternativeNavigation: () -> Unit)

    /**
     * Every parameter is nullable, including both Boolean flags, so each flag has three states.
     */
    fun resetApp(
        resetData: Boolean?,
        showMessage: Boolean?,
        message: String?,
        response: AppConfigResponse?,
    )

    /**
     * graphId is required, unlike the nullable navGraphId of initialize.
     */
    fun resetGraph(graphId: Int, args: Bundle?)

    /**
     * Takes no arguments; resetApp is the form that carries data, a message and a config response.
     */
    fun restartApp()
}
