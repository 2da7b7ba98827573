/*
 * Declares the account feature's navigation targets, one method per destination, with each
 * destination's inputs passed as typed arguments. Method names fall into navigateTo,
 * navigateDirectlyTo and navigateBackTo families, plus cancelAccountClosure. Where a destination
 * appears in more than one family, the signatures show how the variants differ. Several groups,
 * such as the plan change card and downgrade info targets, share identical parameter lists.
 */
package de.talrato.c24.account.navigation

import android.location.Location
import de.talrato.c24.account.data.accountPlanChange.data.DowngradeConsequence
import de.talrato.c24.account.data.accountPlanChange.data.RequiredConsents
import de.talrato.c24.account.data.accountPlanChange.data.SellingPropositionSection
import de.talrato.c24.account.data.accountPlanChange.database.SellingPropositionsEntity
import de.talrato.c24.account.navigation.entrypoints.AccountClosureErrorType
import de.talrato.c24.account.pages.aragAccountProtection.data.AragCtaItemType
import de.talrato.c24.account.pages.cash.data.CashBarcodeCreationData
import de.talrato.c24.account.pages.cash.data.CashStore
import de.talrato.c24.account.pages.closure.survey.data.AccountClosureSurveyAnswers
import de.talrato.c24.account.pages.closure.survey.data.AccountClosureSurveyData
import de.talrato.c24.account.pages.goldClub.data.GoldClubCtaItemType
import de.talrato.c24.account.pages.interestCenter.data.month.InterestCenterAccount
import de.talrato.c24.account.pages.sharedAccounts.removeParticipant.data.RemoveParticipantArguments
import de.talrato.c24.base.account.cashback.data.cashback.CashbackMonthlyPointsEntity
import de.talrato.c24.base.data.AccountAddress
import de.talrato.c24.base.data.accountPlan.AccountPlan
import de.talrato.c24.base.data.accountPlan.AccountPlanEnum
import de.talrato.c24.base.data.cash.CashType
import de.talrato.c24.base.database.overdraftSettings.OverdraftEntity
import de.talrato.c24.base.navigation.entrypoints.AccountPlanChangeEntryPoint
import de.talrato.c24.base.pockets.data.PocketCustomizationData
import de.talrato.c24.base.pockets.enums.PocketType

/**
 * Navigation to the account screens. Every method is abstract with no default, so adding one here
 * forces every implementation to add it.
 */
interface AccountNavigator {
    /**
     * Takes no arguments, so nothing identifying the closure is handed over by this call.
     */
    fun cancelAccountClosure()

    /**
     * Carries the same values as navigateToAccountPlanChangeOverview plus userAddress; consents is
     * nullable, so null is a valid value.
     */
    fun navigateBackToAccountPlanChangeOverview(
        accountUpgradeUuid: String,
        nameOnCard: String,
        dateOfChange: String,
        selectedAccountPlan: AccountPlan,
        changeType: AccountPlanChangeEntryPoint,
        userAddress: AccountAddress,
        consents: RequiredConsents?,
    )

    /**
     * All three arguments are non-null, unlike navigateToCashStoreDetail, whose Location may be
     * null.
     */
    fun navigateBackToCashMap(accountNumber: String, hasBackButton: Boolean, cashType: CashType)

    fun navigateBackToPocketCustomization(pocketCustomizationData: PocketCustomizationData)

    fun navigateBackToPocketCustomizationChange(pocketCustomizationData: PocketCustomizationData)

    /**
     * The back targets of the rounding up and surplus rule flows take no arguments, so no step
     * data travels through these calls.
     */
    fun navigateBackToRoundingUpCreationAmount()

    fun navigateBackToRoundingUpRuleCreationSource()

    fun navigateBackToRoundingUpRuleCreationTarget()

    fun navigateBackToSurplusRuleCreationAmount()

    fun navigateBackToSurplusRuleCreationDate()

    fun navigateBackToSurplusRuleCreationSource()

    fun navigateBackToSurplusRuleCreationTarget()

    /**
     * Same parameters as navigateToAccountClosureNegativeBalance; only the method chosen differs.
     */
    fun navigateDirectlyToAccountClosureNegativeBalance(balance: String, errorType: AccountClosureErrorType)

    /**
     * Unlike navigateToAccountClosurePositiveBalance, this variant also takes showSurvey.
     */
    fun navigateDirectlyToAccountClosurePositiveBalance(accountClosureUuid: String, showSurvey: Boolean)

    /**
     * Adds showSurvey to the arguments of navigateToAccountClosureVerification; iban may be null
     * in both.
     */
    fun navigateDirectlyToAccountClosureVerification(accountClosureUuid: String, iban: String?, showSurvey: Boolean)

    /**
     * Shares its six parameters, in the same order, with navigateToAccountPlanChangeCard and
     * navigateToAccountPlanChangeCardFromPromoInfo.
     */
    fun navigateDirectlyToAccountPlanChangeCard(
        accountUpgradeUuid: String,
        selectedAccountPlan: AccountPlan,
        dateOfChange: String,
        nameSuggestions: List<String>,
        changeType: AccountPlanChangeEntryPoint,
        consents: RequiredConsents?,
    )

    fun navigateToAccountAssignCard(accountNumber: String, showAllCards: Boolean)

    /**
     * Takes a Long then a String, like navigateToCardAssignAccount; the two differ only in
     * parameter names, logicalCardId and linkedAccountNumber here.
     */
    fun navigateToAccountCardAssignAccount(logicalCardId: Long, linkedAccountNumber: String)

    fun navigateToAccountClosureClosing()

    /**
     * upcomingDowngradePlan, remainingAccountBalance and errors may be null;
     * navigateToAccountClosureSurvey takes these same values except showSurvey.
     */
    fun navigateToAccountClosureInformation(
        accountPlans: List<AccountPlan>,
        currentAccountPlan: AccountPlan,
        upcomingDowngradePlan: AccountPlanEnum?,
        accountClosureUuid: String,
        remainingAccountBalance: String?,
        ibanRequired: Boolean,
        errors: List<String>?,
        showSurvey: Boolean,
    )

    fun navigateToAccountClosureJointAccount()

    fun navigateToAccountClosureNegativeBalance(balance: String, errorType: AccountClosureErrorType)

    fun navigateToAccountClosurePositiveBalance(accountClosureUuid: String)

    /**
     * Takes every argument of navigateToAccountClosureInformation except showSurvey, plus
     * question, followUps and the nullable answers.
     */
    fun navigateToAccountClosureSurvey(
        question: AccountClosureSurveyData,
        followUps: List<AccountClosureSurveyData>,
        accountPlans: List<AccountPlan>,
        currentAccountPlan: AccountPlan,
        upcomingDowngradePlan: AccountPlanEnum?,
        accountClosureUuid: String,
        remainingAccountBalance: String?,
        ibanRequired: Boolean,
        errors: List<String>?,
        answers: AccountClosureSurveyAnswers?,
    )

    fun navigateToAccountClosureVerification(accountClosureUuid: String, iban: String?)

    fun navigateToAccountOverviewPositiveBalance()

    /**
     * Here the address comes before changeType, while navigateBackToAccountPlanChangeOverview puts
     * userAddress after it, so positional calls must follow each method's own order.
     */
    fun navigateToAccountPlanChangeAddress(
        accountUpgradeUuid: String,
        nameOnCard: String,
        dateOfChange: String,
        selectedAccountPlan: AccountPlan,
        userAccountAddress: AccountAddress,
        changeType: AccountPlanChangeEntryPoint,
        consents: RequiredConsents?,
    )

    fun navigateToAccountPlanChangeCard(
        accountUpgradeUuid: String,
        selectedAccountPlan: AccountPlan,
        dateOfChange: String,
        nameSuggestions: List<String>,
        changeType: AccountPlanChangeEntryPoint,
        consents: RequiredConsents?,
    )

    fun navigateToAccountPlanChangeCardFromPromoInfo(
        accountUpgradeUuid: String,
        selectedAccountPlan: AccountPlan,
        dateOfChange: String,
        nameSuggestions: List<String>,
        changeType: AccountPlanChangeEntryPoint,
        consents: RequiredConsents?,
    )

    /**
     * Both downgrade info variants share these seven parameters; downgradeConsequences is the list
     * that the card variants lack.
     */
    fun navigateToAccountPlanChangeDowngradeInfo(
        accountUpgradeUuid: String,
        selectedAccountPlan: AccountPlan,
        dateOfChange: String,
        downgradeConsequences: List<DowngradeConsequence>,
        nameSuggestions: List<String>,
        changeType: AccountPlanChangeEntryPoint,
        consents: RequiredConsents?,
    )

    fun navigateToAccountPlanChangeDowngradeInfoFromPromoInfo(
        accountUpgradeUuid: String,
        selectedAccountPlan: AccountPlan,
        dateOfChange: String,
        downgradeConsequences: List<DowngradeConsequence>,
        nameSuggestions: List<String>,
        changeType: AccountPlanChangeEntryPoint,
        consents: RequiredConsents?,
    )

    /**
     * The new plan arrives as a String, not as an AccountPlan.
     */
    fun navigateToAccountPlanChangeDowngradeSuccess(newAccountPlan: String, dateOfChange: String)

    /**
     * Parameter names here are changetype and requiredConsents, not changeType and consents, which
     * matters to callers that use named arguments.
     */
    fun navigateToAccountPlanChangeOverview(
        accountUpgradeUuid: String,
        nameOnCard: String,
        dateOfChange: String,
        selectedAccountPlan: AccountPlan,
        changetype: AccountPlanChangeEntryPoint,
        requiredConsents: RequiredConsents?,
    )

    /**
     * The only plan change method that takes currentAccountPlan as AccountPlanEnum, plus promoDate
     * and entryPoint in place of changeType. Otherwise it carries everything the downgrade info
     * variants take.
     */
    fun navigateToAccountPlanChangePromoInfo(
        accountUpgradeUuid: String,
        currentAccountPlan: AccountPlanEnum,
        entryPoint: AccountPlanChangeEntryPoint,
        promoDate: String,
        selectedAccountPlan: AccountPlan,
        dateOfChange: String,
        downgradeConsequences: List<DowngradeConsequence>,
        nameSuggestions: List<String>,
        consents: RequiredConsents?,
    )

    fun navigateToAccountPlanChangeUpgradePending()

    /**
     * address is nullable here, unlike the address parameters of the other plan change methods,
     * and cardDesign is passed as an Int.
     */
    fun navigateToAccountPlanChangeUpgradeSuccess(
        accountUpgradeUuid: String,
        nameOnCard: String,
        cardDesign: Int,
        address: AccountAddress?,
        changeType: AccountPlanChangeEntryPoint,
        consents: RequiredConsents?,
    )

    fun navigateToAccountPlanSelectionDetailSheet(entity: SellingPropositionsEntity, section: SellingPropositionSection)

    /**
     * accountNumber and iban are both Strings, so positional calls must keep their order.
     */
    fun navigateToAccountStatements(accountNumber: String, iban: String, isMainAccount: Boolean)

    fun navigateToAragAccountProtectionBottomSheet(type: AragCtaItemType)

    fun navigateToAragReportDamage()

    fun navigateToAragReportDamageSuccess()

    fun navigateToBalanceAlarmAccountSelection()

    fun navigateToBalanceAlarmAmountSelection(accountNumber: String)

    fun navigateToBarCodeCreationAccountList(cashBarcodeCreationData: CashBarcodeCreationData)

    fun navigateToBarCodeCreationAmount(cashBarcodeCreationData: CashBarcodeCreationData, isRootScreen: Boolean)

    fun navigateToBarCodePinConfirmation(cashBarcodeCreationData: CashBarcodeCreationData)

    fun navigateToCardAssignAccount(cardId: Long, accountNumber: String)

    /**
     * location may be null, so implementations must handle a missing position.
     */
    fun navigateToCashStoreDetail(cashStore: CashStore, location: Location?, type: CashType)

    fun navigateToCashbackConsentFragment()

    fun navigateToCashbackMonthDetails(entity: CashbackMonthlyPointsEntity)

    fun navigateToGoldClubInformationBottomSheet(type: GoldClubCtaItemType)

    /**
     * Both individual overdraft methods take an OverdraftEntity, named setting here and overdraft
     * in the next one.
     */
    fun navigateToIndividualOverdraftScoringLoading(setting: OverdraftEntity)

    fun navigateToIndividualOverdraftSucess(overdraft: OverdraftEntity)

    /**
     * year and month are Strings, as in navigateToInterestCenterMonth.
     */
    fun navigateToInterestAccountTransactions(account: InterestCenterAccount, year: String, month: String)

    fun navigateToInterestCenterMonth(year: String, month: String)

    /**
     * requestableMax is passed as a String here and in navigateToOverdraftConfirmation.
     */
    fun navigateToOverdraftBranchSelection(requestableMax: String, settingsId: String)

    fun navigateToOverdraftConfirmation(requestableMax: String)

    fun navigateToOverdraftCreditHint()

    fun navigateToOverdraftSalaryAccountAdvertise()

    fun navigateToOverdraftSettingsTermination(accountNumber: String, activeLimit: String)

    /**
     * Pocket methods identify the pocket by a number String together with its PocketType.
     */
    fun navigateToPocketAccountStatements(pocketNumber: String, pocketType: PocketType)

    fun navigateToPocketAssignCard(pocketNumber: String, pocketType: PocketType, showAllCards: Boolean)

    /**
     * The customization, icon selection and interest confirmation targets each take a single
     * PocketCustomizationData.
     */
    fun navigateToPocketCustomizationChange(pocketCustomizationData: PocketCustomizationData)

    fun navigateToPocketIconSelection(pocketCustomizationData: PocketCustomizationData)

    fun navigateToPocketIconSelectionChange(pocketCustomizationData: PocketCustomizationData)

    fun navigateToPocketInterestConfirmation(pocketCustomizationData: PocketCustomizationData)

    fun navigateToPocketSavingsTargetAccountSelection()

    /**
     * comesFromDeeplink is the only deeplink flag in this interface.
     */
    fun navigateToPocketSavingsTargetChange(
        pocketCustomizationData: PocketCustomizationData,
        comesFromDeeplink: Boolean,
    )

    /**
     * Three Strings in a row, so a positional call that swaps them still compiles.
     */
    fun navigateToRemoveInvitationBottomSheet(invitationUUID: String, identifier: String, accountNumber: String)

    /**
     * Its arguments arrive wrapped in a single RemoveParticipantArguments value.
     */
    fun navigateToRemoveParticipantBottomSheet(removeParticipantArguments: RemoveParticipantArguments)

    /**
     * Rounding up targets take no arguments, as do the savings rule and surplus rule targets
     * below.
     */
    fun navigateToRoundingUpAmount()

    fun navigateToRoundingUpEditAmount()

    fun navigateToRoundingUpRuleConfirmation()

    fun navigateToRoundingUpRuleCreation()

    fun navigateToRoundingUpRuleEditSource()

    fun navigateToRoundingUpRuleEditTarget()

    fun navigateToRoundingUpRuleTarget()

    fun navigateToSalarySplitRuleCreation()

    fun navigateToSavingsRulePocketRequired()

    fun navigateToSavingsRuleSelection()

    fun navigateToSavingsRulesFromSavingsTargetSuccess()

    fun navigateToSavingsTargetDeleteBottomSheet(pocketCustomizationData: PocketCustomizationData)

    fun navigateToSavingsTargetSuccessPage(pocketCustomizationData: PocketCustomizationData)

    /**
     * The shared account confirmation and invitation methods pass names and ids as plain Strings.
     */
    fun navigateToSharedAccountConfirmationPin(uuid: String)

    fun navigateToSharedAccountConfirmationSuccess(accountName: String, accountDisplayName: String, userName: String)

    fun navigateToSharedAccountInvitationAccepted(sharedAccountOwnerFullName: String, accountDisplayName: String)

    fun navigateToSharedAccountInvitationNotFound()

    /**
     * shareLink is the only nullable argument here; isPocket is a flag passed alongside the
     * account name and number.
     */
    fun navigateToSharedAccountInvitationSuccess(
        shareLink: String?,
        accountName: String,
        accountNumber: String,
        isPocket: Boolean,
    )

    fun navigateToSharedAccountsSelection()

    fun navigateToSurplusRuleCreation()

    fun navigateToSurplusRuleCreationAmount()

    fun navigateToSurplusRuleCreationConfirmation()

    fun navigateToSurplusRuleCreationDate()

    fun navigateToSurplusRuleCreationTarget()

    fun navigateToSurplusRuleEditAmount()

    fun navigateToSurplusRuleEditDate()

    fun navigateToSurplusRuleEditSource()

    fun navigateToSurplusRuleEditTarget()
}
