/*
 * Declares the navigation requests the app's screens make of the object that drives the navigation
 * host, so a caller picks a destination by method name and passes its arguments as typed
 * parameters. Every method returns void, so no call hands anything back directly; data travels
 * back only as the Bundle result of the popBackStack family, or through request keys and launchers
 * the caller passes in. Identifiers differ by domain: accounts, transactions and contracts use
 * String ids, while cards, messages and help articles use long ids. The interface enforces no call
 * order, so nothing in it forces initialize to run before the other calls.
 */
package de.talrato.c24.base.navigation;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigator;
import androidx.fragment.app.Fragment;

import de.talrato.c24.base.data.AccountCountry;
import de.talrato.c24.base.data.AccountEmployment;
import de.talrato.c24.base.data.AccountItem;
import de.talrato.c24.base.data.AlternativeDoneMessageTypeEnum;
import de.talrato.c24.base.data.CardColorEnum;
import de.talrato.c24.base.data.Entity;
import de.talrato.c24.base.data.UserStatusState;
import de.talrato.c24.base.data.account.AccountState;
import de.talrato.c24.base.data.account.InvestmentType;
import de.talrato.c24.base.data.account.contract.AccountContractType;
import de.talrato.c24.base.data.accountEdit.FinhubInterstitialType;
import de.talrato.c24.base.data.accountIdent.IdentStartResponse;
import de.talrato.c24.base.data.accountPlan.AccountPlan;
import de.talrato.c24.base.data.accountPlan.AccountPlanAdvantageInfoType;
import de.talrato.c24.base.data.accountPlan.AccountPlanEnum;
import de.talrato.c24.base.data.banking.AccountBottomSheetType;
import de.talrato.c24.base.data.banking.card.CardType;
import de.talrato.c24.base.data.banking.enums.Frequency;
import de.talrato.c24.base.data.banking.sca.enums.SCASubType;
import de.talrato.c24.base.data.banking.sca.enums.SCAType;
import de.talrato.c24.base.data.banking.transactiondetail.TransactionDetailData;
import de.talrato.c24.base.data.card.CardOrderType;
import de.talrato.c24.base.data.cash.CashType;
import de.talrato.c24.base.data.cashdeposit.CashDepositData;
import de.talrato.c24.base.data.chargeback.ChargebackArgumentData;
import de.talrato.c24.base.data.dialog.ContactDialogData;
import de.talrato.c24.base.data.qrCode.AccountQrCodeBottomSheetData;
import de.talrato.c24.base.data.releasenotes.ReleaseNotesInfo;
import de.talrato.c24.base.data.savingsrule.overview.SavingsRuleEntity;
import de.talrato.c24.base.data.search.SearchTransactionData;
import de.talrato.c24.base.data.transaction.TransactionHeaderData;
import de.talrato.c24.base.data.transaction.TransactionType;
import de.talrato.c24.base.data.videoident.IdentStartProvidersEnum;
import de.talrato.c24.base.database.overdraftSettings.OverdraftEntity;
import de.talrato.c24.base.enums.CashbackTabFragmentTypes;
import de.talrato.c24.base.enums.ContactBookEntryEnum;
import de.talrato.c24.base.enums.LeadType;
import de.talrato.c24.base.enums.MoneyTransferStartAction;
import de.talrato.c24.base.enums.PlannedTransactionEnum;
import de.talrato.c24.base.enums.SsoFeatureType;
import de.talrato.c24.base.enums.TransferType;
import de.talrato.c24.base.maintenance.data.MaintenanceInformation;
import de.talrato.c24.base.maintenance.data.response.AppConfigResponse;
import de.talrato.c24.base.maintenance.enums.FeatureEnum;
import de.talrato.c24.base.navigation.entrypoints.AccountCreationDoneLoadingEntryPoint;
import de.talrato.c24.base.navigation.entrypoints.AccountSignUpEntryPoint;
import de.talrato.c24.base.navigation.entrypoints.BalanceAlarmEntryPoint;
import de.talrato.c24.base.navigation.entrypoints.ChangeEntryPoint;
import de.talrato.c24.base.navigation.entrypoints.ContactBottomSheetEntryPoint;
import de.talrato.c24.base.navigation.entrypoints.LoginVerificationEntryPoint;
import de.talrato.c24.base.navigation.entrypoints.MultibankingInfoBehaviour;
import de.talrato.c24.base.navigation.entrypoints.NavigationEntryPoint;
import de.talrato.c24.base.navigation.entrypoints.OnboardingEntryPoint;
import de.talrato.c24.base.navigation.entrypoints.PasswordResetEntryPoint;
import de.talrato.c24.base.navigation.entrypoints.PinVerificationEntryPoint;
import de.talrato.c24.base.navigation.entrypoints.PromoCodeEntryPoint;
import de.talrato.c24.base.navigation.entrypoints.SendMoneyBottomSheetEntryPoint;
import de.talrato.c24.base.navigation.entrypoints.SingleTransactionEntryPoint;
import de.talrato.c24.base.navigation.entrypoints.SsoLoginType;
import de.talrato.c24.base.navigation.entrypoints.StrongCustomerAuthenticationEntryPoint;
import de.talrato.c24.base.navigation.entrypoints.UnpairedPinResetEntryPoint;
import de.talrato.c24.base.pages.dialogs.multiplechoicebottomsheet.delegate.MultipleChoiceItemData;
import de.talrato.c24.base.pages.dialogs.singlechoicebottomsheet.delegate.SingleChoiceItemData;
import de.talrato.c24.base.pockets.data.PocketCustomizationData;
import de.talrato.c24.base.pockets.data.PocketEntity;
import de.talrato.c24.base.pockets.enums.PocketCreationEntryPoint;
import de.talrato.c24.base.pockets.enums.PocketMoneyTransferEntryPoint;
import de.talrato.c24.base.pockets.enums.PocketMoneyTransferType;
import de.talrato.c24.base.pockets.enums.PocketType;

import java.util.Date;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Actions that should be triggered on the nav host
 */
public interface AppNavigator {
    void closeApp();

    /**
     * The fullscreen flag pairs with the two maintenance destinations below, one fullscreen and
     * one with the navigation bar. featureEnum and restartApp are supplied by the caller beside
     * it, so one call carries both the feature and the restart choice.
     */
    void exitMaintenancePage(boolean fullscreen, FeatureEnum featureEnum, boolean restartApp);

    /**
     * The exit is parameterized only by an UnpairedPinResetEntryPoint. navigateToUnpairedPinReset
     * takes just a processId and no entry point, so the caller of this exit supplies that value
     * itself.
     */
    void exitUnpairedPinReset(UnpairedPinResetEntryPoint entryPoint);

    void goBackToOnBoarding();

    void goBackToPairedLogin();

    /**
     * startDestinationId is a boxed Integer and may be null, unlike the primitive graphId of
     * resetGraph. startDestinationArgs is a plain Bundle, so its keys and value types are not
     * checked at compile time.
     */
    void initialize(Integer startDestinationId, Bundle startDestinationArgs);

    /**
     * Takes only a free-text reason. resetApp also takes a reason but adds flags and an
     * AppConfigResponse, so the two methods are not interchangeable.
     */
    void logout(String reason);

    void navigateAccountResetToPersonalData();

    void navigateBackToAlternativeNavigation();

    void navigateBackToBankAccountOverviewScreen(String accountId);

    void navigateBackToCardSecuritySettings(long cardId);

    void navigateBackToCardSettings(long cardId);

    void navigateBackToHelpCenter();

    void navigateBackToLegitimation();

    void navigateBackToMessageCenter(boolean refresh);

    /**
     * itemId is a boxed Integer and may be null. onBottomNavigationItemDestinationSelected takes a
     * primitive int, so only this call lets the caller omit an item.
     */
    void navigateBackToMore(Integer itemId);

    /**
     * Despite its name, directions is an AndroidX NavOptions, which holds options such as popUpTo
     * and animations but no destination or arguments. The overview target is therefore not chosen
     * by the caller.
     */
    void navigateBackToOverview(NavOptions directions);

    void navigateBackToPersonalData();

    void navigateBackToPocketCreation(PocketType pocketType);

    void navigateBackToProfile();

    void navigateDslInfoBottomSheet();

    /**
     * Items arrive as an array of MultipleChoiceItemData. Because the method returns void, the
     * chosen items cannot come back through this call, and requestKey is the only caller-supplied
     * value that can tie a later answer to this request.
     */
    void navigateMultipleChoiceBottomSheetDialog(String title, String subtitle, MultipleChoiceItemData[] items, String requestKey);

    /**
     * Has the same shape as the multiple-choice sheet plus showSearch, which only this
     * single-choice variant accepts. Nothing in the signature restricts the array length.
     */
    void navigateSingleChoiceBottomSheetDialog(String title, String subtitle, SingleChoiceItemData[] items, String requestKey, boolean showSearch);

    void navigateToAccountBottomSheet(String accountId, AccountBottomSheetType accountBottomSheetType, String accountName, String iban);

    void navigateToAccountChangeService(boolean fromOnboarding);

    void navigateToAccountClosure();

    void navigateToAccountClosureSuccess();

    void navigateToAccountConfirmation();

    void navigateToAccountCreationDoneAlternative(AlternativeDoneMessageTypeEnum alternativeDoneMessageTypeEnum);

    void navigateToAccountCreationDoneLoading(AccountCreationDoneLoadingEntryPoint accountCreationDoneLoadingEntryPoint);

    void navigateToAccountLeadPreFillingData(LeadType leadType);

    void navigateToAccountLoading();

    void navigateToAccountLockedFragment(AccountState accountState, AccountContractType accountContractType);

    void navigateToAccountPersonalInformation(AccountSignUpEntryPoint accountSignUpEntryPoint, boolean isEditMode);

    void navigateToAccountPlanBasisFragment(AccountPlan accountPlan, AccountPlanEnum accountPlanEnum);

    /**
     * selectedIndex is a boxed Integer, so null is possible. navigateToAccountPlanFragment instead
     * takes selectedPosition as a primitive int, which always has a value.
     */
    void navigateToAccountPlanBenefitsSheet(AccountPlanAdvantageInfoType accountPlanAdvantageInfoType, Integer selectedIndex);

    /**
     * The current plan (accountPlanEnum), targetAccountPlanEnum and isUpgrade are all passed in,
     * so the caller states the direction of the change explicitly. position is a nullable Integer.
     */
    void navigateToAccountPlanChange(AccountPlanEnum accountPlanEnum, String accountId, Integer position, boolean isUpgrade, AccountPlanEnum targetAccountPlanEnum);

    /**
     * Receives the whole AccountPlan list plus the index to preselect. For example, with three
     * plans and selectedPosition 1, the second entry is the one marked. The int is not checked
     * against the list size by the signature, so keeping it within 0 to size minus 1 is up to the
     * caller.
     */
    void navigateToAccountPlanFragment(List<AccountPlan> list, AccountPlanEnum accountPlanEnum, int selectedPosition);

    /**
     * Two overloads exist. A call with no argument binds here, and a call passing a
     * UserStatusState, a null literal included, binds to the one-argument version.
     */
    void navigateToAccountProgress();

    void navigateToAccountProgress(UserStatusState userStatusState);

    void navigateToAccountProgressStartFragment(String title, String subtitle, String firstName, String lastName);

    void navigateToAccountQrCodeBottomSheetFragment(AccountQrCodeBottomSheetData accountQrCodeBottomSheetData);

    void navigateToAccountSofortIdentIban();

    void navigateToAccountSofortIdentInformation(boolean fromSignUp);

    void navigateToAccountSofortIdentResult(String status, String message);

    void navigateToAccountSsoPreFillingData();

    void navigateToAccountSsoPreFillingLogin(SsoLoginType ssoLoginType, String email, LeadType leadType);

    void navigateToAccountVideoIdent(boolean fromSignUp);

    void navigateToAccountVideoIdentNotAvailable();

    void navigateToAddAccountBottomSheet();

    /**
     * accounts is a raw List, so the compiler accepts any element type. requestKey plays the same
     * role as in the choice sheets, as the caller's only handle for matching a later answer.
     */
    void navigateToAnalysisAccountFilterSheet(String requestKey, String title, String selectedAccountId, String buttonText, List accounts);

    void navigateToAnalysisDashboard();

    /**
     * The selected time span is a String rather than an enum, so the compiler does not restrict
     * its values.
     */
    void navigateToAnalysisTimeSpanFilterSheet(String requestKey, String selectedTimeSpan);

    void navigateToAnonymousData();

    void navigateToAppInformation();

    void navigateToAppInformationImprint();

    void navigateToAppInformationOssLicenses();

    void navigateToAppSettingsScreen();

    void navigateToAppUpdateNotificationDialog();

    /**
     * Takes a Fragment from the caller as host. Apart from navigateToSystemSecuritySettings, every
     * other method here takes plain data only.
     */
    void navigateToApplicationDetails(Fragment host);

    void navigateToAragAccountProtection(boolean fromOnboarding);

    void navigateToArchivedHints();

    void navigateToArchivedMessages();

    /**
     * Arguments arrive as a String array, so their count and order form a contract between caller
     * and implementation that the compiler cannot check.
     */
    void navigateToAutoIdent(String[] arguments);

    void navigateToBalanceAlarmAccountSelection(BalanceAlarmEntryPoint balanceAlarmEntryPoint, boolean isEditMode);

    void navigateToBalanceAlarmAmountInput(String accountId);

    void navigateToBalanceAlarmInfo(BalanceAlarmEntryPoint balanceAlarmEntryPoint, String accountId, boolean isEditMode);

    /**
     * Takes a whole Entity rather than an id, unlike navigateToBankAccountOverviewScreen, which
     * takes a String accountId.
     */
    void navigateToBankAccountEditScreen(Entity entity);

    void navigateToBankAccountManagementScreen();

    void navigateToBankAccountOverviewScreen(String accountId);

    void navigateToBankingAllTransactions(String accountId);

    /**
     * Card methods identify cards by a primitive long cardId, whereas account methods use a String
     * accountId. Here the block state travels as an explicit boolean next to the id.
     */
    void navigateToBlockedTemporary(long cardId, boolean blocked);

    void navigateToBudgetOverview();

    void navigateToCardActivation(long cardId);

    void navigateToCardCountrySettings(long cardId, boolean fromCardSettings);

    void navigateToCardLimit(long cardId);

    void navigateToCardMagnetStripe(long cardId);

    /**
     * Seven values describe the order. reason, cardName and accountId are Strings that may be
     * null, while cardId is a primitive long that cannot be.
     */
    void navigateToCardOrder(long cardId, CardOrderType cardOrderType, String reason, CardColorEnum cardColorEnum, CardType cardType, String cardName, String accountId);

    void navigateToCardPinChange(long cardId, CardType cardType);

    void navigateToCardPinReveal(long cardId, CardType cardType);

    void navigateToCardSettings(long cardId);

    void navigateToCashBackActivation(boolean fromOnboarding);

    void navigateToCashBottomSheet();

    void navigateToCashDeposit(CashDepositData cashDepositData, AccountState accountState);

    void navigateToCashMap(CashType cashType, AccountState accountState);

    /**
     * depositEnabled and withdrawalEnabled are independent booleans, so a caller can pass both as
     * false. limit is a primitive int with no range stated in the signature.
     */
    void navigateToCashTypeSelection(String accountId, boolean depositEnabled, boolean withdrawalEnabled, int limit);

    void navigateToCashbackBottomSheet();

    /**
     * partnerId is a boxed Integer here and may be null, whereas navigateToCashbackPartnerDetails
     * requires a primitive int. The CashbackTabFragmentTypes value is passed alongside the
     * fromStartPage and showActivation flags.
     */
    void navigateToCashbackOverview(boolean fromStartPage, boolean showActivation, CashbackTabFragmentTypes cashbackTabFragmentTypes, Integer partnerId);

    void navigateToCashbackPartnerDetails(int partnerId);

    void navigateToCashbackSsoLogin();

    void navigateToCategoryChange(String transactionId, String categoryId, String accountId);

    void navigateToCategoryChangeConfirm(String transactionId, String categoryId);

    void navigateToCategoryChangeConfirmInfo();

    void navigateToChargeback(ChargebackArgumentData chargebackArgumentData);

    void navigateToChargebackWithinGraph(ChargebackArgumentData chargebackArgumentData);

    void navigateToChattyWebView();

    void navigateToCheck24EntryPoint();

    /**
     * The parameters are those of navigateToSetNewPinAfterPairedAccountReset plus newPin. Moving
     * from that step to this one therefore needs the same four values together with the entered
     * PIN.
     */
    void navigateToConfirmNewPinAfterPairedAccountReset(String newPin, String resetToken, String processId, boolean withBiometrics, boolean isPaired);

    void navigateToConnectionErrorFromOnboarding();

    void navigateToConnectionErrorFromPairedLogin();

    void navigateToConnectionErrorFromUnpairedLogin();

    void navigateToContactActivation(AccountState accountState, ContactBookEntryEnum contactBookEntryEnum);

    void navigateToContactBottomSheet(ContactBottomSheetEntryPoint contactBottomSheetEntryPoint);

    void navigateToContactDeclineFragment(AccountState accountState, ContactBookEntryEnum contactBookEntryEnum);

    void navigateToContactDialog(ContactDialogData contactDialogData);

    void navigateToContactListFragment(AccountState accountState, ContactBookEntryEnum contactBookEntryEnum, String accountId, boolean isSelectionMode);

    void navigateToContactMessageFragment(String contactName, String contactIban, boolean showKeyboard);

    void navigateToContinueSsoPreFillingData();

    void navigateToContractDetail(String contractId);

    void navigateToContractRecognitionFeedback(String contractId);

    void navigateToContractRecognitionInformation();

    void navigateToContractRecognitionSettings();

    void navigateToCreditCardsBottomSheet();

    void navigateToCreditInfoFragment();

    void navigateToDepoInfo();

    void navigateToDesignSettings();

    void navigateToDeviceLock();

    void navigateToDigitalInfo();

    void navigateToDirectPasswordInput();

    void navigateToDirectPaymentScreen(String accountId, String bankCode, boolean fromOnboarding);

    void navigateToDocumentCenter(String accountId);

    void navigateToDslInfo();

    void navigateToEditAddress();

    void navigateToEditEmail();

    void navigateToEditEmployment();

    void navigateToEditName();

    void navigateToEditNameAutoIdent(String firstName, String lastName);

    void navigateToEditNameAutoIdentVerificationPending();

    void navigateToEditNameFraud();

    void navigateToEditNameIdentLoading(String firstName, String lastName, String identId);

    void navigateToEditNameInput();

    void navigateToEditProfilePicture();

    void navigateToEditTaxInformation();

    void navigateToEnergyInfo();

    void navigateToExpandedLogDialogFragment(String log);

    void navigateToExternalAccountDetail(String accountId, boolean isRefresh);

    void navigateToExternalApp(String packageName);

    void navigateToFeedback();

    void navigateToFilterTransactionsBottomSheet();

    void navigateToFinHubAccountTermination(String accountId);

    /**
     * One of three SCA overview methods that share accountId and a
     * StrongCustomerAuthenticationEntryPoint. This one adds start, end and expiry as
     * java.util.Date values, the Petafuel variant adds nothing, and the web-app variant adds
     * Frequency, SCAType and SCASubType as well.
     */
    void navigateToFinapiScaOverview(String accountId, StrongCustomerAuthenticationEntryPoint strongCustomerAuthenticationEntryPoint, Date startDate, Date endDate, Date expiryDate);

    void navigateToFinhubAccountDetail(String accountId, boolean isRefresh);

    void navigateToFinhubAccountPayIn(String accountId);

    void navigateToFinhubAccountPayOut(String accountId);

    void navigateToFriendReferralOverview();

    void navigateToGlobalSearch();

    void navigateToGoldClubInformation(Integer level);

    void navigateToGoldClubInformationFromStartpage();

    void navigateToHelpCenter(String origin);

    void navigateToHelpCenterArticle(long articleId);

    /**
     * Both ids are boxed Long values and may be null, unlike
     * navigateToHelpCenterSectionsAndArticles, whose categoryId and sectionId are primitive longs
     * that must be given.
     */
    void navigateToHelpCenterSectionOrArticleList(Long categoryId, Long sectionId);

    void navigateToHelpCenterSectionsAndArticles(long categoryId, long sectionId, String title);

    void navigateToHintsOverview();

    void navigateToHostDown();

    void navigateToImagePreview(String imageUrl, String title, String fileName);

    void navigateToImportBankScreen();

    void navigateToIndividualDailyLimits(boolean fromOnboarding);

    /**
     * amount is a nullable Integer paired with isIncrease. navigateToIndividualOverdraftHint takes
     * the same entity and flag but no amount.
     */
    void navigateToIndividualOverdraftActivation(OverdraftEntity overdraftEntity, boolean isIncrease, Integer amount);

    void navigateToIndividualOverdraftHint(OverdraftEntity overdraftEntity, boolean isIncrease);

    void navigateToInsuranceInfo();

    void navigateToInterestCenter();

    /**
     * Passes one accountId together with a list of accountIds. Nothing in the signature requires
     * the single id to appear in the list.
     */
    void navigateToInternalAccountDetail(String accountId, List<String> accountIds, boolean isRefresh);

    void navigateToInterstitial(FinhubInterstitialType finhubInterstitialType, String accountId, InvestmentType investmentType, String title);

    void navigateToInvestmentOfferingCreation(long offeringId);

    void navigateToInvestmentOfferingRelegi(String accountId);

    void navigateToInvestmentOfferingSearch(String accountId);

    void navigateToJoinAccountCreation();

    void navigateToJoinAccountCreationSuccess(String accountId);

    void navigateToJointAccountClosure();

    void navigateToLegalCommunication();

    void navigateToLegiSelectionFromPersonalProgress(boolean fromSignUp, List<UserStatusState> list);

    void navigateToLinkContract(String contractId);

    void navigateToLoanOverview(String loanId);

    void navigateToLogin();

    /**
     * canGoBack is fixed at the call site. The nav-bar variant below takes no such flag.
     */
    void navigateToMaintenanceFullscreenPage(MaintenanceInformation maintenanceInformation, boolean canGoBack);

    void navigateToMaintenanceWithNavBarPage(MaintenanceInformation maintenanceInformation);

    void navigateToMessage(long messageId, String title);

    void navigateToMessageBottomSheetDialog(long messageId, String title);

    void navigateToMessageCenter();

    void navigateToMoneyTransfer(TransferType transferType, AccountState accountState, String accountId, String recipientName, String iban, MoneyTransferStartAction moneyTransferStartAction);

    /**
     * Shares the first five parameters of navigateToMoneyTransfer and adds amount and purpose,
     * both as Strings. An amount such as 12.50 therefore reaches this interface as text, and no
     * numeric check happens here.
     */
    void navigateToMoneyTransferOverview(TransferType transferType, AccountState accountState, String accountId, String recipientName, String iban, String amount, String purpose);

    void navigateToMoneyTransferSelectOwnAccount(TransferType transferType, AccountState accountState, String accountId, boolean isSource);

    void navigateToMoneyTransferTemplates(TransferType transferType, AccountState accountState, String accountId);

    void navigateToMultiStepScreen();

    void navigateToMultibankingInformation(MultibankingInfoBehaviour multibankingInfoBehaviour);

    /**
     * As with navigateBackToOverview, the NavOptions named directions carry no destination, and
     * the target step is not a parameter. arguments is an untyped Bundle whose keys the
     * implementation and the next screen have to agree on.
     */
    void navigateToNextAccountStep(NavOptions directions, Bundle arguments);

    /**
     * Five Strings in a row (url, title, featureId, callbackUrl, successUrl) share one type, so a
     * call that swaps two of them still compiles. Only the declared order tells them apart.
     */
    void navigateToNotNativeFeaturePinVerification(String url, String title, String featureId, String callbackUrl, String successUrl);

    void navigateToNotificationCenter();

    void navigateToOnboarding();

    /**
     * Takes nine parameters. amount is a nullable Integer, while isIncrease, isSalaryAccount and
     * fromOnboarding are primitives, and the personal fields are plain Strings that the signature
     * does not validate.
     */
    void navigateToOverdraft(String accountId, String firstName, String lastName, String email, AccountEmployment accountEmployment, boolean isIncrease, Integer amount, boolean isSalaryAccount, boolean fromOnboarding);

    void navigateToOverdraftAdvertiseSalaryAccountBottomSheet();

    void navigateToOverdraftFinancialFlexibility(boolean fromOnboarding);

    void navigateToOverdraftRejection(String accountId, boolean isIncrease, List<Integer> list, boolean canRetry);

    void navigateToOverdraftSettings(String accountId, List<Integer> list, boolean isActive);

    void navigateToOverview();

    void navigateToPDFViewer(String url, String title, String fileName, String mimeType);

    void navigateToPairedAccountChangePinTextReset();

    void navigateToPairedAccountPinReset();

    void navigateToPairingBiometrics();

    void navigateToPairingCardCode(String processId, String phoneNumber);

    void navigateToPairingNecessary(String processId, String phoneNumber);

    void navigateToPairingPhoneLinked(LoginVerificationEntryPoint loginVerificationEntryPoint, boolean isNewDevice);

    /**
     * expiresAt is a boxed Long, as in the other phone verification methods, so null compiles and
     * can reach the implementation.
     */
    void navigateToPairingPhoneNumberVerification(String processId, String phoneNumber, Long expiresAt);

    void navigateToPasswordChange();

    void navigateToPasswordReset(PasswordResetEntryPoint passwordResetEntryPoint);

    void navigateToPendingAccountChange();

    void navigateToPersonalData();

    void navigateToPersonalDataFromPinVerification(List<String> list);

    void navigateToPetafuelScaOverview(String accountId, StrongCustomerAuthenticationEntryPoint strongCustomerAuthenticationEntryPoint);

    /**
     * fromPairedLogin and isUnpaired are separate booleans, so combinations such as both true can
     * be expressed.
     */
    void navigateToPhoneNumberChange(boolean fromPairedLogin, String phoneNumber, boolean isUnpaired);

    void navigateToPinChangeFlow(boolean fromSettings);

    void navigateToPinChangeFromCardActivationConfirmation(String accountId, long cardId);

    void navigateToPinResetFlow();

    void navigateToPinResetWithPinResetFragment();

    void navigateToPinVerification(AccountItem accountItem, PinVerificationEntryPoint pinVerificationEntryPoint);

    void navigateToPlannedTransactionDetailsFromBankOverview(String transactionId, boolean isStandingOrder);

    void navigateToPlannedTransactions(AccountState accountState, PlannedTransactionEnum plannedTransactionEnum, Integer position, boolean fromOverview);

    /**
     * accounts is a raw List. navigateBackToPocketCreation takes only a PocketType, so the
     * AccountState, entry point and accounts given here are not passed again on that return call.
     */
    void navigateToPocketCreation(AccountState accountState, PocketCreationEntryPoint pocketCreationEntryPoint, List accounts);

    void navigateToPocketCustomization(PocketCustomizationData pocketCustomizationData);

    void navigateToPocketMoneyTransfer(PocketEntity pocketEntity, PocketMoneyTransferType pocketMoneyTransferType, TransferType transferType, AccountState accountState, PocketMoneyTransferEntryPoint pocketMoneyTransferEntryPoint);

    /**
     * The parameters match navigateToPocketMoneyTransfer, with an accountId inserted after the
     * PocketEntity.
     */
    void navigateToPocketMoneyTransferAmountFromMoneyTransfer(PocketEntity pocketEntity, String accountId, PocketMoneyTransferType pocketMoneyTransferType, TransferType transferType, AccountState accountState, PocketMoneyTransferEntryPoint pocketMoneyTransferEntryPoint);

    void navigateToPocketSettings(String pocketId, PocketType pocketType, List accounts);

    void navigateToPostIdent(boolean fromSignUp);

    void navigateToProfile(boolean fromStartPage);

    void navigateToProfilePictureCrop(String sourceUri, String targetUri);

    void navigateToProfilePictureOverviewPage();

    void navigateToProfileSecurity(boolean fromOnboarding);

    void navigateToPromoCodeScreen(PromoCodeEntryPoint promoCodeEntryPoint);

    void navigateToPushNotificationsSettings();

    void navigateToQuickActionSelection(boolean fromOverview);

    void navigateToReceiveMoneyBottomSheet(AccountQrCodeBottomSheetData accountQrCodeBottomSheetData, boolean showShare, String accountId, String iban);

    void navigateToRecurringTransactions(String accountId, String merchantName, String categoryId);

    void navigateToReleaseNoteBottomSheet(ReleaseNotesInfo releaseNotesInfo);

    void navigateToResidentPermitStatus(boolean fromProfile);

    void navigateToResidentPermitUpdate();

    void navigateToResidentPermitUpdateLoading(IdentStartResponse identStartResponse);

    void navigateToRoundingUpRuleDetails(SavingsRuleEntity savingsRuleEntity);

    void navigateToRoundingUpRuleInfoFragment();

    void navigateToSalarySplitInfoFragment();

    void navigateToSalarySplitRuleDetails(SavingsRuleEntity savingsRuleEntity);

    void navigateToSavingsRulesOverview();

    void navigateToSecurityAccountDetail(String accountId, boolean isRefresh);

    void navigateToSecurityBiometrics();

    void navigateToSecurityLock(NavigationEntryPoint navigationEntryPoint);

    void navigateToSecurityPassword();

    void navigateToSendMoneyBottomSheet(boolean showPockets, SendMoneyBottomSheetEntryPoint sendMoneyBottomSheetEntryPoint, String accountId);

    void navigateToSetNewPinAfterPairedAccountReset(String resetToken, String processId, boolean withBiometrics, boolean isPaired);

    /**
     * isOwner is a boxed Boolean here and can be null, while navigateToSharedAccountParticipants
     * takes a primitive boolean isOwner.
     */
    void navigateToSharedAccountAddParticipants(String accountId, String accountName, Boolean isOwner, boolean fromCreation);

    void navigateToSharedAccountInvitation(String invitationId, String accountName, boolean isAccepted);

    /**
     * participants is a raw List, so its element type is not checked by the compiler.
     */
    void navigateToSharedAccountParticipants(String accountId, boolean isOwner, List participants);

    /**
     * Takes the PIN plus the phoneNumber and processId passed to navigateToShortenedSignUpPin,
     * followed by withBiometrics and isPaired.
     */
    void navigateToShortenedPinConfirmation(String pin, String phoneNumber, String processId, boolean withBiometrics, boolean isPaired);

    void navigateToShortenedSignUpLoading();

    void navigateToShortenedSignUpPersonalConfirmation(boolean isEditMode, boolean fromSso);

    void navigateToShortenedSignUpPhoneNumberInput(String firstName, String lastName, String email, String birthDate);

    /**
     * Compared with navigateToSignUpPhoneNumberVerification, this variant adds processId, and
     * expiresAt stays a nullable Long.
     */
    void navigateToShortenedSignUpPhoneNumberVerification(String phoneNumber, Long expiresAt, String processId);

    void navigateToShortenedSignUpPin(String phoneNumber, String processId);

    /**
     * Overloaded with the OnboardingEntryPoint version below, to which a null literal argument
     * binds.
     */
    void navigateToSignUp();

    void navigateToSignUp(OnboardingEntryPoint onboardingEntryPoint);

    void navigateToSignUpAddress(AccountSignUpEntryPoint accountSignUpEntryPoint, boolean isEditMode);

    void navigateToSignUpEmail(AccountSignUpEntryPoint accountSignUpEntryPoint, boolean isEditMode, LeadType leadType);

    void navigateToSignUpFromConnectionError();

    void navigateToSignUpName(AccountSignUpEntryPoint accountSignUpEntryPoint, boolean isEditMode);

    void navigateToSignUpPersonalConfirmation();

    void navigateToSignUpPhoneNumberInput();

    void navigateToSignUpPhoneNumberVerification(String phoneNumber, Long expiresAt);

    void navigateToSignUpPin(String phoneNumber, String processId);

    /**
     * Takes the pin on top of the phoneNumber and processId passed to navigateToSignUpPin, so both
     * values have to be kept between the two steps.
     */
    void navigateToSignUpPinConfirmationFragment(String pin, String phoneNumber, String processId);

    void navigateToSignUpTax(boolean isEditMode);

    void navigateToSignupEmployment(boolean isEditMode);

    void navigateToSignupPersonalData();

    void navigateToSingleSecurityView(String securityId);

    void navigateToSingleTransactionReturnBottomSheet(String accountId, TransactionDetailData transactionDetailData, String transactionId);

    /**
     * The parameter named navOptions is a Navigator.Extras, the AndroidX type for
     * navigator-specific extras such as shared-element transitions, not a NavOptions.
     */
    void navigateToSingleTransactionView(String transactionId, TransactionType transactionType, Navigator.Extras navOptions, SingleTransactionEntryPoint singleTransactionEntryPoint, TransactionHeaderData transactionHeaderData);

    /**
     * requestCode is a primitive int passed with five booleans. isLogin and isRegistration are
     * independent, so the signature allows both to be true or both false.
     */
    void navigateToSsoAuth(boolean isLogin, SsoFeatureType ssoFeatureType, boolean isRegistration, int requestCode, boolean fromOnboarding, boolean showClose);

    void navigateToSsoSettings();

    void navigateToSurplusRuleDetails(SavingsRuleEntity savingsRuleEntity);

    /**
     * The caller supplies both the Context and its own ActivityResultLauncher. In AndroidX a
     * launcher has to be registered before its owner is started, and any result is delivered to
     * the callback registered with it, not through this void method. The launcher is a raw type,
     * so its input type is unchecked.
     */
    void navigateToSystemSecuritySettings(Context context, ActivityResultLauncher launcher);

    void navigateToTanInfoBottomSheetFragment();

    void navigateToTaxCountrySingleChoiceSelection(AccountCountry accountCountry, List<AccountCountry> list);

    void navigateToTaxCountryTinInput(boolean isEditMode, AccountCountry accountCountry);

    void navigateToTemporaryBlocked(ChangeEntryPoint changeEntryPoint);

    void navigateToTerminationInfoSheet();

    /**
     * Navigator.Extras again travel under the name navOptions, as in
     * navigateToSingleTransactionView, next to the search data and fromOverview.
     */
    void navigateToTransactionSearch(SearchTransactionData searchTransactionData, Navigator.Extras navOptions, boolean fromOverview);

    void navigateToTransactionTemplate(boolean isEditMode);

    void navigateToTransactionVerification(String transactionId, TransactionDetailData transactionDetailData);

    void navigateToUnlockDeviceConfirmationFragment(boolean isPaired, boolean withBiometrics);

    void navigateToUnlockDeviceLockFlow();

    void navigateToUnlockDeviceLockLegitimationFraudFragment(boolean isPaired, boolean withBiometrics);

    void navigateToUnlockDeviceLockLegitimationPendingFragment(boolean isPaired, boolean withBiometrics);

    /**
     * Takes six inputs, five of them Strings in a fixed order, with identStartProvidersEnum last.
     * navigateToUnlockSecurityIdentLoading has the same layout without phoneNumber.
     */
    void navigateToUnlockDeviceVideoIdentLoadingFragment(String firstName, String lastName, String phoneNumber, String processId, String identId, IdentStartProvidersEnum identStartProvidersEnum);

    void navigateToUnlockLogin();

    void navigateToUnlockSecurityConfirmation();

    void navigateToUnlockSecurityIdent(IdentStartProvidersEnum identStartProvidersEnum);

    void navigateToUnlockSecurityIdentLoading(String firstName, String lastName, String processId, String identId, IdentStartProvidersEnum identStartProvidersEnum);

    void navigateToUnlockSecurityLegitimationVerificationPending();

    void navigateToUnpairedAccountReset(String processId, String phoneNumber, String email);

    void navigateToUnpairedAccountResetBiometrics();

    /**
     * Extends the processId, phoneNumber and email of navigateToUnpairedAccountReset with a
     * nullable Long expiresAt.
     */
    void navigateToUnpairedAccountResetPhoneNumberConfirmation(String processId, String phoneNumber, String email, Long expiresAt);

    void navigateToUnpairedDeviceBiometrics(boolean isPaired, boolean withBiometrics);

    void navigateToUnpairedDeviceLockAutoident(String processId, boolean fromLogin);

    void navigateToUnpairedDeviceLockWrongPin();

    void navigateToUnpairedDeviceLockWrongTsp();

    void navigateToUnpairedLogin(String phoneNumber);

    void navigateToUnpairedPhoneNumberChangeFlow();

    void navigateToUnpairedPinReset(String processId);

    /**
     * The widest SCA variant: besides accountId and the entry point, it takes Frequency, SCAType,
     * SCASubType and three Date values.
     */
    void navigateToWebAppScaOverview(String accountId, StrongCustomerAuthenticationEntryPoint strongCustomerAuthenticationEntryPoint, Frequency frequency, SCAType scaType, SCASubType scaSubType, Date startDate, Date endDate, Date expiryDate);

    void navigateToWebLoginCamera();

    void navigateToWebLoginConnection();

    void navigateToWebView(String url, String title, boolean showToolbar);

    void navigateToZendesk(String subject, String tag, String message);

    /**
     * itemId is a primitive int, so this method cannot be called without an item, in contrast with
     * navigateBackToMore.
     */
    void onBottomNavigationItemDestinationSelected(int itemId);

    /**
     * Three Strings in the order recipient, subject, body. openPhoneIntent below takes just the
     * number.
     */
    void openEmailIntent(String recipient, String subject, String body);

    void openPhoneIntent(String phoneNumber);

    /**
     * destinationId is nullable. orElse is a Kotlin Function0, so Java callers implement invoke
     * and must return Unit.INSTANCE.
     */
    void popBackStack(Integer destinationId, boolean inclusive, Bundle result, Function0<Unit> orElse);

    /**
     * Takes a list of destination ids instead of one, and nothing in the signature rules out an
     * empty list. orElse follows the same Function0<Unit> rule noted on popBackStack.
     */
    void popBackStackFirst(List<Integer> list, boolean inclusive, Bundle result, Function0<Unit> orElse);

    /**
     * Unlike popBackStackFirst, it has no inclusive flag, so the caller cannot choose
     * inclusiveness for this call.
     */
    void popBackStackFirstAll(List<Integer> list, Bundle result, Function0<Unit> orElse);

    /**
     * Takes no destination or result Bundle, only the Function0<Unit> callback, so this call
     * cannot hand data back to the previous entry.
     */
    void popBackStackToPreviousEntryOrElse(Function0<Unit> orElse);

    /**
     * logout and showMaintenance are boxed Booleans, so each has three states, null included, and
     * appConfigResponse is passed along with them.
     */
    void resetApp(Boolean logout, Boolean showMaintenance, String reason, AppConfigResponse appConfigResponse);

    /**
     * graphId is a primitive int, unlike the nullable start id of initialize. arguments is again
     * an untyped Bundle.
     */
    void resetGraph(int graphId, Bundle arguments);

    /**
     * Takes no arguments, unlike resetApp. closeApp is the other no-argument call of this kind.
     */
    void restartApp();
}
