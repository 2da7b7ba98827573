/*
 * Turns account-area navigation requests into navigation commands. Each AccountNavigator method
 * builds one androidx NavDirections object, wraps it in NavigateByNavDirectionsWithData and hands
 * it to the injected NavigationChannelHolder through logNavigation. Methods without arguments use
 * ActionOnlyNavDirections with a resource action id. Methods with arguments construct a direction
 * class for the target screen and fill it from their parameters. Along the way they turn lists
 * into arrays, and a few pick between two direction classes by a flag. The class keeps no state
 * besides the holder, so calls are independent and can come in any order.
 */
package de.talrato.c24.account.navigation

import android.location.Location
import androidx.navigation.ActionOnlyNavDirections
import de.c24.bankapp.R
import de.talrato.c24.account.ActionNavigateToBalanceAlarmAmountFragment
import de.talrato.c24.account.ActionNavigateToCashAccountListFragment
import de.talrato.c24.account.ActionNavigateToCashAmountFragment
import de.talrato.c24.account.ActionNavigateToClosureAccountSurvey
import de.talrato.c24.account.ActionNavigateToOverdraftConfirmation
import de.talrato.c24.account.data.accountPlanChange.data.DowngradeConsequence
import de.talrato.c24.account.data.accountPlanChange.data.RequiredConsents
import de.talrato.c24.account.data.accountPlanChange.data.SellingPropositionSection
import de.talrato.c24.account.data.accountPlanChange.database.SellingPropositionsEntity
import de.talrato.c24.account.navigation.entrypoints.AccountClosureErrorType
import de.talrato.c24.account.pages.accountPlanChange.addressChange.ActionNavigateBackToAccountPlanChangeOverview
import de.talrato.c24.account.pages.accountPlanChange.downgradeInformation.ActionNavigateToCardSelection
import de.talrato.c24.account.pages.accountPlanChange.overview.ActionNavigateToAddressChange
import de.talrato.c24.account.pages.accountPlanChange.overview.ActionNavigateToDowngradeSuccess
import de.talrato.c24.account.pages.accountPlanChange.overview.ActionNavigateToUpgradeSuccess
import de.talrato.c24.account.pages.accountPlanChange.card.ActionNavigateToOverview
import de.talrato.c24.account.pages.accountPlanChange.plans.ActionNavigateToCardSelection as ActionNavigateDirectlyToCardSelection
import de.talrato.c24.account.pages.accountPlanChange.plans.ActionNavigateToAccountPlanChangePromoInfo
import de.talrato.c24.account.pages.accountPlanChange.plans.ActionNavigateToAccountPlanSelectionDetailBottomSheetFragment as ActionNavigateToAccountPlanSelectionDetailSheet
import de.talrato.c24.account.pages.accountPlanChange.plans.ActionNavigateToDowngradeInformation
import de.talrato.c24.account.pages.accountPlanChange.promotionInfo.ActionNavigateToCardSelection as PromoInfoCardSelectionAction
import de.talrato.c24.account.pages.accountPlanChange.promotionInfo.ActionNavigateToDowngradeInformation as PromoInfoDowngradeInformationAction
import de.talrato.c24.account.pages.accountOverview.ActionNavigateToAccountCardAccountAssignment
import de.talrato.c24.account.pages.accountOverview.ActionNavigateToAccountCardAssignment
import de.talrato.c24.account.pages.accountOverview.ActionNavigateToAccountStatements
import de.talrato.c24.account.pages.aragAccountProtection.data.AragCtaItemType
import de.talrato.c24.account.pages.aragAccountProtection.main.OpenAragBottomSheet as OpenAragBottomSheetAction
import de.talrato.c24.account.pages.balanceAlarm.info.NavigateToBalanceAlarmAccountSelectionAction
import de.talrato.c24.account.pages.cash.barcodeCreation.amount.ActionNavigateToCashPinVerificationFragment
import de.talrato.c24.account.pages.cash.barcodeCreation.pin.ActionNavigateBackToCashMap
import de.talrato.c24.account.pages.cash.data.CashBarcodeCreationData
import de.talrato.c24.account.pages.cash.data.CashStore
import de.talrato.c24.account.pages.cash.map.ActionNavigateToStoreDetailSheet as ActionNavigateToCashStoreDetail
import de.talrato.c24.account.pages.cashback.main.ActionNavigateToMonthDetailsScreen
import de.talrato.c24.account.pages.closure.consequences.ActionNavigateToAccountClosureInformation as ClosureConsequencesInformationAction
import de.talrato.c24.account.pages.closure.consequences.ActionNavigateToNegativeBalance as ClosureConsequencesNegativeBalanceAction
import de.talrato.c24.account.pages.closure.consequences.ActionNavigateToPositiveBalance as ClosureConsequencesPositiveBalanceAction
import de.talrato.c24.account.pages.closure.consequences.ActionNavigateToAccountClosureVerification as ClosureConsequencesVerificationAction
import de.talrato.c24.account.pages.closure.info.ActionNavigateToNegativeBalance as ClosureInfoNegativeBalanceAction
import de.talrato.c24.account.pages.closure.info.ActionNavigateToPositiveBalance as ClosureInfoPositiveBalanceAction
import de.talrato.c24.account.pages.closure.info.ActionNavigateToAccountClosureVerification as ClosureInfoVerificationAction
import de.talrato.c24.account.pages.closure.survey.ActionNavigateToAccountClosureInformation as ClosureSurveyInformationAction
import de.talrato.c24.account.pages.closure.survey.ActionNavigateToPositiveBalance as ClosureSurveyPositiveBalanceAction
import de.talrato.c24.account.pages.closure.survey.ActionNavigateToAccountClosureVerification as ClosureSurveyVerificationAction
import de.talrato.c24.account.pages.goldClub.data.GoldClubCtaItemType
import de.talrato.c24.account.pages.goldClub.main.ActionOpenGoldClubInformationSheet
import de.talrato.c24.account.pages.closure.survey.data.AccountClosureSurveyAnswers
import de.talrato.c24.account.pages.closure.survey.data.AccountClosureSurveyData
import de.talrato.c24.account.pages.individualOverdraft.activation.ActionToSuccessFragment
import de.talrato.c24.account.pages.individualOverdraft.hint.ActionNavigateToIndividualOverdraftScoringLoadingFragment
import de.talrato.c24.account.pages.interestCenter.data.month.InterestCenterAccount
import de.talrato.c24.account.pages.interestCenter.main.ActionNavigateToInterestCenterMonthFragment as InterestCenterMonthNavigationAction
import de.talrato.c24.account.pages.interestCenter.month.NavigateToAccountTransactionAction
import de.talrato.c24.account.pages.overdraft.activationInformation.ActionNavigateToOverdraftBranchSelection
import de.talrato.c24.account.pages.overdraftSettings.ActionNavigateToOverdraftSettingsTerminate
import de.talrato.c24.account.pages.pockets.pocketChangeCustomization.ActionNavigateToPocketIconChangeSelection
import de.talrato.c24.account.pages.pockets.pocketCreation.customization.ActionNavigateToPocketIconSelection
import de.talrato.c24.account.pages.pockets.pocketCreation.customization.ActionNavigateToPocketInterestConfirmation
import de.talrato.c24.account.pages.pockets.pocketCreation.iconselection.ActionReturnToPocketCustomization
import de.talrato.c24.account.pages.pockets.pocketIconSelectionChange.ActionReturnToPocketChangeCustomization
import de.talrato.c24.account.pages.pockets.pocketSettings.ActionNavigateToCardAccountAssignment
import de.talrato.c24.account.pages.pockets.pocketSettings.ActionNavigateToAccountStatements as ActionNavigateToPocketAccountStatements
import de.talrato.c24.account.pages.pockets.pocketSettings.ActionNavigateToPocketCardAssignment
import de.talrato.c24.account.pages.pockets.pocketSettings.ActionNavigateToPocketChangeCustomizationFragment
import de.talrato.c24.account.pages.pockets.pocketSettings.PocketSavingsTargetChangeAction
import de.talrato.c24.account.pages.pockets.savingsTarget.pocketSavingsTargetChange.ActionNavigateToPocketSavingsTargetDeleteBottomSheet
import de.talrato.c24.account.pages.pockets.savingsTarget.pocketSavingsTargetChange.ActionNavigateToPocketSavingsTargetSuccessFragment
import de.talrato.c24.account.pages.savingsRules.overview.ActionNavigateToSavingsRulePocketRequiredFragment as NavigateToPocketRequiredAction
import de.talrato.c24.account.pages.savingsRules.roundingUp.creation.amount.ActionNavigateToRoundingUpRuleCreationTargetFragment
import de.talrato.c24.account.pages.savingsRules.roundingUp.creation.confirmation.NavigateBackToAmountFragmentAction
import de.talrato.c24.account.pages.savingsRules.roundingUp.creation.confirmation.NavigateBackToRoundingUpRuleCreationTargetFragment as NavigateBackToRoundingUpRuleCreationTargetAction
import de.talrato.c24.account.pages.savingsRules.roundingUp.creation.confirmation.NavigateBackToSourceFragmentAction
import de.talrato.c24.account.pages.savingsRules.roundingUp.creation.source.ActionNavigateToRoundingUpRuleCreationAmountFragment as NavigateToAmountFragmentAction
import de.talrato.c24.account.pages.savingsRules.surplus.creation.amount.ActionNavigateToSurplusRuleCreationDateFragment as NavigateToCreationDateAction
import de.talrato.c24.account.pages.savingsRules.surplus.creation.confirmation.ActionNavigateBackToSurplusRuleCreationAmountFragment
import de.talrato.c24.account.pages.savingsRules.surplus.creation.confirmation.ActionNavigateBackToSurplusRuleCreationDateFragment
import de.talrato.c24.account.pages.savingsRules.surplus.creation.confirmation.ActionNavigateBackToSurplusRuleCreationSourceFragment
import de.talrato.c24.account.pages.savingsRules.surplus.creation.confirmation.ActionNavigateBackToSurplusRuleCreationTargetFragment
import de.talrato.c24.account.pages.savingsRules.surplus.creation.date.ActionNavigateToSurplusRuleCreationTargetFragment
import de.talrato.c24.account.pages.savingsRules.surplus.creation.source.ActionNavigateToSurplusRuleCreationAmountFragment
import de.talrato.c24.account.pages.sharedAccounts.confirmation.info.ActionNavigateToSharedAccountsConfirmationPinFragment
import de.talrato.c24.account.pages.sharedAccounts.confirmation.pin.ActionNavigateToSharedAccountsConfirmationSuccessFragment
import de.talrato.c24.account.pages.sharedAccounts.invitation.ActionNavigatetoSharedAccountsInvitationSuccessFragment as ActionNavigateToInvitationSuccess
import de.talrato.c24.account.pages.sharedAccounts.invitationReply.ActionNavigateToSharedAccountInvitationAcceptedFragment
import de.talrato.c24.account.pages.sharedAccounts.participants.ActionNavigateToRemoveInvitationBottomSheet
import de.talrato.c24.account.pages.sharedAccounts.participants.ActionNavigateToRemoveParticipantBottomSheet
import de.talrato.c24.account.pages.sharedAccounts.removeParticipant.data.RemoveParticipantArguments
import de.talrato.c24.base.account.cashback.data.cashback.CashbackMonthlyPointsEntity
import de.talrato.c24.base.data.AccountAddress
import de.talrato.c24.base.data.accountPlan.AccountPlan
import de.talrato.c24.base.data.accountPlan.AccountPlanEnum
import de.talrato.c24.base.data.cash.CashType
import de.talrato.c24.base.database.overdraftSettings.OverdraftEntity
import de.talrato.c24.base.navigation.NavOptionsFactory
import de.talrato.c24.base.navigation.NavigateByNavDirectionsWithData
import de.talrato.c24.base.navigation.NavigationChannelHolder
import de.talrato.c24.base.navigation.entrypoints.AccountPlanChangeEntryPoint
import de.talrato.c24.base.pockets.data.PocketCustomizationData
import de.talrato.c24.base.pockets.enums.PocketCreationEntryPoint
import de.talrato.c24.base.pockets.enums.PocketType

/**
 * One implementation of AccountNavigator whose only dependency is the channel holder. It has no
 * mutable fields, so no call here depends on an earlier one. Many imports carry aliases because
 * several page packages declare direction classes with the same simple name: closure info, survey
 * and consequences each have an ActionNavigateToPositiveBalance, for example. The alias is what
 * decides which of those classes a method builds, so editing an import alias silently changes the
 * action a method sends.
 */
internal class AccountNavigationDelegateImpl(private val navigationChannelHolder: NavigationChannelHolder) :
    AccountNavigator {
    /**
     * Uses ActionOnlyNavDirections, so the command carries only the action id and an empty
     * argument bundle. The destination of R.id.action_cancelAccountClosure is set by the
     * navigation graph, not here.
     */
    override fun cancelAccountClosure() {
        navigationChannelHolder.logNavigation(
            NavigateByNavDirectionsWithData(ActionOnlyNavDirections(R.id.action_cancelAccountClosure))
        )
    }

    /**
     * Returns to the plan-change overview and, unlike navigateToAccountPlanChangeOverview,
     * forwards a real address instead of null. It takes the same seven values as
     * navigateToAccountPlanChangeAddress, so the overview is given back everything the address
     * step was opened with, plus the address passed to this call.
     */
    override fun navigateBackToAccountPlanChangeOverview(
        accountUpgradeUuid: String,
        nameOnCard: String,
        dateOfChange: String,
        selectedAccountPlan: AccountPlan,
        changeType: AccountPlanChangeEntryPoint,
        userAccountAddress: AccountAddress,
        consents: RequiredConsents?
    ) {
        // The direction class is filled positionally in an order that differs from this method's
        // parameter list: the plan comes second, consents sixth and the address last. nameOnCard
        // and dateOfChange are both String, so swapping them here would still compile and hand
        // each value to the other argument.
        navigationChannelHolder.logNavigation(
            NavigateByNavDirectionsWithData(
                ActionNavigateBackToAccountPlanChangeOverview(
                    accountUpgradeUuid,
                    selectedAccountPlan,
                    nameOnCard,
                    dateOfChange,
                    changeType,
                    consents,
                    userAccountAddress
                )
            )
        )
    }

    /**
     * All three values are forwarded unchanged, and hasBackButton is taken as given. Compare
     * navigateToBarCodeCreationAmount, which derives its back-button flag from isRootScreen
     * instead of receiving it.
     */
    override fun navigateBackToCashMap(accountNumber: String, hasBackButton: Boolean, cashType: CashType) {
        navigationChannelHolder.logNavigation(
            NavigateByNavDirectionsWithData(
                ActionNavigateBackToCashMap(
                    accountNumber,
                    hasBackButton,
                    cashType
                )
            )
        )
    }

    /**
     * Sends the customization data back to the pocket creation flow's customization screen, the
     * reverse of navigateToPocketIconSelection. The change flow has its own return route,
     * navigateBackToPocketCustomizationChange, built from a different direction class.
     */
    override fun navigateBackToPocketCustomization(pocketCustomizationData: PocketCustomizationData) {
        navigationChannelHolder.logNavigation(
            NavigateByNavDirectionsWithData(
                ActionReturnToPocketCustomization(
                    pocketCustomizationData
                )
            )
        )
    }

    /**
     * Change-flow counterpart of navigateBackToPocketCustomization. It is the return route from
     * navigateToPocketIconSelectionChange and forwards the same PocketCustomizationData object.
     */
    override fun navigateBackToPocketCustomizationChange(pocketCustomizationData: PocketCustomizationData) {
        navigationChannelHolder.logNavigation(
            NavigateByNavDirectionsWithData(ActionReturnToPocketChangeCustomization(pocketCustomizationData))
        )
    }

    /**
     * Every "navigateBackTo" step of rule creation passes isUpdate = true. The
     * forward steps, such as navigateToRoundingUpAmount, pass false. The flag is fixed per method
     * and never comes from a caller.
     */
    override fun navigateBackToRoundingUpCreationAmount() {
        navigationChannelHolder.logNavigation(
            NavigateByNavDirectionsWithData(NavigateBackToAmountFragmentAction(isUpdate = true))
        )
    }

    /**
     * Rounding-up back steps exist for amount, source and target only. This class has no
     * rounding-up date step, while the surplus flow below adds one.
     */
    override fun navigateBackToRoundingUpRuleCreationSource() {
        navigationChannelHolder.logNavigation(
            NavigateByNavDirectionsWithData(NavigateBackToSourceFragmentAction(isUpdate = true))
        )
    }

    override fun navigateBackToRoundingUpRuleCreationTarget() {
        navigationChannelHolder.logNavigation(
            NavigateByNavDirectionsWithData(NavigateBackToRoundingUpRuleCreationTargetAction(isUpdate = true))
        )
    }

    /**
     * The surplus flow has four back steps (amount, date, source, target), all taken from the
     * surplus confirmation package. Each builds its own direction class rather than sharing one
     * with a different id.
     */
    override fun navigateBackToSurplusRuleCreationAmount() {
        navigationChannelHolder.logNavigation(
            NavigateByNavDirectionsWithData(
                ActionNavigateBackToSurplusRuleCreationAmountFragment(
                    isUpdate = true
                )
            )
        )
    }

    override fun navigateBackToSurplusRuleCreationDate() {
        navigationChannelHolder.logNavigation(
            NavigateByNavDirectionsWithData(
                ActionNavigateBackToSurplusRuleCreationDateFragment(
                    isUpdate = true
                )
            )
        )
    }

    override fun navigateBackToSurplusRuleCreationSource() {
        navigationChannelHolder.logNavigation(
            NavigateByNavDirectionsWithData(
                ActionNavigateBackToSurplusRuleCreationSourceFragment(
                    isUpdate = true
                )
            )
        )
    }

    override fun navigateBackToSurplusRuleCreationTarget() {
        navigationChannelHolder.logNavigation(
            NavigateByNavDirectionsWithData(
                ActionNavigateBackToSurplusRuleCreationTargetFragment(
                    isUpdate = true
                )
            )
        )
    }

    /**
     * Shows the negative-balance screen through the consequences page's action.
     * navigateToAccountClosureNegativeBalance sends the same two arguments through the info page's
     * action instead. There is no showSurvey choice here, unlike the positive-balance,
     * verification and information variants.
     */
    override fun navigateDirectlyToAccountClosureNegativeBalance(
        balance: String,
        errorType: AccountClosureErrorType
    ) {
        navigationChannelHolder.logNavigation(
            NavigateByNavDirectionsWithData(
                ClosureConsequencesNegativeBalanceAction(
                    balance,
                    errorType
                )
            )
        )
    }

    /**
     * Reaches the positive-balance screen directly, with the source chosen by showSurvey. Only the
     * closure uuid is sent, so the flag changes which action class is used, not the data.
     */
    override fun navigateDirectlyToAccountClosurePositiveBalance(accountClosureUuid: String, showSurvey: Boolean) {
        // Example: showSurvey = true with uuid "u1" builds
        // ClosureSurveyPositiveBalanceAction("u1"). showSurvey = false builds
        // ClosureConsequencesPositiveBalanceAction("u1") with the same argument.
        val navDirections = if (showSurvey) {
            ClosureSurveyPositiveBalanceAction(
                accountClosureUuid
            )
        } else {
            ClosureConsequencesPositiveBalanceAction(
                accountClosureUuid
            )
        }
        // Kotlin types navDirections as the closest common supertype of both branch results, so
        // this single logNavigation call covers either choice.
        navigationChannelHolder.logNavigation(NavigateByNavDirectionsWithData(navDirections))
    }

    /**
     * Same survey-or-consequences choice as the positive-balance variant. The nullable iban is
     * forwarded as received, with no null check here.
     */
    override fun navigateDirectlyToAccountClosureVerification(
        accountClosureUuid: String,
        iban: String?,
        showSurvey: Boolean
    ) {
        // The two trailing booleans are fixed literals, true then false, in both branches and in
        // navigateToAccountClosureVerification. A caller cannot change them, and any change to
        // them has to be made in all three places.
        val navDirections = if (showSurvey) {
            ClosureSurveyVerificationAction(
                accountClosureUuid,
                iban,
                true,
                false
            )
        } else {
            ClosureConsequencesVerificationAction(
                accountClosureUuid,
                iban,
                true,
                false
            )
        }
        navigationChannelHolder.logNavigation(NavigateByNavDirectionsWithData(navDirections))
    }

    /**
     * Opens card selection from the plans page package. That class is aliased because the
     * downgrade-information and promotion-info packages also declare an
     * ActionNavigateToCardSelection. This call passes arguments positionally, while the other two
     * card-selection methods use named arguments.
     */
    override fun navigateDirectlyToAccountPlanChangeCard(
        accountUpgradeUuid: String,
        selectedAccountPlan: AccountPlan,
        dateOfChange: String,
        nameSuggestions: List<String>,
        changeType: AccountPlanChangeEntryPoint,
        consents: RequiredConsents?
    ) {
        // nameSuggestions.toTypedArray() copies the list into a new Array<String>, which is the
        // form the direction class takes. An empty list becomes an empty array, not null.
        navigationChannelHolder.logNavigation(
            NavigateByNavDirectionsWithData(
                ActionNavigateDirectlyToCardSelection(
                    accountUpgradeUuid,
                    selectedAccountPlan,
                    dateOfChange,
                    nameSuggestions.toTypedArray(),
                    changeType,
                    consents
                )
            )
        )
    }

    /**
     * Account-overview version of card assignment, keyed by account number. Pockets use
     * navigateToPocketAssignCard, which also sends the pocket type.
     */
    override fun navigateToAccountAssignCard(accountNumber: String, showAllCards: Boolean) {
        navigationChannelHolder.logNavigation(
            NavigateByNavDirectionsWithData(
                ActionNavigateToAccountCardAssignment(
                    accountNumber = accountNumber,
                    showAllCards = showAllCards
                )
            )
        )
    }

    /**
     * The reverse of navigateToAccountAssignCard: it starts from a logical card id (a Long) and
     * the account it is linked to. navigateToCardAssignAccount takes the same two values but uses
     * the pocket-settings direction class.
     */
    override fun navigateToAccountCardAssignAccount(logicalCardId: Long, linkedAccountNumber: String) {
        navigationChannelHolder.logNavigation(
            NavigateByNavDirectionsWithData(
                ActionNavigateToAccountCardAccountAssignment(
                    logicalCardId = logicalCardId,
                    linkedAccountNumber = linkedAccountNumber
                )
            )
        )
    }

    /**
     * Argument-free step into the closing screen of the closure flow. The command carries no
     * closure uuid, balance or iban.
     */
    override fun navigateToAccountClosureClosing() {
        navigationChannelHolder.logNavigation(
            NavigateByNavDirectionsWithData(ActionOnlyNavDirections(R.id.action_navigateToClosureClosing))
        )
    }

    /**
     * Collects the context the information screen is opened with and picks the survey or
     * consequences variant by showSurvey. accountPlans is always converted, possibly into an empty
     * array. errors stays null when null and otherwise becomes an array, so null and an empty list
     * reach the direction class as different values.
     */
    override fun navigateToAccountClosureInformation(
        accountPlans: List<AccountPlan>,
        currentAccountPlan: AccountPlan,
        upcomingDowngradePlan: AccountPlanEnum?,
        accountClosureUuid: String,
        remainingAccountBalance: String?,
        ibanRequired: Boolean,
        errors: List<String>?,
        showSurvey: Boolean
    ) {
        // Both branches list their arguments positionally in the same order, and that order
        // differs from the method's parameters: remainingAccountBalance comes before
        // upcomingDowngradePlan. If either class changes its constructor, both branches must be
        // kept in step.
        val navDirections = if (showSurvey) {
            ClosureSurveyInformationAction(
                accountPlans.toTypedArray(),
                currentAccountPlan,
                accountClosureUuid,
                remainingAccountBalance,
                upcomingDowngradePlan,
                ibanRequired,
                errors?.toTypedArray()
            )
        } else {
            ClosureConsequencesInformationAction(
                accountPlans.toTypedArray(),
                currentAccountPlan,
                accountClosureUuid,
                remainingAccountBalance,
                upcomingDowngradePlan,
                ibanRequired,
                errors?.toTypedArray()
            )
        }
        // One logNavigation call serves both branches, as in the other showSurvey methods.
        navigationChannelHolder.logNavigation(NavigateByNavDirectionsWithData(navDirections))
    }

    /**
     * Argument-free route to the joint-account error screen of the closure flow.
     */
    override fun navigateToAccountClosureJointAccount() {
        navigationChannelHolder.logNavigation(
            NavigateByNavDirectionsWithData(
                ActionOnlyNavDirections(R.id.action_navigateToClosureJointAccountErrorFragment)
            )
        )
    }

    /**
     * Info-page counterpart of navigateDirectlyToAccountClosureNegativeBalance. The balance
     * arrives as a String and is forwarded without parsing or a sign check, together with the
     * error type.
     */
    override fun navigateToAccountClosureNegativeBalance(balance: String, errorType: AccountClosureErrorType) {
        navigationChannelHolder.logNavigation(
            NavigateByNavDirectionsWithData(
                ClosureInfoNegativeBalanceAction(
                    balance,
                    errorType
                )
            )
        )
    }

    /**
     * Info-page positive-balance action, built without a survey choice. Compare
     * navigateDirectlyToAccountClosurePositiveBalance, which branches on showSurvey.
     */
    override fun navigateToAccountClosurePositiveBalance(accountClosureUuid: String) {
        navigationChannelHolder.logNavigation(
            NavigateByNavDirectionsWithData(
                ClosureInfoPositiveBalanceAction(accountClosureUuid)
            )
        )
    }

    /**
     * Carries one survey question and its follow-ups together with the same closure context
     * navigateToAccountClosureInformation takes: plans, current and upcoming plan, uuid, balance,
     * iban flag and errors. Earlier answers are nullable and are passed on as received.
     */
    override fun navigateToAccountClosureSurvey(
        question: AccountClosureSurveyData,
        followUps: List<AccountClosureSurveyData>,
        accountPlans: List<AccountPlan>,
        currentAccountPlan: AccountPlan,
        upcomingDowngradePlan: AccountPlanEnum?,
        accountClosureUuid: String,
        remainingAccountBalance: String?,
        ibanRequired: Boolean,
        errors: List<String>?,
        answers: AccountClosureSurveyAnswers?
    ) {
        // Named arguments bind the singular parameter question to the direction class's questions
        // argument. followUps and accountPlans always become arrays, and errors does only when it
        // is non-null.
        navigationChannelHolder.logNavigation(
            NavigateByNavDirectionsWithData(
                ActionNavigateToClosureAccountSurvey(
                    questions = question,
                    followUps = followUps.toTypedArray(),
                    accountPlans = accountPlans.toTypedArray(),
                    currentAccountPlan = currentAccountPlan,
                    upcomingDowngradePlan = upcomingDowngradePlan,
                    accountClosureUuid = accountClosureUuid,
                    remainingAccountBalance = remainingAccountBalance,
                    ibanRequired = ibanRequired,
                    errors = errors?.toTypedArray(),
                    accountClosureSurveyAnswers = answers
                )
            )
        )
    }

    /**
     * Info-page verification action, with the same fixed true and false literals as the direct
     * variant and no survey branch.
     */
    override fun navigateToAccountClosureVerification(accountClosureUuid: String, iban: String?) {
        navigationChannelHolder.logNavigation(
            NavigateByNavDirectionsWithData(
                ClosureInfoVerificationAction(
                    accountClosureUuid,
                    iban,
                    true,
                    false
                )
            )
        )
    }

    /**
     * Sends only R.id.action_returnToAccountOverview. No balance value or closure uuid reaches the
     * overview through this command.
     */
    override fun navigateToAccountOverviewPositiveBalance() {
        navigationChannelHolder.logNavigation(
            NavigateByNavDirectionsWithData(
                ActionOnlyNavDirections(R.id.action_returnToAccountOverview)
            )
        )
    }

    /**
     * Forward step to the address change page, carrying the plan-change state plus the current
     * address. navigateBackToAccountPlanChangeOverview takes this same set of values for the
     * return trip. Here named arguments keep the two String values nameOnCard and dateOfChange
     * apart.
     */
    override fun navigateToAccountPlanChangeAddress(
        accountUpgradeUuid: String,
        nameOnCard: String,
        dateOfChange: String,
        selectedAccountPlan: AccountPlan,
        userAccountAddress: AccountAddress,
        changeType: AccountPlanChangeEntryPoint,
        consents: RequiredConsents?
    ) {
        navigationChannelHolder.logNavigation(
            NavigateByNavDirectionsWithData(
                ActionNavigateToAddressChange(
                    accountUpgradeUuid = accountUpgradeUuid,
                    selectedAccountPlan = selectedAccountPlan,
                    nameOnCard = nameOnCard,
                    dateOfChange = dateOfChange,
                    changeType = changeType,
                    requiredConsents = consents,
                    userAccountAddress = userAccountAddress
                )
            )
        )
    }

    /**
     * Card selection built from the downgrade-information package. Named arguments bind consents
     * to requiredConsents. The only difference from navigateToAccountPlanChangeCardFromPromoInfo
     * is which package's direction class is used.
     */
    override fun navigateToAccountPlanChangeCard(
        accountUpgradeUuid: String,
        selectedAccountPlan: AccountPlan,
        dateOfChange: String,
        nameSuggestions: List<String>,
        changeType: AccountPlanChangeEntryPoint,
        consents: RequiredConsents?
    ) {
        navigationChannelHolder.logNavigation(
            NavigateByNavDirectionsWithData(
                ActionNavigateToCardSelection(
                    accountUpgradeUuid = accountUpgradeUuid,
                    selectedAccountPlan = selectedAccountPlan,
                    dateOfChange = dateOfChange,
                    nameSuggestions = nameSuggestions.toTypedArray(),
                    changeType = changeType,
                    requiredConsents = consents
                )
            )
        )
    }

    /**
     * Promotion-info version of card selection. It takes the same six values as
     * navigateToAccountPlanChangeCard and converts nameSuggestions to an array in the same way.
     */
    override fun navigateToAccountPlanChangeCardFromPromoInfo(
        accountUpgradeUuid: String,
        selectedAccountPlan: AccountPlan,
        dateOfChange: String,
        nameSuggestions: List<String>,
        changeType: AccountPlanChangeEntryPoint,
        consents: RequiredConsents?
    ) {
        navigationChannelHolder.logNavigation(
            NavigateByNavDirectionsWithData(
                PromoInfoCardSelectionAction(
                    accountUpgradeUuid = accountUpgradeUuid,
                    selectedAccountPlan = selectedAccountPlan,
                    dateOfChange = dateOfChange,
                    nameSuggestions = nameSuggestions.toTypedArray(),
                    changeType = changeType,
                    requiredConsents = consents
                )
            )
        )
    }

    /**
     * Downgrade-information step from the plans package. Both lists are copied into arrays.
     * nameSuggestions travels along even though this screen is not card selection, and
     * navigateToAccountPlanChangeCard takes that same list.
     */
    override fun navigateToAccountPlanChangeDowngradeInfo(
        accountUpgradeUuid: String,
        selectedAccountPlan: AccountPlan,
        dateOfChange: String,
        downgradeConsequences: List<DowngradeConsequence>,
        nameSuggestions: List<String>,
        changeType: AccountPlanChangeEntryPoint,
        consents: RequiredConsents?
    ) {
        navigationChannelHolder.logNavigation(
            NavigateByNavDirectionsWithData(
                ActionNavigateToDowngradeInformation(
                    accountUpgradeUuid = accountUpgradeUuid,
                    selectedAccountPlan = selectedAccountPlan,
                    dateOfChange = dateOfChange,
                    downgradeConsequences = downgradeConsequences.toTypedArray(),
                    nameSuggestions = nameSuggestions.toTypedArray(),
                    changeType = changeType,
                    requiredConsents = consents
                )
            )
        )
    }

    /**
     * Promotion-info version of the downgrade-information step. It has the same arguments and
     * conversions as navigateToAccountPlanChangeDowngradeInfo; only the direction class differs.
     */
    override fun navigateToAccountPlanChangeDowngradeInfoFromPromoInfo(
        accountUpgradeUuid: String,
        selectedAccountPlan: AccountPlan,
        dateOfChange: String,
        downgradeConsequences: List<DowngradeConsequence>,
        nameSuggestions: List<String>,
        changeType: AccountPlanChangeEntryPoint,
        consents: RequiredConsents?
    ) {
        navigationChannelHolder.logNavigation(
            NavigateByNavDirectionsWithData(
                PromoInfoDowngradeInformationAction(
                    accountUpgradeUuid = accountUpgradeUuid,
                    selectedAccountPlan = selectedAccountPlan,
                    dateOfChange = dateOfChange,
                    downgradeConsequences = downgradeConsequences.toTypedArray(),
                    nameSuggestions = nameSuggestions.toTypedArray(),
                    changeType = changeType,
                    requiredConsents = consents
                )
            )
        )
    }

    /**
     * Downgrade success takes the new plan as a String plus the change date. Upgrade success
     * instead takes the uuid, card design, name, address, change type and consents.
     */
    override fun navigateToAccountPlanChangeDowngradeSuccess(
        newAccountPlan: String,
        dateOfChange: String
    ) {
        navigationChannelHolder.logNavigation(
            NavigateByNavDirectionsWithData(
                ActionNavigateToDowngradeSuccess(
                    newAccountPlan = newAccountPlan,
                    dateOfChange = dateOfChange
                )
            )
        )
    }

    /**
     * The forward route into the overview always sends userAccountAddress = null. Only
     * navigateBackToAccountPlanChangeOverview, used after the address page, supplies an address.
     */
    override fun navigateToAccountPlanChangeOverview(
        accountUpgradeUuid: String,
        nameOnCard: String,
        dateOfChange: String,
        selectedAccountPlan: AccountPlan,
        changeType: AccountPlanChangeEntryPoint,
        consents: RequiredConsents?
    ) {
        navigationChannelHolder.logNavigation(
            NavigateByNavDirectionsWithData(
                ActionNavigateToOverview(
                    accountUpgradeUuid = accountUpgradeUuid,
                    selectedAccountPlan = selectedAccountPlan,
                    nameOnCard = nameOnCard,
                    dateOfChange = dateOfChange,
                    changeType = changeType,
                    requiredConsents = consents,
                    userAccountAddress = null
                )
            )
        )
    }

    /**
     * Promo info receives the current plan as an AccountPlanEnum, alongside the selected
     * AccountPlan and the promo date. It also gets what both of its onward routes take:
     * nameSuggestions for card selection, and downgradeConsequences for downgrade information.
     */
    override fun navigateToAccountPlanChangePromoInfo(
        accountUpgradeUuid: String,
        currentAccountPlan: AccountPlanEnum,
        entryPoint: AccountPlanChangeEntryPoint,
        promoDate: String,
        selectedAccountPlan: AccountPlan,
        dateOfChange: String,
        downgradeConsequences: List<DowngradeConsequence>,
        nameSuggestions: List<String>,
        consents: RequiredConsents?
    ) {
        // Named arguments map the parameter entryPoint to entryPoint and consents to
        // requiredConsents. Both lists become arrays here, so empty lists arrive as empty arrays.
        navigationChannelHolder.logNavigation(
            NavigateByNavDirectionsWithData(
                ActionNavigateToAccountPlanChangePromoInfo(
                    accountUpgradeUuid = accountUpgradeUuid,
                    promoDate = promoDate,
                    currentAccountPlan = currentAccountPlan,
                    entryPoint = entryPoint,
                    selectedAccountPlan = selectedAccountPlan,
                    dateOfChange = dateOfChange,
                    downgradeConsequences = downgradeConsequences.toTypedArray(),
                    nameSuggestions = nameSuggestions.toTypedArray(),
                    requiredConsents = consents
                )
            )
        )
    }

    /**
     * Argument-free route to the pending-upgrade screen. No uuid or plan is sent.
     */
    override fun navigateToAccountPlanChangeUpgradePending() {
        navigationChannelHolder.logNavigation(
            NavigateByNavDirectionsWithData(
                ActionOnlyNavDirections(R.id.action_navigateToAccountPlanChangeUpgradePending)
            )
        )
    }

    /**
     * cardDesign is an Int and address may be null; both are forwarded without checks. The
     * parameter address is bound by name to accountAddress.
     */
    override fun navigateToAccountPlanChangeUpgradeSuccess(
        accountUpgradeUuid: String,
        nameOnCard: String,
        cardDesign: Int,
        address: AccountAddress?,
        changeType: AccountPlanChangeEntryPoint,
        consents: RequiredConsents?
    ) {
        navigationChannelHolder.logNavigation(
            NavigateByNavDirectionsWithData(
                ActionNavigateToUpgradeSuccess(
                    accountUpgradeUuid = accountUpgradeUuid,
                    cardDesign = cardDesign,
                    nameOnCard = nameOnCard,
                    accountAddress = address,
                    changeType = changeType,
                    requiredConsents = consents
                )
            )
        )
    }

    /**
     * Forwards the selling-proposition entity and the chosen section positionally to the aliased
     * detail bottom-sheet action.
     */
    override fun navigateToAccountPlanSelectionDetailSheet(
        entity: SellingPropositionsEntity,
        section: SellingPropositionSection
    ) {
        navigationChannelHolder.logNavigation(
            NavigateByNavDirectionsWithData(ActionNavigateToAccountPlanSelectionDetailSheet(entity, section))
        )
    }

    /**
     * Builds the account-overview statements action. isMainAccount is forwarded unchanged, so the
     * statements page gets the flag as the caller set it. Pockets use
     * navigateToPocketAccountStatements, which sends a pocket number and type instead of an IBAN.
     */
    override fun navigateToAccountStatements(
        accountNumber: String,
        iban: String,
        isMainAccount: Boolean
    ) {
        navigationChannelHolder.logNavigation(
            NavigateByNavDirectionsWithData(
                ActionNavigateToAccountStatements(
                    accountNumber = accountNumber,
                    iban = iban,
                    isMainAccount = isMainAccount
                )
            )
        )
    }

    /**
     * Only the CTA item type is sent. The direction class is imported under the alias
     * OpenAragBottomSheetAction.
     */
    override fun navigateToAragAccountProtectionBottomSheet(type: AragCtaItemType) {
        navigationChannelHolder.logNavigation(
            NavigateByNavDirectionsWithData(
                OpenAragBottomSheetAction(type = type)
            )
        )
    }

    /**
     * Argument-free route to the damage report screen.
     */
    override fun navigateToAragReportDamage() {
        navigationChannelHolder.logNavigation(
            NavigateByNavDirectionsWithData(
                ActionOnlyNavDirections(R.id.action_navigateToAragReportDamageFragment)
            )
        )
    }

    /**
     * Argument-free route to the damage report success screen. Nothing from the report reaches it
     * through this command.
     */
    override fun navigateToAragReportDamageSuccess() {
        navigationChannelHolder.logNavigation(
            NavigateByNavDirectionsWithData(
                ActionOnlyNavDirections(R.id.action_navigateToAragReportDamageSuccessFragment)
            )
        )
    }

    /**
     * Opens account selection with a null argument and nav options created for false. false is the
     * same flag value navigateToBarCodeCreationAmount passes when its screen is not the root
     * screen.
     */
    override fun navigateToBalanceAlarmAccountSelection() {
        navigationChannelHolder.logNavigation(
            command = NavigateByNavDirectionsWithData(
                navDirections = NavigateToBalanceAlarmAccountSelectionAction(null),
                navOptions = NavOptionsFactory.createNavOptionsFor(false)
            )
        )
    }

    /**
     * Takes only the account number. It sets no explicit nav options, unlike the account-selection
     * step above.
     */
    override fun navigateToBalanceAlarmAmountSelection(accountNumber: String) {
        navigationChannelHolder.logNavigation(
            command = NavigateByNavDirectionsWithData(
                navDirections = ActionNavigateToBalanceAlarmAmountFragment(
                    accountNumber = accountNumber
                )
            )
        )
    }

    /**
     * The same CashBarcodeCreationData object is forwarded unchanged through the account list,
     * amount and PIN steps. Each of the three methods takes it as its data argument.
     */
    override fun navigateToBarCodeCreationAccountList(cashBarcodeCreationData: CashBarcodeCreationData) {
        navigationChannelHolder.logNavigation(
            command = NavigateByNavDirectionsWithData(
                navDirections = ActionNavigateToCashAccountListFragment(
                    cashBarcodeCreationData
                )
            )
        )
    }

    /**
     * isRootScreen drives two values at once: hasBackButton is its negation, and the nav options
     * are created for it.
     */
    override fun navigateToBarCodeCreationAmount(
        cashBarcodeCreationData: CashBarcodeCreationData,
        isRootScreen: Boolean
    ) {
        // Example: isRootScreen = true gives hasBackButton = false and createNavOptionsFor(true).
        // isRootScreen = false gives hasBackButton = true and createNavOptionsFor(false).
        navigationChannelHolder.logNavigation(
            command = NavigateByNavDirectionsWithData(
                navDirections = ActionNavigateToCashAmountFragment(
                    barcodeCreationData = cashBarcodeCreationData,
                    hasBackButton = !isRootScreen
                ),
                navOptions = NavOptionsFactory.createNavOptionsFor(isRootScreen)
            )
        )
    }

    /**
     * The PIN step receives the barcode data positionally. navigateBackToCashMap is a separate
     * action taking account number, back-button flag and cash type.
     */
    override fun navigateToBarCodePinConfirmation(cashBarcodeCreationData: CashBarcodeCreationData) {
        navigationChannelHolder.logNavigation(
            command = NavigateByNavDirectionsWithData(
                ActionNavigateToCashPinVerificationFragment(cashBarcodeCreationData)
            )
        )
    }

    /**
     * Pocket-settings version of card-to-account assignment. It takes the same logical card id and
     * linked account number as navigateToAccountCardAssignAccount.
     */
    override fun navigateToCardAssignAccount(logicalCardId: Long, linkedAccountNumber: String) {
        navigationChannelHolder.logNavigation(
            NavigateByNavDirectionsWithData(
                ActionNavigateToCardAccountAssignment(
                    logicalCardId = logicalCardId,
                    linkedAccountNumber = linkedAccountNumber
                )
            )
        )
    }

    /**
     * location is nullable and is sent as lastKnownLocation; null is forwarded as null, with no
     * location lookup here. The cash type is sent alongside the store.
     */
    override fun navigateToCashStoreDetail(cashStore: CashStore, location: Location?, type: CashType) {
        navigationChannelHolder.logNavigation(
            NavigateByNavDirectionsWithData(
                ActionNavigateToCashStoreDetail(
                    store = cashStore,
                    lastKnownLocation = location,
                    type = type
                )
            )
        )
    }

    /**
     * Argument-free route to the cashback consent screen.
     */
    override fun navigateToCashbackConsentFragment() {
        navigationChannelHolder.logNavigation(
            NavigateByNavDirectionsWithData(
                ActionOnlyNavDirections(R.id.action_navigateToCashbackConsentFragment)
            )
        )
    }

    /**
     * Forwards the whole monthly points entity rather than a month key, bound by name to
     * cashbackMonthlyPointsEntity.
     */
    override fun navigateToCashbackMonthDetails(entity: CashbackMonthlyPointsEntity) {
        navigationChannelHolder.logNavigation(
            NavigateByNavDirectionsWithData(
                ActionNavigateToMonthDetailsScreen(
                    cashbackMonthlyPointsEntity = entity
                )
            )
        )
    }

    /**
     * Only the Gold Club CTA item type is sent to the information sheet.
     */
    override fun navigateToGoldClubInformationBottomSheet(type: GoldClubCtaItemType) {
        navigationChannelHolder.logNavigation(
            NavigateByNavDirectionsWithData(
                ActionOpenGoldClubInformationSheet(type = type)
            )
        )
    }

    /**
     * The scoring and success steps both take an OverdraftEntity and forward it unchanged, so each
     * screen is given the setting object its caller passes.
     */
    override fun navigateToIndividualOverdraftScoringLoading(setting: OverdraftEntity) {
        navigationChannelHolder.logNavigation(
            NavigateByNavDirectionsWithData(
                ActionNavigateToIndividualOverdraftScoringLoadingFragment(setting)
            )
        )
    }

    /**
     * Success counterpart of the scoring step, built from the activation package's
     * ActionToSuccessFragment with the same OverdraftEntity.
     */
    override fun navigateToIndividualOverdraftSucess(setting: OverdraftEntity) {
        navigationChannelHolder.logNavigation(
            NavigateByNavDirectionsWithData(
                ActionToSuccessFragment(setting)
            )
        )
    }

    /**
     * Named arguments are ordered differently from the parameters. year and month are both String,
     * so only the names keep them apart.
     */
    override fun navigateToInterestAccountTransactions(
        account: InterestCenterAccount,
        year: String,
        month: String
    ) {
        navigationChannelHolder.logNavigation(
            NavigateByNavDirectionsWithData(
                NavigateToAccountTransactionAction(
                    year = year,
                    month = month,
                    account = account
                )
            )
        )
    }

    /**
     * year and month are Strings and are passed without parsing or range checks. The aliased month
     * action is the one the interest center main page declares.
     */
    override fun navigateToInterestCenterMonth(year: String, month: String) {
        navigationChannelHolder.logNavigation(
            NavigateByNavDirectionsWithData(
                InterestCenterMonthNavigationAction(
                    year = year,
                    month = month
                )
            )
        )
    }

    /**
     * requestableMax and settingsId are both String and are passed positionally in parameter
     * order, so this order must match the direction class's constructor.
     */
    override fun navigateToOverdraftBranchSelection(requestableMax: String, settingsId: String) {
        navigationChannelHolder.logNavigation(
            NavigateByNavDirectionsWithData(
                ActionNavigateToOverdraftBranchSelection(
                    requestableMax,
                    settingsId
                )
            )
        )
    }

    /**
     * The confirmation step takes only requestableMax, again as an unparsed String.
     */
    override fun navigateToOverdraftConfirmation(requestableMax: String) {
        navigationChannelHolder.logNavigation(
            NavigateByNavDirectionsWithData(
                ActionNavigateToOverdraftConfirmation(
                    requestableMax
                )
            )
        )
    }

    /**
     * Argument-free route to the credit hint screen.
     */
    override fun navigateToOverdraftCreditHint() {
        navigationChannelHolder.logNavigation(
            NavigateByNavDirectionsWithData(
                ActionOnlyNavDirections(R.id.action_navigateToCreditHint)
            )
        )
    }

    /**
     * Argument-free route to the salary account information screen.
     */
    override fun navigateToOverdraftSalaryAccountAdvertise() {
        navigationChannelHolder.logNavigation(
            NavigateByNavDirectionsWithData(
                ActionOnlyNavDirections(R.id.action_navigateToAdvertiseSalaryAccountInformationFragment)
            )
        )
    }

    /**
     * accountNumber and activeLimit are both Strings, passed by name without conversion.
     */
    override fun navigateToOverdraftSettingsTermination(accountNumber: String, activeLimit: String) {
        navigationChannelHolder.logNavigation(
            NavigateByNavDirectionsWithData(
                ActionNavigateToOverdraftSettingsTerminate(
                    accountNumber = accountNumber,
                    activeLimit = activeLimit
                )
            )
        )
    }

    /**
     * Pocket statements use the pocket-settings direction class, aliased to avoid a clash with the
     * account-overview ActionNavigateToAccountStatements. The pocket number comes first, then the
     * type, positionally.
     */
    override fun navigateToPocketAccountStatements(pocketNumber: String, pocketType: PocketType) {
        navigationChannelHolder.logNavigation(
            NavigateByNavDirectionsWithData(
                ActionNavigateToPocketAccountStatements(
                    pocketNumber,
                    pocketType
                )
            )
        )
    }

    /**
     * Named arguments send pocket number, pocket type and the show-all flag. The account-overview
     * version, navigateToAccountAssignCard, has no type argument.
     */
    override fun navigateToPocketAssignCard(pocketNumber: String, pocketType: PocketType, showAllCards: Boolean) {
        navigationChannelHolder.logNavigation(
            NavigateByNavDirectionsWithData(
                ActionNavigateToPocketCardAssignment(
                    pocketNumber = pocketNumber,
                    pocketType = pocketType,
                    showAllCards = showAllCards
                )
            )
        )
    }

    /**
     * Enters the customization change flow from pocket settings, carrying the data object by name.
     */
    override fun navigateToPocketCustomizationChange(pocketCustomizationData: PocketCustomizationData) {
        navigationChannelHolder.logNavigation(
            NavigateByNavDirectionsWithData(
                ActionNavigateToPocketChangeCustomizationFragment(pocketCustomizationData = pocketCustomizationData)
            )
        )
    }

    /**
     * Icon selection in the creation flow; navigateBackToPocketCustomization is the matching
     * return route.
     */
    override fun navigateToPocketIconSelection(pocketCustomizationData: PocketCustomizationData) {
        navigationChannelHolder.logNavigation(
            NavigateByNavDirectionsWithData(
                ActionNavigateToPocketIconSelection(pocketCustomizationData)
            )
        )
    }

    /**
     * Icon selection in the change flow; navigateBackToPocketCustomizationChange is the matching
     * return route.
     */
    override fun navigateToPocketIconSelectionChange(pocketCustomizationData: PocketCustomizationData) {
        navigationChannelHolder.logNavigation(
            NavigateByNavDirectionsWithData(
                ActionNavigateToPocketIconChangeSelection(pocketCustomizationData)
            )
        )
    }

    /**
     * Interest confirmation comes from the creation customization package and receives the same
     * customization data object.
     */
    override fun navigateToPocketInterestConfirmation(pocketCustomizationData: PocketCustomizationData) {
        navigationChannelHolder.logNavigation(
            NavigateByNavDirectionsWithData(
                ActionNavigateToPocketInterestConfirmation(pocketCustomizationData)
            )
        )
    }

    /**
     * Argument-free route to the account selection step for savings targets.
     */
    override fun navigateToPocketSavingsTargetAccountSelection() {
        navigationChannelHolder.logNavigation(
            NavigateByNavDirectionsWithData(
                ActionOnlyNavDirections(R.id.action_navigateToPocketSavingsTargetSelectionFragment)
            )
        )
    }

    /**
     * comesFromDeeplink is forwarded unchanged, next to the customization data.
     */
    override fun navigateToPocketSavingsTargetChange(
        pocketCustomizationData: PocketCustomizationData,
        comesFromDeeplink: Boolean
    ) {
        navigationChannelHolder.logNavigation(
            NavigateByNavDirectionsWithData(
                PocketSavingsTargetChangeAction(
                    pocketCustomizationData = pocketCustomizationData,
                    comesFromDeeplink = comesFromDeeplink
                )
            )
        )
    }

    /**
     * Three String values are passed by name, so a call that swaps uuid and identifier still
     * compiles. Each value is sent exactly as received.
     */
    override fun navigateToRemoveInvitationBottomSheet(uuid: String, identifier: String, accountNumber: String) {
        navigationChannelHolder.logNavigation(
            NavigateByNavDirectionsWithData(
                ActionNavigateToRemoveInvitationBottomSheet(
                    uuid = uuid,
                    identifier = identifier,
                    accountNumber = accountNumber
                )
            )
        )
    }

    /**
     * Participant removal takes its values bundled in one RemoveParticipantArguments object.
     * Invitation removal takes three separate Strings instead.
     */
    override fun navigateToRemoveParticipantBottomSheet(removeParticipantArguments: RemoveParticipantArguments) {
        navigationChannelHolder.logNavigation(
            NavigateByNavDirectionsWithData(
                ActionNavigateToRemoveParticipantBottomSheet(
                    removeParticipantArguments = removeParticipantArguments
                )
            )
        )
    }

    override fun navigateToRoundingUpAmount() {
        navigationChannelHolder.logNavigation(
            NavigateByNavDirectionsWithData(
                NavigateToAmountFragmentAction(isUpdate = false)
            )
        )
    }

    /**
     * The edit steps of both rule types are argument-free ActionOnlyNavDirections. They carry no
     * isUpdate flag, unlike the creation and back steps.
     */
    override fun navigateToRoundingUpEditAmount() {
        navigationChannelHolder.logNavigation(
            NavigateByNavDirectionsWithData(
                ActionOnlyNavDirections(R.id.action_navigateToRoundingUpRuleEditAmountFragment)
            )
        )
    }

    /**
     * The confirmation screen is reached without arguments. The back steps from it are the
     * navigateBackTo methods above.
     */
    override fun navigateToRoundingUpRuleConfirmation() {
        navigationChannelHolder.logNavigation(
            NavigateByNavDirectionsWithData(
                ActionOnlyNavDirections(R.id.action_navigateToRoundingUpRuleCreationConfirmationFragment)
            )
        )
    }

    /**
     * Argument-free entry into rounding-up rule creation.
     */
    override fun navigateToRoundingUpRuleCreation() {
        navigationChannelHolder.logNavigation(
            NavigateByNavDirectionsWithData(
                ActionOnlyNavDirections(R.id.action_navigateToRoundingUpRuleCreation)
            )
        )
    }

    /**
     * Edit step for the source, argument-free like the other edit steps.
     */
    override fun navigateToRoundingUpRuleEditSource() {
        navigationChannelHolder.logNavigation(
            NavigateByNavDirectionsWithData(
                ActionOnlyNavDirections(R.id.action_navigateToRoundingUpRuleEditSourceFragment)
            )
        )
    }

    /**
     * Edit step for the target, argument-free.
     */
    override fun navigateToRoundingUpRuleEditTarget() {
        navigationChannelHolder.logNavigation(
            NavigateByNavDirectionsWithData(
                ActionOnlyNavDirections(R.id.action_navigateToRoundingUpRuleEditTargetFragment)
            )
        )
    }

    /**
     * Forward target step of rounding-up creation. It is the counterpart of
     * navigateBackToRoundingUpRuleCreationTarget, which builds a different class from the
     * confirmation package.
     */
    override fun navigateToRoundingUpRuleTarget() {
        navigationChannelHolder.logNavigation(
            NavigateByNavDirectionsWithData(
                ActionNavigateToRoundingUpRuleCreationTargetFragment(
                    isUpdate = false
                )
            )
        )
    }

    /**
     * Argument-free entry into salary split rule creation. This class has no further salary split
     * steps.
     */
    override fun navigateToSalarySplitRuleCreation() {
        navigationChannelHolder.logNavigation(
            NavigateByNavDirectionsWithData(
                ActionOnlyNavDirections(R.id.action_navigateToSalarySplitRuleCreation)
            )
        )
    }

    /**
     * entryPoint is fixed to PocketCreationEntryPoint.SavingsRules, so every pocket-required
     * screen opened from here receives that value regardless of the caller.
     */
    override fun navigateToSavingsRulePocketRequired() {
        navigationChannelHolder.logNavigation(
            NavigateByNavDirectionsWithData(
                NavigateToPocketRequiredAction(
                    entryPoint = PocketCreationEntryPoint.SavingsRules
                )
            )
        )
    }

    /**
     * Argument-free route to savings rule selection.
     */
    override fun navigateToSavingsRuleSelection() {
        navigationChannelHolder.logNavigation(
            NavigateByNavDirectionsWithData(ActionOnlyNavDirections(R.id.navigate_toSavingRuleSelectionFragment))
        )
    }

    /**
     * Leads from the savings target success page to the savings rule overview, with no arguments.
     */
    override fun navigateToSavingsRulesFromSavingsTargetSuccess() {
        navigationChannelHolder.logNavigation(
            NavigateByNavDirectionsWithData(
                ActionOnlyNavDirections(R.id.action_navigateToSavingsRuleOverview)
            )
        )
    }

    /**
     * The delete bottom sheet receives the pocket customization data positionally.
     */
    override fun navigateToSavingsTargetDeleteBottomSheet(pocketCustomizationData: PocketCustomizationData) {
        navigationChannelHolder.logNavigation(
            NavigateByNavDirectionsWithData(
                ActionNavigateToPocketSavingsTargetDeleteBottomSheet(pocketCustomizationData)
            )
        )
    }

    /**
     * The success page receives the same customization data, bound by name.
     */
    override fun navigateToSavingsTargetSuccessPage(pocketCustomizationData: PocketCustomizationData) {
        navigationChannelHolder.logNavigation(
            NavigateByNavDirectionsWithData(
                ActionNavigateToPocketSavingsTargetSuccessFragment(
                    pocketCustomizationData = pocketCustomizationData
                )
            )
        )
    }

    /**
     * Only the invitation uuid is passed to the PIN step.
     */
    override fun navigateToSharedAccountConfirmationPin(uuid: String) {
        navigationChannelHolder.logNavigation(
            NavigateByNavDirectionsWithData(
                ActionNavigateToSharedAccountsConfirmationPinFragment(uuid = uuid)
            )
        )
    }

    /**
     * Three display Strings are passed by name and forwarded unchanged.
     */
    override fun navigateToSharedAccountConfirmationSuccess(
        accountName: String,
        accountDisplayName: String,
        userName: String
    ) {
        navigationChannelHolder.logNavigation(
            NavigateByNavDirectionsWithData(
                ActionNavigateToSharedAccountsConfirmationSuccessFragment(
                    accountName = accountName,
                    accountDisplayName = accountDisplayName,
                    userName = userName
                )
            )
        )
    }

    /**
     * The parameter sharedAccountOwnerFullName is bound by name to the direction class's
     * ownerFullName argument.
     */
    override fun navigateToSharedAccountInvitationAccepted(
        sharedAccountOwnerFullName: String,
        accountDisplayName: String
    ) {
        navigationChannelHolder.logNavigation(
            NavigateByNavDirectionsWithData(
                ActionNavigateToSharedAccountInvitationAcceptedFragment(
                    ownerFullName = sharedAccountOwnerFullName,
                    accountDisplayName = accountDisplayName
                )
            )
        )
    }

    /**
     * Argument-free route for an invitation that was not found.
     */
    override fun navigateToSharedAccountInvitationNotFound() {
        navigationChannelHolder.logNavigation(
            NavigateByNavDirectionsWithData(
                ActionOnlyNavDirections(R.id.action_navigateToSharedAccountInvitationNotFoundFragment)
            )
        )
    }

    /**
     * shareLink is nullable and forwarded as received, next to the account name, number and the
     * isPocket flag. The direction class is aliased as ActionNavigateToInvitationSuccess.
     */
    override fun navigateToSharedAccountInvitationSuccess(
        shareLink: String?,
        accountName: String,
        accountNumber: String,
        isPocket: Boolean
    ) {
        navigationChannelHolder.logNavigation(
            NavigateByNavDirectionsWithData(
                ActionNavigateToInvitationSuccess(
                    shareLink = shareLink,
                    accountName = accountName,
                    accountNumber = accountNumber,
                    isPocket = isPocket
                )
            )
        )
    }

    /**
     * Argument-free route to shared account selection.
     */
    override fun navigateToSharedAccountsSelection() {
        navigationChannelHolder.logNavigation(
            NavigateByNavDirectionsWithData(
                ActionOnlyNavDirections(R.id.action_navigateToSharedAccountsSelectionFragment)
            )
        )
    }

    /**
     * Argument-free entry into surplus rule creation.
     */
    override fun navigateToSurplusRuleCreation() {
        navigationChannelHolder.logNavigation(
            NavigateByNavDirectionsWithData(
                ActionOnlyNavDirections(R.id.action_navigateToSurplusRuleCreation)
            )
        )
    }

    /**
     * Forward amount step of surplus creation, taken from the source package.
     */
    override fun navigateToSurplusRuleCreationAmount() {
        navigationChannelHolder.logNavigation(
            NavigateByNavDirectionsWithData(
                ActionNavigateToSurplusRuleCreationAmountFragment(
                    isUpdate = false
                )
            )
        )
    }

    /**
     * Argument-free route to surplus confirmation. The four surplus navigateBackTo methods lead
     * away from it.
     */
    override fun navigateToSurplusRuleCreationConfirmation() {
        navigationChannelHolder.logNavigation(
            NavigateByNavDirectionsWithData(
                ActionOnlyNavDirections(R.id.action_navigateToSurplusRuleCreationConfirmationFragment)
            )
        )
    }

    /**
     * Forward date step, taken from the amount package under the alias
     * NavigateToCreationDateAction.
     */
    override fun navigateToSurplusRuleCreationDate() {
        navigationChannelHolder.logNavigation(
            NavigateByNavDirectionsWithData(
                NavigateToCreationDateAction(isUpdate = false)
            )
        )
    }

    /**
     * Forward target step, taken from the date package.
     */
    override fun navigateToSurplusRuleCreationTarget() {
        navigationChannelHolder.logNavigation(
            NavigateByNavDirectionsWithData(
                ActionNavigateToSurplusRuleCreationTargetFragment(isUpdate = false)
            )
        )
    }

    /**
     * Edit step for the surplus amount, argument-free like the other edit steps.
     */
    override fun navigateToSurplusRuleEditAmount() {
        navigationChannelHolder.logNavigation(
            NavigateByNavDirectionsWithData(
                ActionOnlyNavDirections(R.id.action_navigateToSurplusRuleEditAmountFragment)
            )
        )
    }

    /**
     * Edit step for the surplus date, argument-free.
     */
    override fun navigateToSurplusRuleEditDate() {
        navigationChannelHolder.logNavigation(
            NavigateByNavDirectionsWithData(
                ActionOnlyNavDirections(R.id.action_navigateToSurplusRuleEditDateFragment)
            )
        )
    }

    /**
     * Edit step for the surplus source, argument-free.
     */
    override fun navigateToSurplusRuleEditSource() {
        navigationChannelHolder.logNavigation(
            NavigateByNavDirectionsWithData(
                ActionOnlyNavDirections(R.id.action_navigateToSurplusRuleEditSourceFragment)
            )
        )
    }

    /**
     * Edit step for the surplus target, argument-free. It is the last of the four surplus edit
     * routes.
     */
    override fun navigateToSurplusRuleEditTarget() {
        navigationChannelHolder.logNavigation(
            NavigateByNavDirectionsWithData(
                ActionOnlyNavDirections(R.id.action_navigateToSurplusRuleEditTargetFragment)
            )
        )
    }
}
