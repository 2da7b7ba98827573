/*
 * Declares the navigation contract for the account feature, with one method per screen, bottom
 * sheet or back step. The methods are grouped into plan change, card assignment, closure,
 * protection and club info sheets, cash, pockets and savings rules, shared accounts, interest
 * center and overdrafts. Callers pass everything the target needs as arguments. In multi-step
 * flows the caller hands the same values to each step, such as the account id, name, plan, entry
 * point and required consents in the plan change flow. The interface holds no state and fixes no
 * call order; each implementation decides how a call maps to a destination.
 */
package de.talrato.c24.account.navigation;

import android.location.Location;

import de.talrato.c24.account.data.accountPlanChange.data.RequiredConsents;
import de.talrato.c24.account.data.accountPlanChange.data.SellingPropositionSection;
import de.talrato.c24.account.data.accountPlanChange.database.SellingPropositionsEntity;
import de.talrato.c24.account.navigation.entrypoints.AccountClosureErrorType;
import de.talrato.c24.account.pages.aragAccountProtection.data.AragCtaItemType;
import de.talrato.c24.account.pages.cash.data.CashBarcodeCreationData;
import de.talrato.c24.account.pages.cash.data.CashStore;
import de.talrato.c24.account.pages.closure.survey.data.AccountClosureSurveyAnswers;
import de.talrato.c24.account.pages.closure.survey.data.AccountClosureSurveyData;
import de.talrato.c24.account.pages.goldClub.data.GoldClubCtaItemType;
import de.talrato.c24.account.pages.interestCenter.data.month.InterestCenterAccount;
import de.talrato.c24.account.pages.sharedAccounts.removeParticipant.data.RemoveParticipantArguments;
import de.talrato.c24.base.account.cashback.data.cashback.CashbackMonthlyPointsEntity;
import de.talrato.c24.base.data.AccountAddress;
import de.talrato.c24.base.data.accountPlan.AccountPlan;
import de.talrato.c24.base.data.accountPlan.AccountPlanEnum;
import de.talrato.c24.base.data.cash.CashType;
import de.talrato.c24.base.database.overdraftSettings.OverdraftEntity;
import de.talrato.c24.base.navigation.entrypoints.AccountPlanChangeEntryPoint;
import de.talrato.c24.base.pockets.data.PocketCustomizationData;
import de.talrato.c24.base.pockets.enums.PocketType;

import java.util.List;

import kotlin.Metadata;

@Metadata
public interface AccountNavigator {

    // <editor-fold desc="account plan change">

    void navigateToAccountPlanChangeOverview(String accountId, String accountName, String accountDescription, AccountPlan accountPlan, AccountPlanChangeEntryPoint entryPoint, RequiredConsents requiredConsents);

    /**
     * Adds an AccountAddress to the overview's values. The same address reappears in
     * navigateBackToAccountPlanChangeOverview and navigateToAccountPlanChangeUpgradeSuccess, so
     * the caller must carry it forward through the later steps.
     */
    void navigateToAccountPlanChangeAddress(String accountId,
                                            String accountName,
                                            String accountDescription,
                                            AccountPlan accountPlan,
                                            AccountAddress address,
                                            AccountPlanChangeEntryPoint entryPoint,
                                            RequiredConsents requiredConsents);

    /**
     * Takes accountPlan before accountName, unlike the overview methods. accountName and
     * accountDescription are both String elsewhere, so a swapped argument still compiles.
     * availableAccountPlans is a raw List, so its element type is not checked.
     */
    void navigateToAccountPlanChangeCard(String accountId,
                                         AccountPlan accountPlan,
                                         String accountName,
                                         List availableAccountPlans,
                                         AccountPlanChangeEntryPoint entryPoint,
                                         RequiredConsents requiredConsents);

    /**
     * Has the same parameters as navigateToAccountPlanChangeCard. Only the method name differs, so
     * the implementation, not the arguments, tells the two routes apart.
     */
    void navigateToAccountPlanChangeCardFromPromoInfo(String accountId,
                                                      AccountPlan accountPlan,
                                                      String accountName,
                                                      List availableAccountPlans,
                                                      AccountPlanChangeEntryPoint entryPoint,
                                                      RequiredConsents requiredConsents);

    /**
     * Takes the overview's arguments with the address inserted before requiredConsents, so an
     * address can be handed back to the overview.
     */
    void navigateBackToAccountPlanChangeOverview(String accountId,
                                                 String accountName,
                                                 String accountDescription,
                                                 AccountPlan accountPlan,
                                                 AccountPlanChangeEntryPoint entryPoint,
                                                 AccountAddress accountAddress,
                                                 RequiredConsents requiredConsents);

    /**
     * Takes no arguments, so the pending screen receives no account data through this call.
     */
    void navigateToAccountPlanChangeUpgradePending();

    /**
     * Identifies the chosen card by an int selectedCard rather than an AccountPlan, alongside the
     * address and consents carried from earlier steps.
     */
    void navigateToAccountPlanChangeUpgradeSuccess(String accountId,
                                                   String accountName,
                                                   int selectedCard,
                                                   AccountAddress accountAddress,
                                                   AccountPlanChangeEntryPoint entryPoint,
                                                   RequiredConsents requiredConsents);

    /**
     * Like the card step, but with an extra raw List accountPlanChangeFeatures, which
     * navigateToAccountPlanChangePromoInfo also receives.
     */
    void navigateToAccountPlanChangeDowngradeInfo(String accountId,
                                                  AccountPlan accountPlan,
                                                  String accountName,
                                                  List availableAccountPlans,
                                                  List accountPlanChangeFeatures,
                                                  AccountPlanChangeEntryPoint entryPoint,
                                                  RequiredConsents requiredConsents);

    void navigateToAccountPlanChangeDowngradeInfoFromPromoInfo(String accountId,
                                                               AccountPlan accountPlan,
                                                               String accountName,
                                                               List availableAccountPlans,
                                                               List accountPlanChangeFeatures,
                                                               AccountPlanChangeEntryPoint entryPoint,
                                                               RequiredConsents requiredConsents);

    /**
     * Receives both an AccountPlanEnum and an AccountPlan, plus successText. entryPoint comes
     * third here rather than near the end as in the other steps, so check the argument order for
     * each method.
     */
    void navigateToAccountPlanChangePromoInfo(String accountId,
                                              AccountPlanEnum accountPlanEnum,
                                              AccountPlanChangeEntryPoint entryPoint,
                                              String accountName,
                                              AccountPlan accountPlan,
                                              String successText,
                                              List availableAccountPlans,
                                              List accountPlanChangeFeatures,
                                              RequiredConsents requiredConsents);

    void navigateToAccountPlanChangeDowngradeSuccess(String accountId, String accountName);

    /**
     * Needs only the selling proposition entity and the section to show; no account id is passed.
     */
    void navigateToAccountPlanSelectionDetailSheet(SellingPropositionsEntity sellingPropositionsEntity,
                                                   SellingPropositionSection section);

    /**
     * Has the same parameters as navigateToAccountPlanChangeCard. The Directly prefix, as in the
     * other Directly methods here, is the only difference in the signature.
     */
    void navigateDirectlyToAccountPlanChangeCard(String accountId, AccountPlan accountPlan, String accountName,
                                                 List availableAccountPlans,
                                                 AccountPlanChangeEntryPoint entryPoint,
                                                 RequiredConsents requiredConsents);

    // </editor-fold>

    // <editor-fold desc="account assign card">
    void navigateToAccountAssignCard(String accountId, boolean isEditable);

    /**
     * Identifies the card by a long id and the preselected account by a String id.
     * navigateToCardAssignAccount in the pockets group has the identical parameter list.
     */
    void navigateToAccountCardAssignAccount(long cardId, String selectedAccountId);

    // </editor-fold>

    // <editor-fold desc="account closure">
    void navigateToAccountClosureSurvey(
            AccountClosureSurveyData surveyData,
            List futureTransactions,
            List accounts,
            AccountPlan balanceOverviewEntity,
            AccountPlanEnum accountPlanEnum,
            String accountId, String accountName,
            boolean isCoAccount,
            List subAccountIds,
            AccountClosureSurveyAnswers nextSurveyQuestion);

    /**
     * Unlike the survey, takes a hasBalance flag and only one raw List, named array. isCoAccount
     * and subAccountIds are passed the same way in both methods.
     */
    void navigateToAccountClosureInformation(
            List array,
            AccountPlan accountPlan,
            AccountPlanEnum accountPlanEnum,
            String accountId,
            String accountName,
            boolean isCoAccount,
            List subAccountIds,
            boolean hasBalance);

    /**
     * Statements are keyed here by account id with a showSingle flag, while
     * navigateToPocketAccountStatements keys them by pocket id and PocketType.
     */
    void navigateToAccountStatements(String accountId, String accountName, boolean showSingle);

    void navigateToAccountClosureClosing();

    void navigateToAccountClosureJointAccount();

    void navigateToAccountClosureVerification(String accountId, String accountName);

    /**
     * Adds deleteBackstack to the arguments of navigateToAccountClosureVerification; what the flag
     * does is left to the implementation.
     */
    void navigateDirectlyToAccountClosureVerification(String accountId, String accountName, boolean deleteBackstack);

    void navigateToAccountClosurePositiveBalance(String accountId);

    /**
     * Adds the flag isOnClosureConfirmation; the plain variant takes only the account id.
     */
    void navigateDirectlyToAccountClosurePositiveBalance(String accountId, boolean isOnClosureConfirmation);

    void navigateToAccountOverviewPositiveBalance();

    void navigateToAccountClosureNegativeBalance(String accountId, AccountClosureErrorType errorType);

    /**
     * Has the same parameters as navigateToAccountClosureNegativeBalance. The reason is passed as
     * an AccountClosureErrorType, not as text.
     */
    void navigateDirectlyToAccountClosureNegativeBalance(String accountId, AccountClosureErrorType errorType);

    void cancelAccountClosure();
    // </editor-fold>

    // <editor-fold desc="ARAG Account Protection">
    void navigateToAragAccountProtectionBottomSheet(AragCtaItemType ctaType);
    /**
     * This method and the next take no arguments, unlike the bottom sheet above, which takes a CTA
     * item type.
     */
    void navigateToAragReportDamage();
    void navigateToAragReportDamageSuccess();
    // </editor-fold>

    // <editor-fold desc="Gold Club">
    void navigateToGoldClubInformationBottomSheet(GoldClubCtaItemType ctaType);
    // </editor-fold>

    // <editor-fold desc="cash">

    void navigateToCashStoreDetail(CashStore cashStore, Location searchLocation, CashType cashType);

    /**
     * Returns to the map with the search type key and a bookmarksChanged flag, so the caller
     * reports whether bookmarks changed.
     */
    void navigateBackToCashMap(String cashSearchTypeKey, boolean bookmarksChanged, CashType cashType);

    /**
     * Each of the three barcode methods receives the same CashBarcodeCreationData; only this
     * amount step also takes showAllAccounts.
     */
    void navigateToBarCodeCreationAmount(CashBarcodeCreationData cashBarcodeCreationData, boolean showAllAccounts);

    void navigateToBarCodeCreationAccountList(CashBarcodeCreationData cashBarcodeCreationData);

    /**
     * Receives the same CashBarcodeCreationData as the amount and account list steps.
     */
    void navigateToBarCodePinConfirmation(CashBarcodeCreationData cashBarcodeCreationData);

    // </editor-fold>

    //<editor-fold desc="Pockets">
    void navigateToPocketInterestConfirmation(PocketCustomizationData customizationData);

    /**
     * Forward and back customization steps take the same PocketCustomizationData, so the caller
     * hands on the current customization at every move.
     */
    void navigateBackToPocketCustomization(PocketCustomizationData customizationData);

    void navigateToPocketIconSelection(PocketCustomizationData customizationData);

    void navigateToPocketIconSelectionChange(PocketCustomizationData customizationData);

    /**
     * Keyed by account id, while navigateToBalanceAlarmAccountSelection takes nothing.
     */
    void navigateToBalanceAlarmAmountSelection(String accountId);

    void navigateToBalanceAlarmAccountSelection();

    void navigateToPocketCustomizationChange(PocketCustomizationData customizationData);

    void navigateBackToPocketCustomizationChange(PocketCustomizationData customizationData);

    void navigateToPocketSavingsTargetAccountSelection();

    /**
     * Adds isDeleteGoalChecked to the customization data. The other savings target methods pass
     * only the customization data or nothing.
     */
    void navigateToPocketSavingsTargetChange(PocketCustomizationData customizationData, boolean isDeleteGoalChecked);

    void navigateToSavingsTargetSuccessPage(PocketCustomizationData customizationData);

    void navigateToSavingsRulesFromSavingsTargetSuccess();

    void navigateToSavingsTargetDeleteBottomSheet(PocketCustomizationData customizationData);

    void navigateToSavingsRulePocketRequired();

    /**
     * Takes the same long card id and String account id as navigateToAccountCardAssignAccount in
     * the card assignment group.
     */
    void navigateToCardAssignAccount(long cardId, String selectedAccountId);

    void navigateToSavingsRuleSelection();

    void navigateToSalarySplitRuleCreation();

    /**
     * The rounding-up rule steps, forward, back and edit alike, take no arguments, so any data
     * shared between them is not passed through this interface.
     */
    void navigateToRoundingUpRuleCreation();

    void navigateToRoundingUpRuleConfirmation();

    void navigateToRoundingUpRuleTarget();

    void navigateBackToRoundingUpRuleCreationSource();

    void navigateBackToRoundingUpRuleCreationTarget();

    void navigateBackToRoundingUpCreationAmount();

    void navigateToRoundingUpAmount();

    void navigateToRoundingUpEditAmount();

    void navigateToRoundingUpRuleEditSource();

    void navigateToRoundingUpRuleEditTarget();

    /**
     * The surplus rule steps follow the rounding-up pattern with an added date step, and likewise
     * carry no arguments.
     */
    void navigateToSurplusRuleCreation();

    void navigateToSurplusRuleCreationTarget();

    void navigateToSurplusRuleCreationDate();

    void navigateToSurplusRuleCreationAmount();

    void navigateToSurplusRuleCreationConfirmation();

    void navigateBackToSurplusRuleCreationSource();

    void navigateBackToSurplusRuleCreationTarget();

    void navigateBackToSurplusRuleCreationDate();

    void navigateBackToSurplusRuleCreationAmount();

    void navigateToSurplusRuleEditSource();

    void navigateToSurplusRuleEditTarget();

    void navigateToSurplusRuleEditDate();

    void navigateToSurplusRuleEditAmount();

    /**
     * Identifies a pocket by id plus PocketType, with linkManualTransaction as an extra flag.
     */
    void navigateToPocketAssignCard(String pocketId, PocketType pocketType, boolean linkManualTransaction);

    void navigateToPocketAccountStatements(String pocketId, PocketType pocketType);

    //</editor-fold>

    //<editor-fold desc="Shared Accounts">

    void navigateToRemoveParticipantBottomSheet(RemoveParticipantArguments arguments);

    void navigateToSharedAccountInvitationNotFound();

    void navigateToSharedAccountConfirmationSuccess(String invitationId, String accountId, String accountName);

    /**
     * Takes only the invitation id, not the account id or name that the success screens need.
     */
    void navigateToSharedAccountConfirmationPin(String invitationId);

    /**
     * Adds allowSharingOtherAccount to the invitation id, account id and name that confirmation
     * success takes.
     */
    void navigateToSharedAccountInvitationSuccess(String invitationId, String accountId, String accountName, boolean allowSharingOtherAccount);

    void navigateToSharedAccountsSelection();

    void navigateToSharedAccountInvitationAccepted(String actorName, String accountName);

    /**
     * Takes a widgetIdentifier alongside the account and invitation ids.
     */
    void navigateToRemoveInvitationBottomSheet(String widgetIdentifier, String accountId, String invitationId);
    //</editor-fold>

    //<editor-fold desc="Interest Center">
    void navigateToCashbackConsentFragment();
    /**
     * Passes the whole CashbackMonthlyPointsEntity rather than an id.
     */
    void navigateToCashbackMonthDetails(CashbackMonthlyPointsEntity monthlyPoints);

    /**
     * Takes an InterestCenterAccount together with a separate account name and id.
     */
    void navigateToInterestAccountTransactions(InterestCenterAccount account, String accountName, String accountId);
    /**
     * Both values are Strings here, including accountPlanEnum, so no enum type checks the plan
     * value.
     */
    void navigateToInterestCenterMonth(String accountPlanEnum, String month);

    //</editor-fold>

    //<editor-fold desc="Overdrafts">
    void navigateToOverdraftConfirmation(String overdraftPlanId);
    void navigateToOverdraftCreditHint();
    void navigateToOverdraftSalaryAccountAdvertise();
    void navigateToOverdraftBranchSelection(String branchName, String overdraftId);
    /**
     * Scoring loading and success both receive the full OverdraftEntity, while the other overdraft
     * steps pass plain String ids.
     */
    void navigateToIndividualOverdraftScoringLoading(OverdraftEntity overdraft);
    void navigateToIndividualOverdraftSucess(OverdraftEntity overdraft);
    /**
     * Needs both the account id and the overdraft plan id, unlike the confirmation, which takes
     * only the plan id.
     */
    void navigateToOverdraftSettingsTermination(String accountId, String overdraftPlanId);
    //</editor-fold>
}
