/*
 * Turns every call on the AppNavigator and DeepLinkNavigator interfaces into a command object and
 * posts it to the shared NavigationChannelHolder through logNavigation, which carries the command
 * out. Most requests become NavigateByNavDirectionsWithData or NavigateByIdData. Others use
 * NavigateWithAlternateStartDestination or PopFirstAndNavigate to shape the back stack. A few
 * flows post a start-destination command before the navigation that relies on it, so those pairs
 * must stay in order. Many money, contact, cash and pocket routes first check AccountState and
 * send locked accounts to navigateToAccountLockedFragment. Feature state is read from
 * AppConfigRepository through Koin at call time, and a handful of routes act directly: logout
 * through logoutHandler, and the settings screens through the given fragment or
 * ActivityResultLauncher.
 */
package de.talrato.c24.base.navigation

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity
import de.c24.bankapp.R
import de.talrato.c24.ActionNavigateBackToCardSecuritySettings
import de.talrato.c24.ActionNavigateBackToCardSettings
import de.talrato.c24.ActionNavigateBackToPersonalData
import de.talrato.c24.ActionNavigateBackToPocketCreation
import de.talrato.c24.ActionNavigateRecurringTransactions
import de.talrato.c24.ActionNavigateToAccountBottomSheetFragment
import de.talrato.c24.ActionNavigateToAccountChangeService
import de.talrato.c24.ActionNavigateToAccountCreationDoneAlternative
import de.talrato.c24.ActionNavigateToAccountLockedFragment
import de.talrato.c24.ActionNavigateToAccountOverviewFragment
import de.talrato.c24.ActionNavigateToAccountPlanChangeV2
import de.talrato.c24.ActionNavigateToAutoIdent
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
import de.talrato.c24.ActionNavigateToMultiBankingInfo
import de.talrato.c24.ActionNavigateToMultipleChoiceBottomSheet
import de.talrato.c24.ActionNavigateToNavGraphFinhubTermination
import de.talrato.c24.ActionNavigateToOverdraftActivation
import de.talrato.c24.ActionNavigateToOverdraftFinancialFlexibility
import de.talrato.c24.ActionNavigateToOverdraftRejectionFragment
import de.talrato.c24.ActionNavigateToPhoneNumberChange
import de.talrato.c24.ActionNavigateToPinChange
import de.talrato.c24.ActionNavigateToPlannedTransactionDetails
import de.talrato.c24.ActionNavigateToPlannedTransactions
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
import de.talrato.c24.ActionNavigateToWebAppScaOverview
import de.talrato.c24.ActionNavigateToWebLogin
import de.talrato.c24.ActionNavigateToWebView
import de.talrato.c24.ActionNavigateToZendesk
import de.talrato.c24.CardActionsHolder
import de.talrato.c24.ContactActivationNavDirections
import de.talrato.c24.ContactBottomSheetNavDirections
import de.talrato.c24.ContactDialogNavDirections
import de.talrato.c24.ContactListNavDirections
import de.talrato.c24.ExternalAccountDetailAction
import de.talrato.c24.FinapiScaOverviewAction
import de.talrato.c24.FinhubAccountDetailDirections
import de.talrato.c24.FinhubAccountDetailPayInDirections
import de.talrato.c24.FinhubAccountDetailPayOutDirections
import de.talrato.c24.FriendReferralOverviewDirections
import de.talrato.c24.NavGraphDirections
import de.talrato.c24.NavigateToGoldClubInformationFromStartpageAction
import de.talrato.c24.NavigateToHelpCenterAction
import de.talrato.c24.NavigateToOverdraftSettingsAction
import de.talrato.c24.NavigateToPasswordResetAction
import de.talrato.c24.NavigateToPdfViewerAction
import de.talrato.c24.NavigateToPersonalDataAction
import de.talrato.c24.NavigateToPetafuelScaOverviewAction
import de.talrato.c24.NavigateToTransactionSearchAction
import de.talrato.c24.NavigateToTransactionTemplateAction
import de.talrato.c24.PaymentActionsHolder
import de.talrato.c24.ReceiveMoneyBottomSheetNavDirections
import de.talrato.c24.ReleaseNoteBottomSheetNavDirections
import de.talrato.c24.RoundingUpDetailsNavDirections
import de.talrato.c24.SingleChoiceBottomSheetAction
import de.talrato.c24.SingleSecurityAction
import de.talrato.c24.SsoAuthDirections
import de.talrato.c24.StartPageQuickActionsDirections
import de.talrato.c24.SubAccountCreationFragmentCompanion
import de.talrato.c24.SurplusDetailsDirections
import de.talrato.c24.TaxCountrySingleChoiceSelectionDirections
import de.talrato.c24.account.pages.closure.verification.ActionNavigateToPasswordResetInformation
import de.talrato.c24.account.pages.savingsRules.selection.screen.createNavAction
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
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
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
import de.talrato.c24.base.util.ActionListener
import de.talrato.c24.base.util.ActionSource
import de.talrato.c24.base.util.ProductInfo
import de.talrato.c24.base.util.deeplink.DeepLinkNavigator
import de.talrato.c24.createBalanceAlarmAction
import de.talrato.c24.helpcenter.page.overview.ActionNavigateToHelpCenterSectionsAndArticlesFragment
import de.talrato.c24.insights.InsightsCompanionHolderH
import de.talrato.c24.insights.pages.analysisDashboard.AnalysisDashboardCompanion
import de.talrato.c24.insights.pages.recurringTransactions.ActionNavigateToLinkContract
import de.talrato.c24.pages.banking.accountEdit.ActionNavigateToInterstitial
import de.talrato.c24.pages.banking.singleTransaction.ActionNavigateToMoneyTransferOverview
import de.talrato.c24.pages.banking.singleTransaction.ActionNavigateToSingleTransactionBottomSheet
import de.talrato.c24.pages.banking.singleTransaction.SingleTransactionCompanionHolder
import de.talrato.c24.pages.banking.singleTransaction.SingleTransactionFragmentArgs
import de.talrato.c24.pages.banking.singleTransaction.categorychange.CategoryChangeCompanionHolder
import de.talrato.c24.pages.banking.singleTransaction.categorychange.confirm.ConfirmCompanionHolder
import de.talrato.c24.pages.banking.singleTransaction.dialog.ActionNavigateToReturnTransaction
import de.talrato.c24.pages.login.paired.ActionNavigateToInCreationSecurity
import de.talrato.c24.pages.login.paired.ActionNavigateToLegitimation
import de.talrato.c24.pages.login.paired.PairedLoginCompanion
import de.talrato.c24.pages.login.unpaired.ActionNavigateToPairingNecessary
import de.talrato.c24.pages.login.unpaired.ActionNavigateToSignUp
import de.talrato.c24.pages.login.unpaired.ActionNavigateToUnpairedAccountReset
import de.talrato.c24.pages.login.unpaired.ActionNavigateToUnpairedPinReset
import de.talrato.c24.pages.login.unpaired.UnpairedLoginHolder
import de.talrato.c24.pages.onboarding.ActionNavigateToLogin
import de.talrato.c24.pages.onboarding.OnBoardingHolder
import de.talrato.c24.pages.pairing.biometrics.NavigateToPairingPhoneLinkedAction
import de.talrato.c24.pages.pairing.cardcode.ActionNavigateToPairingPhoneNumberVerification as NavigateToPairingPhoneNumberVerificationAction
import de.talrato.c24.pages.pairing.phonenumberverification.ActionNavigateToPairingPhoneLinked
import de.talrato.c24.pages.pairing.textnecessary.ActionNavigateToPairingCardCode
import de.talrato.c24.pages.profile.main.NavigateToProfilePictureCropAction
import de.talrato.c24.pages.profile.main.ProfileMainCompanionHolder
import de.talrato.c24.pages.profile.messagecenter.message.NavigateToMessageBottomSheetAction
import de.talrato.c24.pages.profile.messagecenter.messagecenter.MessageCenterCompanion
import de.talrato.c24.pages.profile.messagecenter.messagecenter.MessageCenterFragmentArgs
import de.talrato.c24.pages.profile.messagecenter.messagecenter.NavigateToMessageArgs
import de.talrato.c24.pages.profile.personaldata.PersonalDataCompanion
import de.talrato.c24.pages.profile.picture.PictureCompanion
import de.talrato.c24.pages.profile.settings.appinformation.htmldata.enums.AppInformationHtmlDataType
import de.talrato.c24.pages.profile.settings.appinformation.main.AppInformationMainCompanion
import de.talrato.c24.pages.profile.settings.editemploymentinformation.PinVerificationNavArgs
import de.talrato.c24.pages.profile.settings.editname.EditNameContainerCompanion
import de.talrato.c24.pages.profile.settings.editname.EditNameScreenCompanion
import de.talrato.c24.pages.profile.settings.editnameAutoident.first.EditNameIdentLoadingArguments
import de.talrato.c24.pages.profile.settings.editnameAutoident.loading.EditNameLoadingCompanion
import de.talrato.c24.pages.profile.settings.edittaxinformation.ActionNavigateToTaxCountryTinInput
import de.talrato.c24.pages.residentpermitupdateident.ActionNavigateToAutoIdentLoadingFragment
import de.talrato.c24.pages.residentpermitupdateident.ActionNavigateToResidentPermitUpdateStatusFragment
import de.talrato.c24.payment.cardactivation.paymentologyConfirmation.ActionNavigateToPinChange as CardActivationConfirmationPinChange
import de.talrato.c24.payment.chargeback.ChargebackDirections
import de.talrato.c24.platform.hints.current.HintsCurrent
import de.talrato.c24.platform.notnativefeature.webview.ActionNavigateToNotNativePinVerification
import de.talrato.c24.security.data.legiselection.LegiProviders
import de.talrato.c24.security.legitimation.videoident.ActionNavigateToUnlockSecurityVideoIdentLoadingFragment
import de.talrato.c24.security.pages.deviceLock.biometrics.UnlockDeviceLockBiometricsFragmentArgs
import de.talrato.c24.security.pages.deviceLock.legitimation.verification.confirmation.UnlockDeviceConfirmationFragmentArgs
import de.talrato.c24.security.pages.deviceLock.legitimation.videoident.ActionNavigateToUnlockDeviceLockLegitimationVerificationFraudFragment as ActionNavigateToUnlockDeviceLockLegitimationFraudFragment
import de.talrato.c24.security.pages.deviceLock.legitimation.videoident.ActionNavigateToUnlockDeviceVideoIdentLoadingFragment
import de.talrato.c24.security.pages.deviceLock.legitimation.videoident.UnlockDeviceLockVideoIdentFragmentArgs
import de.talrato.c24.security.pages.passwordchange.passwordinput.ActionNavigateToPasswordResetInformation as ChangePhoneNumberPasswordResetInformationAction
import de.talrato.c24.security.securitylock.information.NavigateToUnlockVideoIdentAction
import de.talrato.c24.signup.ActionNavigateToAccountPersonalInformationFragment
import de.talrato.c24.signup.ActionNavigateToSignUpAddressFragment
import de.talrato.c24.signup.ActionNavigateToSignUpEmploymentFragment
import de.talrato.c24.signup.ActionNavigateToSignUpNameFragment
import de.talrato.c24.signup.ActionNavigateToSignUpPersonalConfirmation
import de.talrato.c24.signup.ActionNavigateToSignUpTaxFragment
import de.talrato.c24.signup.SignUpDirections
import de.talrato.c24.signup.pages.account.done.ActionNavigateToNextAccountStep
import de.talrato.c24.signup.pages.account.email.AccountEmailHolder
import de.talrato.c24.signup.pages.account.email.ActionNavigateToAccountLoading
import de.talrato.c24.signup.pages.account.legiselection.ActionNavigateToPostIdentFragment
import de.talrato.c24.signup.pages.account.legiselection.LegiSelectionHolder
import de.talrato.c24.signup.pages.account.plan.AccountPlanFragmentArgs
import de.talrato.c24.signup.pages.account.plan.sheet.AccountPlanBenefitBottomSheetFragmentArgs as AccountPlanBenefitSheetArgs
import de.talrato.c24.signup.pages.account.prefilling.sso.SsoPreFillingCompanionHolder
import de.talrato.c24.signup.pages.account.progress.ActionNavigateToAccountLegiSelectionFragment
import de.talrato.c24.signup.pages.account.progress.ActionNavigateToPhoneNumberFragment
import de.talrato.c24.signup.pages.account.progress.ActionNavigateToSecurityPasswordFragment
import de.talrato.c24.signup.pages.account.progress.ActionNavigateToShortenedSignUpAccountLoadingFragment
import de.talrato.c24.signup.pages.account.progress.ProgressStatusCompanion
import de.talrato.c24.signup.pages.account.sofortident.iban.SofortIdentIbanCompanionHolder
import de.talrato.c24.signup.pages.account.sofortident.information.SofortIdentInformationCompanionHolder
import de.talrato.c24.signup.pages.account.videoident.ActionNavigateToAccountProgress
import de.talrato.c24.signup.pages.account.videoident.VideoIdentCompanionHolder
import de.talrato.c24.signup.pages.account.videoident.VideoIdentCompanionHolderAlt
import de.talrato.c24.signup.pages.pairedaccountreset.newpin.NewPinHolder
import de.talrato.c24.signup.pages.pairedaccountreset.textaccountcreationpinreset.NavigateToSetNewPinArgs
import de.talrato.c24.signup.pages.shortenedsignup.accountloading.NavigateToLeadPreFillingDataFragmentDirections as ActionNavigateToLeadPreFillingDataFragment
import de.talrato.c24.signup.pages.shortenedsignup.phonenumberinput.ActionNavigatePhoneNumberVerification as ActionNavigateToShortenedSignUpPhoneNumberVerification
import de.talrato.c24.signup.pages.shortenedsignup.phonenumberinput.ActionNavigateToPin as ActionNavigateToShortenedSignUpPin
import de.talrato.c24.signup.pages.shortenedsignup.pin.ActionNavigateToShortenedSignUpConfirmationPinFragment
import de.talrato.c24.signup.pages.shortenedsignup.progress.ActionNavigateToPhoneNumberInput
import de.talrato.c24.signup.pages.shortenedsignup.welcome.ShortenedWelcomeHolder
import de.talrato.c24.signup.pages.signup.phonenumber.ActionNavigateToAccountCouponCodeFragment
import de.talrato.c24.signup.pages.signup.phonenumber.ActionNavigateToPhoneNumberVerification
import de.talrato.c24.signup.pages.signup.phonenumberverification.ActionNavigateToPin
import de.talrato.c24.signup.pages.signup.pin.ActionNavigateToSignUpPinConfirmationFragment
import de.talrato.c24.signup.pages.unpairedaccountreset.phonenumberverification.ActionNavigateToUnpairedAccountResetBiometrics
import de.talrato.c24.signup.pages.unpairedaccountreset.textaccountreset.ActionNavigateToUnpairedAccountResetPhoneNumberVerificationFragment as ActionToPhoneNumberVerification
import de.talrato.c24.sso.SsoHolder
import java.util.Date
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.context.GlobalContext
import androidx.navigation.navOptions

/**
 * Each navigation request becomes a navigation event that is passed to the channel holder's
 * logNavigation. logout is the exception and goes to logoutHandler instead.
 *
 * Each override wraps its target in a request object and hands it to navigator.logNavigation
 * instead of navigating itself. The one exception is navigateToApplicationDetails, which starts
 * the system settings screen straight from the given fragment.
 *
 * Implements both AppNavigator and DeepLinkNavigator, with one method per destination, hence the
 * suppressed function-count rule. No method navigates itself. Each builds a navigation request and
 * passes it to navigator.logNavigation, so every call here is one emitted request and the holder
 * decides how it is carried out.
 *
 * Implements both AppNavigator and DeepLinkNavigator by wrapping each request in a navigation
 * command and handing it to navigator.logNavigation. No method here touches a NavController
 * directly, so every screen change goes through the holder.
 *
 * Turns each navigation request into one command object and hands it to navigator.logNavigation.
 * Every method sends exactly one command, except navigateToPairedAccountPinReset, which sends two
 * in a fixed order.
 *
 * Each route builds a navigation command object and passes it once to navigator.logNavigation.
 * Methods that take an AccountState send locked accounts to the locked screen instead of the
 * requested one.
 *
 * Every method except navigateToSystemSecuritySettings only builds a navigation request and hands
 * it to navigator.logNavigation; none of them navigates directly. The system settings screen is
 * launched immediately through the caller's ActivityResultLauncher instead.
 *
 * Forwards app navigation requests as navigation events to the navigator.
 */
@Suppress("TooManyFunctions")
class NavigationDelegateImpl constructor(
    navigationChannelHolder: NavigationChannelHolder,
    private val context: Context,
    private val logoutHandler: ActionListener,
    private val buildProvider: ProductInfo,
) : AppNavigator, DeepLinkNavigator, KoinComponent {

    /**
     * The constructor parameter is kept under this shorter name. Every command in the class goes
     * out through this one reference, one logNavigation call per command, so when a method posts
     * two commands the holder receives them in the order the method calls them.
     */
    private val navigator = navigationChannelHolder

    /**
     * CloseAppDataNavigation is posted as an argument-less object. Nothing here decides how the
     * app closes; that is left entirely to whoever consumes the holder's commands.
     */
    override fun closeApp() {
        navigator.logNavigation(CloseAppDataNavigation)
    }

    /**
     * The result depends on three inputs. With shouldExitFeature set, the feature alone picks the
     * exit: FAQ_2 checks its current state, SSO leaves the SSO flow, and every other feature goes
     * back to the overview. Without it, the three account change features, combined with
     * shouldReturnToAccountChangeEntry true, pop back to the account change entry screen, and
     * every other combination goes one step back. Example: AccountChangeServiceFinleap with
     * shouldExitFeature false and shouldReturnToAccountChangeEntry true reaches the last branch.
     */
    override fun exitMaintenancePage(
        shouldExitFeature: Boolean,
        feature: FeatureEnum,
        shouldReturnToAccountChangeEntry: Boolean,
    ) {
        if (shouldExitFeature) {
            when (feature) {
                FeatureEnum.FAQ_2 -> {
                    val faqFeature = FeatureEnum.FAQ_2
                    // The repository is resolved from Koin through KoinComponent.get each time
                    // this branch runs. The maintenance and blocked flags therefore reflect the
                    // configuration at the moment the page is left, not when this object was
                    // built.
                    val appConfigRepository = get<AppConfigRepository>()
                    // The help center is reopened only when FAQ_2 is neither in maintenance nor
                    // blocked. If either check is true, the user goes to the overview with null
                    // nav options instead.
                    if (!appConfigRepository.isFeatureInMaintenance(faqFeature) &&
                        !appConfigRepository.isFeatureBlocked(faqFeature)
                    ) {
                        navigateBackToHelpCenter()
                    } else {
                        navigateBackToOverview(null)
                    }
                }
                // SSO has its own exit action id, separate from the overview action used by the
                // else branch below.
                FeatureEnum.SSO -> navigator.logNavigation(NavigateByIdData(R.id.action_exitSsoFlow))
                else -> navigator.logNavigation(NavigateByIdData(R.id.action_navigateBackToOverview))
            }
        } else if (
            (feature != FeatureEnum.AccountChangeServiceCheck24 &&
                feature != FeatureEnum.AccountChangeServiceFinleap &&
                feature != FeatureEnum.AccountChangeServiceC24KWS) || !shouldReturnToAccountChangeEntry
        ) {
            // Reached when the feature is not one of the three account change services, or when it
            // is one of them but shouldReturnToAccountChangeEntry is false.
            navigateBack()
        } else {
            // Only the three account change features with shouldReturnToAccountChangeEntry true
            // get here. They pop back to accountChangeEntryFragment with true as the second
            // argument. ExitMaintenanceCallback, built around this navigator, is handed over as
            // onNavigated.
            navigateBack(R.id.accountChangeEntryFragment, true, onNavigated = ExitMaintenanceCallback(this))
        }
    }

    override fun exitUnpairedPinReset(entryPoint: UnpairedPinResetEntryPoint) {
        // Every entry point leaves the unpaired PIN reset with the same action
        navigator.logNavigation(NavigateByNavDirectionsWithData(ActionOnlyNavDirections(R.id.action_exitUnpairedPinReset)))
    }

    /**
     * Both goBack methods post a bare action id with no bundle or nav options.
     */
    override fun goBackToOnBoarding() {
        navigator.logNavigation(NavigateByIdData(R.id.action_navigateToOnboarding))
    }

    override fun goBackToPairedLogin() {
        navigator.logNavigation(NavigateByIdData(R.id.action_navigateToPairedLogin))
    }

    /**
     * The graph id and the bundle are forwarded as they are, nulls included. This class never
     * reads or checks them.
     */
    override fun initialize(navGraphId: Int?, bundle: Bundle?) {
        navigator.logNavigation(InitializeNavigation(navGraphId, bundle))
    }

    /**
     * Two commands in a fixed order. The personal data sign-up graph first gets
     * accountPersonalConfirmationFragment as its start destination, and only then is the action
     * into that graph posted. The start destination command must reach the holder before the
     * navigation into the graph.
     */
    override fun navigateToAccountConfirmation() {
        navigator.logNavigation(
            StartDestinationForNodeData(
                nodeId = R.id.nav_graph_sign_up_personal_data,
                startDestination = R.id.accountPersonalConfirmationFragment
            )
        )

        navigator.logNavigation(NavigateByNavDirectionsWithData(ActionOnlyNavDirections(R.id.actionNavigateToSignupPersonalData)))
    }

    /**
     * A null LeadType is handed to the directions unchanged.
     */
    override fun navigateToAccountLeadPreFillingData(type: LeadType?) {
        navigator.logNavigation(NavigateByNavDirectionsWithData(ActionNavigateToLeadPreFillingDataFragment(type)))
    }

    /**
     * Every account state check in this class diverts to this method. Each of those call sites
     * passes null as the contract type, so only direct callers supply one.
     */
    override fun navigateToAccountLockedFragment(accountState: AccountState, type: AccountContractType?) {
        navigator.logNavigation(
            NavigateByNavDirectionsWithData(
                ActionNavigateToAccountLockedFragment(
                    accountState = accountState,
                    contractType = type
                )
            )
        )
    }

    /**
     * shouldFocusRecyclerview and withTimestamp are always true here. Only the entry point and the
     * fade flag come from the caller.
     */
    override fun navigateToAccountPersonalInformation(
        entryPoint: AccountSignUpEntryPoint,
        withFadeAnimAndAccessibilityFocus: Boolean,
    ) {
        navigator.logNavigation(
            NavigateByNavDirectionsWithData(
                ActionNavigateToAccountPersonalInformationFragment(
                    entryPoint = entryPoint,
                    shouldFocusRecyclerview = true,
                    withTimestamp = true,
                    withFadeAnimAndAccessibilityFocus = withFadeAnimAndAccessibilityFocus,
                )
            )
        )
    }

    /**
     * The single plan is wrapped in a one-element array, because AccountPlanFragmentArgs takes an
     * array. navigateToAccountPlanFragment uses the same action id with a whole list and a card
     * design index.
     */
    override fun navigateToAccountPlanBasisFragment(
        accountPlan: AccountPlan,
        preselectedAccountPlan: AccountPlanEnum?,
    ) {
        navigator.logNavigation(
            NavigateByIdData(
                R.id.action_navigateToAccountPlanFragment,
                AccountPlanFragmentArgs(
                    accountPlans = arrayOf(accountPlan),
                    preselectedAccountPlan = preselectedAccountPlan
                ).toBundle()
            )
        )
    }

    /**
     * Enters the plan change graph at accountPlanChangePlansFragment. currentPointInTime is
     * forwarded as the popUpTo value of the nav options, and singleTop is the inverse of
     * isUpgrade: isUpgrade true gives singleTop false, and false gives true. titlePromotionDate
     * reaches the screen as promoDate.
     */
    override fun navigateToAccountPlanChange(
        upcomingDowngradePlan: AccountPlanEnum?,
        titlePromotionDate: String?,
        currentPointInTime: Int?,
        isUpgrade: Boolean,
        preselectedPlan: AccountPlanEnum?,
    ) {
        navigator.logNavigation(
            NavigateWithAlternateStartDestination(
                R.id.nav_graph_account_plan_change,
                R.id.accountPlanChangePlansFragment,
                ActionNavigateToAccountPlanChangeV2(
                    upcomingDowngradePlan = upcomingDowngradePlan,
                    preselectedPlan = preselectedPlan,
                    promoDate = titlePromotionDate,
                    isUpgrade = isUpgrade
                ),
                NavOptionsFactory.createNavOptions(
                    singleTop = !isUpgrade,
                    popUpTo = currentPointInTime
                )
            )
        )
    }

    /**
     * A null preSelectedAccountPlan becomes 0 in the sheet arguments, so the sheet always receives
     * an Int. The arguments are bundled through the aliased args class and sent by action id.
     */
    override fun navigateToAccountPlanBenefitsSheet(
        type: AccountPlanAdvantageInfoType,
        preSelectedAccountPlan: Int?,
    ) {
        navigator.logNavigation(
            NavigateByIdData(
                R.id.action_navigateToAccountPlanBenefitBottomSheetFragment,
                AccountPlanBenefitSheetArgs(
                    type = type,
                    accountPlanId = preSelectedAccountPlan ?: 0,
                ).toBundle()
            )
        )
    }

    /**
     * The loading screen is always opened with false as its only argument.
     */
    override fun navigateToAccountLoading() {
        navigator.logNavigation(NavigateByNavDirectionsWithData(ActionNavigateToAccountLoading(false)))
    }

    /**
     * The directions come from the PaymentActionsHolder companion's createNavAction with this
     * action id, not from a generated directions class.
     */
    override fun navigateAccountResetToPersonalData() {
        navigator.logNavigation(
            NavigateByNavDirectionsWithData(
                PaymentActionsHolder.Companion.createNavAction(
                    destinationID = R.id.action_navigateToSignupPersonalData
                )
            )
        )
    }

    /**
     * The repository comes from GlobalContext, which reads the same global Koin container as
     * KoinComponent.get. If all three account change features are blocked, the decision is handed
     * to isFeatureEnabledForNavigation for the first feature, and its result is not used here. If
     * at least one is unblocked, the screen opens directly. Example: only Finleap blocked makes
     * all() false, so the account change screen is shown.
     */
    override fun navigateToAccountChangeService(shouldShowBackButton: Boolean) {
        val accountChangeFeatures = listOf(
            FeatureEnum.AccountChangeServiceCheck24,
            FeatureEnum.AccountChangeServiceFinleap,
            FeatureEnum.AccountChangeServiceC24KWS,
        )
        val appConfigRepository = GlobalContext.get().get<AppConfigRepository>()

        // all() stops at the first feature that is not blocked. The list is built just above with
        // three entries, so it is never empty here.
        when (accountChangeFeatures.all(appConfigRepository::isFeatureBlocked)) {
            true -> {
                appConfigRepository.isFeatureEnabledForNavigation(
                    appNavigator = this,
                    feature = accountChangeFeatures.first(),
                    true,
                    false,
                    false,
                    false
                )
            }
            // The directions receive the inverse of shouldShowBackButton, while the nav options
            // receive it unchanged. With shouldShowBackButton true, the first directions argument
            // is false and createNavOptionsFor gets true.
            false -> navigator.logNavigation(
                NavigateByNavDirectionsWithData(
                    ActionNavigateToAccountChangeService(!shouldShowBackButton, false),
                    NavOptionsFactory.createNavOptionsFor(shouldShowBackButton)
                )
            )
        }
    }

    /**
     * Only FROM_AUTOMATED_FLOW posts a command. SET_PASSWORD_PAGE maps to Unit, so calling with it
     * has no visible effect.
     */
    override fun navigateToAccountCreationDoneLoading(entryPoint: AccountCreationDoneLoadingEntryPoint) {
        when (entryPoint) {
            AccountCreationDoneLoadingEntryPoint.FROM_AUTOMATED_FLOW -> {
                navigator.logNavigation(
                    NavigateByNavDirectionsWithData(ActionOnlyNavDirections(R.id.action_NavigateToAccountDoneLoading))
                )
            }
            AccountCreationDoneLoadingEntryPoint.SET_PASSWORD_PAGE -> Unit
        }
    }

    override fun navigateToAccountClosureSuccess() {
        navigator.logNavigation(NavigateByNavDirectionsWithData(ActionOnlyNavDirections(R.id.action_navigateToClosureSuccess)))
    }

    override fun navigateToAccountCreationDoneAlternative(type: AlternativeDoneMessageTypeEnum) {
        navigator.logNavigation(
            NavigateByNavDirectionsWithData(
                ActionNavigateToAccountCreationDoneAlternative(
                    alternativeDoneMessageType = type
                )
            )
        )
    }

    /**
     * Posts nothing to the navigator. The message goes to logoutHandler tagged as
     * ActionSource.Manual.
     */
    override fun logout(message: String) {
        logoutHandler.onAction(
            ActionSource.Manual, message
        )
    }

    /**
     * The parameter order differs from the order of the directions' arguments. The arguments are
     * matched by name: accountType becomes type and accountName becomes name.
     */
    override fun navigateToAccountBottomSheet(
        accountName: String,
        accountType: AccountBottomSheetType,
        iban: String?,
        identifier: String,
    ) {
        navigator.logNavigation(
            NavigateByNavDirectionsWithData(
                ActionNavigateToAccountBottomSheetFragment(
                    type = accountType,
                    name = accountName,
                    identifier = identifier,
                    iban = iban
                )
            )
        )
    }

    override fun navigateDslInfoBottomSheet() {
        navigator.logNavigation(
            NavigateByNavDirectionsWithData(ActionOnlyNavDirections(R.id.action_navigateToDslInfoBottomSheetFragment))
        )
    }

    /**
     * isSearchSheet reaches the sheet as searchIsEnabled. Every other value keeps its name.
     */
    override fun navigateSingleChoiceBottomSheetDialog(
        title: String?,
        subtitle: String?,
        items: Array<SingleChoiceItemData>,
        resultTag: String,
        isSearchSheet: Boolean,
    ) {
        navigator.logNavigation(
            NavigateByNavDirectionsWithData(
                SingleChoiceBottomSheetAction(
                    resultTag = resultTag,
                    items = items,
                    title = title,
                    subtitle = subtitle,
                    searchIsEnabled = isSearchSheet
                )
            )
        )
    }

    /**
     * Same shape as the single-choice sheet above, without a search flag.
     */
    override fun navigateMultipleChoiceBottomSheetDialog(
        title: String?,
        subtitle: String?,
        items: Array<MultipleChoiceItemData>,
        resultTag: String,
    ) {
        navigator.logNavigation(
            NavigateByNavDirectionsWithData(
                ActionNavigateToMultipleChoiceBottomSheet(
                    resultTag = resultTag,
                    items = items,
                    title = title,
                    subtitle = subtitle
                )
            )
        )
    }

    override fun navigateToAccountClosure() {
        navigator.logNavigation(
            NavigateByNavDirectionsWithData(
                PaymentActionsHolder.Companion.createNavAction(
                    destinationID = R.id.action_navigateToAccountClosure
                )
            )
        )
    }

    override fun navigateBackToProfile() {
        navigator.logNavigation(
            NavigateByNavDirectionsWithData(
                PaymentActionsHolder.Companion.createNavAction(
                    destinationID = R.id.action_popBackToProfile
                )
            )
        )
    }

    /**
     * The nav options come from the navigation library's navOptions builder function, with
     * BankAccountOverviewNavOptionsBuilder as its builder block. The account number is the only
     * screen argument.
     */
    override fun navigateBackToBankAccountOverviewScreen(accountNumber: String) {
        navigator.logNavigation(
            NavigateByNavDirectionsWithData(
                ActionNavigateToAccountOverviewFragment(accountNumber),
                navOptions(BankAccountOverviewNavOptionsBuilder)
            )
        )
    }

    override fun navigateBackToCardSecuritySettings(cardId: Long) {
        navigator.logNavigation(NavigateByNavDirectionsWithData(ActionNavigateBackToCardSecuritySettings(cardId)))
    }

    override fun navigateBackToCardSettings(cardId: Long) {
        navigator.logNavigation(NavigateByNavDirectionsWithData(ActionNavigateBackToCardSettings(cardId)))
    }

    override fun navigateBackToHelpCenter() {
        navigator.logNavigation(NavigateByIdData(R.id.action_navigateBackToHelpCenter))
    }

    /**
     * Same pattern as navigateToAccountConfirmation, here for the legitimation graph. The start
     * destination is set to accountProgressInCreationLegitimationFragment first, then
     * ActionNavigateToNextAccountStep is posted with false and true.
     */
    override fun navigateBackToLegitimation() {
        navigator.logNavigation(
            StartDestinationForNodeData(
                nodeId = R.id.nav_graph_sign_up_legitimation,
                startDestination = R.id.accountProgressInCreationLegitimationFragment
            )
        )
        navigator.logNavigation(NavigateByNavDirectionsWithData(ActionNavigateToNextAccountStep(false, true)))
    }

    override fun navigateBackToPersonalData() {
        navigator.logNavigation(NavigateByNavDirectionsWithData(ActionNavigateBackToPersonalData(false)))
    }

    /**
     * type may be null and is passed through as is.
     */
    override fun navigateBackToPocketCreation(type: PocketType?) {
        navigator.logNavigation(NavigateByNavDirectionsWithData(ActionNavigateBackToPocketCreation(type)))
    }

    /**
     * Collects the destinations to pop before returning to More. ssoResultFragment and
     * contractRecognitionInfoFragment are always in the list, and a non-null successDestinationId
     * is appended as a third entry. Example: with 42 the list holds three ids, with null it keeps
     * two.
     */
    override fun navigateBackToMore(successDestinationId: Int?) {
        val destinationsDone = mutableListOf(
            R.id.ssoResultFragment, R.id.contractRecognitionInfoFragment
        )

        successDestinationId?.let(destinationsDone::add)

        // PopFirstAndNavigate receives the list with inclusive true, together with the
        // back-to-More directions built by the PaymentActionsHolder companion.
        navigator.logNavigation(
            PopFirstAndNavigate(
                PaymentActionsHolder.Companion.createNavAction(
                    destinationID = R.id.action_navigateBackToMore,
                ),
                destinationsDone,
                inclusive = true
            )
        )
    }

    /**
     * extraNavOptionsBuilder is already a NavOptions value and is passed on unchanged, null
     * included. exitMaintenancePage calls this method with null.
     */
    override fun navigateBackToOverview(extraNavOptionsBuilder: NavOptions?) {
        navigator.logNavigation(
            NavigateByIdData(
                R.id.action_navigateBackToOverview,
                navOptions = extraNavOptionsBuilder
            )
        )
    }

    override fun navigateBackToAlternativeNavigation() {
        navigator.logNavigation(BackStackAlternativeNavigation)
    }

    /**
     * The flag is packed through MessageCenterFragmentArgs.toBundle, so the bundle keys come from
     * the generated args class rather than being written out here.
     */
    override fun navigateBackToMessageCenter(isFromDeepLink: Boolean) {
        val args = MessageCenterFragmentArgs(
            isFromDeepLink = isFromDeepLink
        )
        navigator.logNavigation(NavigateByIdData(R.id.action_navigateBackToMessageCenter, args.toBundle()))
    }

    override fun navigateByActionId(actionId: Int, args: Bundle?, navigateBackTo: AccountState?) {
        // A HARDLOCK or SOFTLOCK state overrides the requested action. The locked screen is shown
        // instead, with no card code, and actionId and args are dropped. Any other state,
        // including null, navigates by actionId as requested.
        if (navigateBackTo != null &&
            (navigateBackTo == AccountState.HARDLOCK || navigateBackTo == AccountState.SOFTLOCK)
        ) {
            navigateToAccountLockedFragment(navigateBackTo, null)
        } else {
            navigator.logNavigation(NavigateByIdData(actionId, args))
        }
    }

    /**
     * Does not navigate by action. It delegates to resetGraph, which posts a ResetGraph command
     * with the graph id and arguments unchanged.
     */
    override fun navigateByNavGraphId(navGraphId: Int, args: Bundle?) {
        resetGraph(navGraphId, args)
    }

    override fun navigateToAccountPlanFragment(
        accountPlans: List<AccountPlan>,
        accountPlanEnum: AccountPlanEnum?,
        selectedIndex: Int,
    ) {
        // The list is copied into an array for the args class, and selectedIndex travels as
        // preselectedCardDesign.
        navigator.logNavigation(
            NavigateByIdData(
                R.id.action_navigateToAccountPlanFragment,
                AccountPlanFragmentArgs(
                    accountPlans.toTypedArray(),
                    preselectedAccountPlan = accountPlanEnum,
                    preselectedCardDesign = selectedIndex
                )
                    .toBundle()
            )
        )
    }

    /**
     * This no-argument overload posts ActionNavigateToAccountProgress with false and true. The
     * overload taking a UserStatusState, at the end of the class, sets a start destination first
     * and picks its target from the state.
     */
    override fun navigateToAccountProgress() {
        navigator.logNavigation(
            NavigateByNavDirectionsWithData(
                ActionNavigateToAccountProgress(
                    false,
                    true
                )
            )
        )
    }

    /**
     * The user status is always FirstState here. The four strings go in positionally, in the order
     * the method declares them.
     */
    override fun navigateToAccountProgressStartFragment(
        fullName: String,
        phoneNumber: String,
        source: String,
        leadToken: String,
    ) {
        navigator.logNavigation(
            NavigateByNavDirectionsWithData(
                ShortenedWelcomeHolder.companion.actionNavigateAccountProgressStartFragment(
                    fullName,
                    phoneNumber,
                    source,
                    leadToken,
                    UserStatusState.FirstState,
                )

            )
        )
    }

    override fun navigateToAccountQrCodeBottomSheetFragment(bottomSheetData: AccountQrCodeBottomSheetData) {
        navigator.logNavigation(
            NavigateByNavDirectionsWithData(
                navDirections = PaymentActionsHolder.companion.actionNavigateToAccountQrCodeBottomSheet(
                    bottomSheetData
                )
            )
        )
    }

    /**
     * showStatus and onlyShowAutoIdent are fixed to true, so the caller cannot change either.
     */
    override fun navigateToAccountSofortIdentIban() {
        navigator.logNavigation(
            NavigateByNavDirectionsWithData(
                SofortIdentInformationCompanionHolder.companion.actionNavigateToAccountSofortIdentIbanFragment(
                    showStatus = true,
                    onlyShowAutoIdent = true,
                )
            )
        )
    }

    @Suppress("UNUSED_PARAMETER")
    override fun navigateToAccountSofortIdentInformation(isRetry: Boolean) {
        // isRetry is not read. The three positional flags are always true, true and false.
        navigator.logNavigation(
            NavigateByNavDirectionsWithData(
                LegiSelectionHolder.companion.actionNavigateToAccountSofortIdentInformationFragment(true, true, false)
            )
        )
    }

    /**
     * result and transactionId pass through positionally, followed by two fixed false flags.
     */
    override fun navigateToAccountSofortIdentResult(result: String, transactionId: String) {
        navigator.logNavigation(
            NavigateByNavDirectionsWithData(
                SofortIdentIbanCompanionHolder.companion.navigateToSofortIdentResultAction(
                    result,
                    transactionId,
                    false,
                    false
                )
            )
        )
    }

    /**
     * Both positional flags are fixed to true.
     */
    override fun navigateToAccountSsoPreFillingData() {
        navigator.logNavigation(
            NavigateByNavDirectionsWithData(
                SsoPreFillingCompanionHolder.companion.navigateToSsoPreFillingDataFragmentAction(true, true)
            )
        )
    }

    override fun navigateToAccountSsoPreFillingLogin(
        ssoLoginType: SsoLoginType,
        ssoLogin: String,
        leadType: LeadType,
    ) {
        // The three caller values go first, in their declared order, followed by two fixed true
        // flags.
        navigator.logNavigation(
            NavigateByNavDirectionsWithData(
                AccountEmailHolder.companion.actionNavigateToSsoPrefilling(
                    ssoLoginType,
                    ssoLogin,
                    leadType,
                    true,
                    true
                )
            )
        )
    }

    /**
     * Enters the legitimation graph with accountVideoIdentFragment as start destination.
     * goBackToProgressScreen is the first of three positional arguments, and the other two are
     * fixed to true.
     */
    override fun navigateToAccountVideoIdent(goBackToProgressScreen: Boolean) {
        navigator.logNavigation(NavigateWithAlternateStartDestination(
            nodeId = R.id.nav_graph_sign_up_legitimation,
            startDestination = R.id.accountVideoIdentFragment,
            navDirections = ProgressStatusCompanion.companion.actionNavigateToAccountVideoIdent(
                goBackToProgressScreen,
                true,
                true
            )
        ))
    }

    override fun navigateToAccountVideoIdentNotAvailable() {
        navigator.logNavigation(
            NavigateByNavDirectionsWithData(
                VideoIdentCompanionHolderAlt.companion
                    .actionNavigateToAccountVideoIdentNotAvailable(
                        showWarning = true
                    )
            )
        )
    }

    override fun navigateToAddAccountBottomSheet() {
        navigator.logNavigation(
            NavigateByNavDirectionsWithData(
                CardActionsHolder.companion.actionNavigateToAddAccountBottomSheetFragment()
            )
        )
    }

    /**
     * filterType goes before resultTag in the action call, the reverse of the parameter order. A
     * null accounts list stays null rather than becoming an empty array.
     */
    override fun navigateToAnalysisAccountFilterSheet(
        resultTag: String,
        filterType: String,
        selectedAccountNumber: String?,
        selectedAccountName: String?,
        accounts: List<AccountUsedForFilter>?,
    ) {
        navigator.logNavigation(
            NavigateByNavDirectionsWithData(
                InsightsCompanionHolderH.companion.navigateToAccountsFilterBottomSheetAction(
                    filterType,
                    resultTag,
                    selectedAccountNumber,
                    selectedAccountName,
                    accounts?.toTypedArray()
                )
            )
        )
    }

    /**
     * Uses the top-level createNavAction helper with the PaymentActionsHolder companion and the
     * dashboard action id. Several screens below are reached the same way.
     */
    override fun navigateToAnalysisDashboard() {
        navigator.logNavigation(
            NavigateByNavDirectionsWithData(
                createNavAction(
                    PaymentActionsHolder.companion,
                    R.id.action_navigateToAnalysisDashboardFragment
                )
            )
        )
    }

    /**
     * As in the account filter above, filterType precedes resultTag in the call.
     */
    override fun navigateToAnalysisTimeSpanFilterSheet(
        resultTag: String,
        filterType: String,
    ) {
        navigator.logNavigation(
            NavigateByNavDirectionsWithData(
                InsightsCompanionHolderH.companion.navigateToTimeSpanFilterBottomSheetAction(
                    filterType,
                    resultTag
                )
            )
        )
    }

    override fun navigateToAnonymousData() {
        navigator.logNavigation(
            NavigateByNavDirectionsWithData(
                AppInformationMainCompanion.companion.actionNavigateToDisableTrackingFragment()
            )
        )
    }

    override fun navigateToAppInformation() {
        navigator.logNavigation(
            NavigateByNavDirectionsWithData(
                ProfileMainCompanionHolder.companion.actionNavigateToAppInformation()
            )
        )
    }

    /**
     * Opens the shared HTML data screen with the Imprint type. Other HTML pages would reach the
     * same screen through a different AppInformationHtmlDataType.
     */
    override fun navigateToAppInformationImprint() {
        navigator.logNavigation(
            NavigateByNavDirectionsWithData(
                AppInformationMainCompanion.companion.actionNavigateToAppInformationData(
                    AppInformationHtmlDataType.Imprint
                )
            )
        )
    }

    /**
     * The title is set on the library's licenses activity before the start command is posted, so
     * the activity already has it when the holder launches it. The text is read from resources
     * through the injected context.
     */
    override fun navigateToAppInformationOssLicenses() {
        OssLicensesMenuActivity.setActivityTitle(context.getString(R.string.app_information_oss_licenses))
        // StartActivityData carries only the activity class. Starting the activity is left to the
        // holder.
        navigator.logNavigation(StartActivityData(OssLicensesMenuActivity::class))
    }

    override fun navigateToAppSettingsScreen() {
        navigator.logNavigation(
            NavigateByNavDirectionsWithData(
                createNavAction(
                    PaymentActionsHolder.companion,
                    R.id.action_navigateToAppSettings
                )
            )
        )
    }

    override fun navigateToAppUpdateNotificationDialog() {
        navigator.logNavigation(
            NavigateByNavDirectionsWithData(
                createNavAction(
                    PaymentActionsHolder.companion,
                    R.id.action_navigateToAppUpdateNotificationDialog
                )
            )
        )
    }

    /**
     * Does not go through the navigator. The fragment itself starts the system application details
     * screen with request code 0, and the package URI built by Uri.fromParts selects this app's
     * own entry.
     */
    override fun navigateToApplicationDetails(fragment: Fragment) {
        fragment.startActivityForResult(
            Intent(ACTION_APPLICATION_DETAILS_SETTINGS).setData(
                Uri.fromParts("package", context.packageName, null)
            ),
            0
        )
    }

    /**
     * The directions receive the inverse of clearBackStack, and the nav options receive it as is.
     * Example: clearBackStack true passes false into the directions and true into
     * createNavOptionsFor.
     */
    override fun navigateToAragAccountProtection(clearBackStack: Boolean) {
        navigator.logNavigation(
            NavigateByNavDirectionsWithData(
                PaymentActionsHolder.companion.actionNavigateToAragAccountProtection(!clearBackStack),
                NavOptionsFactory.createNavOptionsFor(clearBackStack)
            )
        )
    }

    override fun navigateToArchivedHints() {
        navigator.logNavigation(
            NavigateByNavDirectionsWithData(HintsCurrent.actionNavigateToArchivedHintsFragment())
        )
    }

    /**
     * The two positional flags are fixed to true and false.
     */
    override fun navigateToArchivedMessages() {
        navigator.logNavigation(
            NavigateByNavDirectionsWithData(
                MessageCenterCompanion.companion.navigateToArchivedMessagesArgs(
                    true,
                    false
                )
            )
        )
    }

    /**
     * Enters the legitimation graph at autoIdentFragment. blockedSteps may be null and is
     * forwarded unchanged, and both display flags are true.
     */
    override fun navigateToAutoIdent(blockedSteps: Array<String>?) {
        navigator.logNavigation(NavigateWithAlternateStartDestination(
            nodeId = R.id.nav_graph_sign_up_legitimation,
            startDestination = R.id.autoIdentFragment,
            navDirections = ProgressStatusCompanion.companion.actionNavigateToAutoIdent(
                blockedSteps,
                showStatus = true,
                onlyShowAutoIdent = true
            )
        ))
    }

    /**
     * Enters the balance alarm graph at the account selection screen. goBackToDashboard only
     * affects the nav options, not the screen arguments.
     */
    override fun navigateToBalanceAlarmAccountSelection(
        entryPoint: BalanceAlarmEntryPoint,
        goBackToDashboard: Boolean,
    ) {
        navigator.logNavigation(
            NavigateWithAlternateStartDestination(
                nodeId = R.id.nav_graph_balance_alarm,
                startDestination = R.id.balanceAlarmAccountSelectionFragment,
                navDirections = createBalanceAlarmAction(
                    PaymentActionsHolder.companion,
                    entryPoint = entryPoint
                ),
                navOptions = NavOptionsFactory.createNavOptionsFor(goBackToDashboard)
            )
        )
    }

    /**
     * Same graph, started at the amount screen, using the createBalanceAlarmAction overload that
     * takes an account number. The nav options flag is always false here.
     */
    override fun navigateToBalanceAlarmAmountInput(accountNumber: String) {
        navigator.logNavigation(
            NavigateWithAlternateStartDestination(
                nodeId = R.id.nav_graph_balance_alarm,
                startDestination = R.id.balanceAlarmAmountFragment,
                navDirections = createBalanceAlarmAction(
                    PaymentActionsHolder.companion,
                    accountNumber
                ),
                navOptions = NavOptionsFactory.createNavOptionsFor(false)
            )
        )
    }

    /**
     * Unlike the two methods above, this posts plain directions with no alternate start
     * destination. backToDashboard only goes into the nav options, and a null accountNumber is
     * passed through.
     */
    override fun navigateToBalanceAlarmInfo(
        entryPoint: BalanceAlarmEntryPoint,
        accountNumber: String?,
        backToDashboard: Boolean,
    ) {
        navigator.logNavigation(
            NavigateByNavDirectionsWithData(
                PaymentActionsHolder.companion.actionNavigateToBalanceAlarm(
                    accountNumber,
                    entryPoint
                ),
                NavOptionsFactory.createNavOptionsFor(backToDashboard)
            )
        )
    }

    override fun navigateToBankAccountEditScreen(account: Entity) {
        navigator.logNavigation(
            NavigateByNavDirectionsWithData(
                PaymentActionsHolder.companion.actionNavigateToAccountEditFragment(
                    account
                )
            )
        )
    }

    /**
     * The run block only evaluates to the directions. It adds no extra scope or side effect.
     */
    override fun navigateToBankAccountManagementScreen() {
        navigator.logNavigation(
            NavigateByNavDirectionsWithData(
                run {
                    CardActionsHolder.companion.actionNavigateToAccountManagementFragment()
                }
            )
        )
    }

    override fun navigateToBankAccountOverviewScreen(accountNumber: String) {
        navigator.logNavigation(
            NavigateByNavDirectionsWithData(
                PaymentActionsHolder.companion.actionNavigateToAccountOverviewFragment(accountNumber)
            )
        )
    }

    /**
     * The first positional argument is fixed to false, and creditCardId may be null.
     */
    override fun navigateToBankingAllTransactions(creditCardId: String?) {
        navigator.logNavigation(
            NavigateByNavDirectionsWithData(
                PaymentActionsHolder.companion.actionNavigateToBankingAllTransactions(
                    false,
                    creditCardId
                )
            )
        )
    }

    /**
     * blockedUntil is handed through untouched, and this class does no time arithmetic on it.
     */
    override fun navigateToBlockedTemporary(
        blockedUntil: Long,
        fromLogin: Boolean,
    ) {
        navigator.logNavigation(
            NavigateByNavDirectionsWithData(
                PairedLoginCompanion.companion.blockedTemporaryNavAction(
                    blockedUntil,
                    fromLogin
                )
            )
        )
    }

    override fun navigateToBudgetOverview() {
        navigator.logNavigation(
            NavigateByNavDirectionsWithData(
                createNavAction(PaymentActionsHolder.companion, R.id.action_navigateToBudgetOverview)
            )
        )
    }

    override fun navigateToCardActivation(cardId: Long) {
        navigator.logNavigation(
            NavigateByNavDirectionsWithData(
                PaymentActionsHolder.companion.actionNavigateToCardActivation(cardId)
            )
        )
    }

    override fun navigateToCardCountrySettings(cardId: Long, isVirtualCard: Boolean) {
        navigator.logNavigation(
            NavigateByNavDirectionsWithData(
                PaymentActionsHolder.companion.actionNavigateToCardCountrySettings(
                    cardId,
                    isVirtualCard
                )
            )
        )
    }

    override fun navigateToCardLimit(cardId: Long) {
        navigator.logNavigation(
            NavigateByNavDirectionsWithData(
                PaymentActionsHolder.companion.actionNavigateToCardLimit(cardId)
            )
        )
    }

    override fun navigateToCardMagnetStripe(cardId: Long) {
        navigator.logNavigation(
            NavigateByNavDirectionsWithData(
                PaymentActionsHolder.companion.actionNavigateToCardMagnetStripe(cardId)
            )
        )
    }

    /**
     * The arguments are positional and in a different order from the parameter list: cardOrderFees
     * moves to second place, directly after cardOrderId. Check the order whenever the directions
     * change.
     */
    override fun navigateToCardOrder(
        cardOrderId: Long,
        cardOrderType: CardOrderType,
        cardOrderAccountId: String?,
        currentCardColor: CardColorEnum,
        cardType: CardType,
        cardOrderFees: String?,
        clientReference: String?,
    ) {
        navigator.logNavigation(NavigateByNavDirectionsWithData(
            PaymentActionsHolder.companion.actionNavigateToCardOrder(
                cardOrderId,
                cardOrderFees,
                cardOrderType,
                cardOrderAccountId,
                currentCardColor,
                cardType,
                clientReference
            )
        ))
    }

    override fun navigateToCardPinChange(cardId: Long, cardType: CardType) {
        navigator.logNavigation(
            NavigateByNavDirectionsWithData(
                PaymentActionsHolder.companion.actionNavigateToCardPinChange(
                    cardId,
                    cardType
                )
            )
        )
    }

    override fun navigateToCardPinReveal(cardId: Long, cardType: CardType) {
        navigator.logNavigation(
            NavigateByNavDirectionsWithData(
                PaymentActionsHolder.companion.actionNavigateToCardPinReveal(
                    cardId,
                    cardType
                )
            )
        )
    }

    override fun navigateToCardSettings(preselectedCardId: Long) {
        navigator.logNavigation(NavigateByNavDirectionsWithData(
            PaymentActionsHolder.companion.actionNavigateToCardSettings(
                preselectedCardId
            )
        ))
    }

    /**
     * The directions get the inverse of goBackToDashboard, and the nav options get it unchanged.
     * Example: goBackToDashboard true sends false to the screen and true to createNavOptionsFor.
     */
    override fun navigateToCashBackActivation(goBackToDashboard: Boolean) {
        navigator.logNavigation(
            NavigateByNavDirectionsWithData(
                PaymentActionsHolder.companion.actionNavigateToCashbackActivation(goBackToDashboard = !goBackToDashboard),
                NavOptionsFactory.createNavOptionsFor(goBackToDashboard)
            )
        )
    }

    override fun navigateToCashBottomSheet() {
        navigator.logNavigation(
            NavigateByNavDirectionsWithData(
                createNavAction(
                    PaymentActionsHolder.companion,
                    R.id.action_navigateToCashBottomSheetFragment
                )
            )
        )
    }

    /**
     * Soft- and hard-locked accounts go to the locked screen with no contract type. A null state,
     * or any state other than those two, opens the cash deposit screen.
     */
    override fun navigateToCashDeposit(cashDepositData: CashDepositData, accountState: AccountState?) {
        if((accountState == AccountState.SOFTLOCK || accountState == AccountState.HARDLOCK) && accountState != null) {
            navigateToAccountLockedFragment(accountState = accountState, type = null)
        } else {
            navigator.logNavigation(
                NavigateByNavDirectionsWithData(
                    PaymentActionsHolder.companion.actionNavigateToProfileCashDeposit(
                        cashDepositData
                    )
                )
            )
        }
    }

    /**
     * Same lock check as navigateToCashDeposit, followed by the cash map for the given type.
     */
    override fun navigateToCashMap(cashType: CashType, accountState: AccountState?) {
        if((accountState == AccountState.SOFTLOCK || accountState == AccountState.HARDLOCK) && accountState != null) {
            navigateToAccountLockedFragment(accountState = accountState, type = null)
        } else {
            navigator.logNavigation(NavigateByNavDirectionsWithData(
                    PaymentActionsHolder.companion.actionNavigateToCashMap(
                        cashType
                    )
                ))
        }
    }

    /**
     * stepCountChanged is the inverse of shouldClearBackStack, stepCount is forwarded unchanged,
     * and isPocketPriority becomes isPocket. Example: shouldClearBackStack true gives
     * stepCountChanged false and createNavOptionsFor(true).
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
                NavOptionsFactory.createNavOptionsFor(shouldClearBackStack)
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
     * popUpToDestinationId is passed through to NavOptionsFactory unchanged.
     */
    override fun navigateToCashbackOverview(
        shouldClearBackStack: Boolean,
        forceUpdateData: Boolean,
        selectedTab: CashbackTabFragmentTypes,
        popUpToDestinationId: Int?
    ) {
        // clearBackstack in the directions is the inverse of shouldClearBackStack, while singleTop
        // in the nav options takes it unchanged. Example: shouldClearBackStack true sends
        // clearBackstack false and singleTop true.
        navigator.logNavigation(
            NavigateByNavDirectionsWithData(
                PaymentActionsHolder.actionNavigateToCashbackOverview(
                    startOnOffersTab = selectedTab,
                    clearBackstack = !shouldClearBackStack,
                    fromDeeplink = forceUpdateData
                ),
                NavOptionsFactory.createNavOptions(
                    singleTop = shouldClearBackStack,
                    popUpTo = popUpToDestinationId
                )
            )
        )
    }

    /**
     * showExternal is always false on this route.
     */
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
     * Enters the SSO auth graph at ssoLoginFragment. It passes the cashback activation graph id as
     * graphId, the Cashback feature, canGoBack true and the email login type.
     */
    override fun navigateToCashbackSsoLogin() {
        navigator.logNavigation(
            NavigateWithAlternateStartDestination(
                nodeId = R.id.nav_graph_sso_auth,
                startDestination = R.id.ssoLoginFragment,
                navDirections = SsoHolder.actionNavigateToSsoLogin(
                    graphId = R.id.nav_graph_cashback_activation,
                    ssoFeature = SsoFeatureType.Cashback,
                    canGoBack = true,
                    ssoLoginType = SsoLoginType.Email
                )
            )
        )
    }

    /**
     * Both optional ids may be null and are passed positionally after the transaction id.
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
     * uses ChargebackDirections for the same destination from inside the chargeback graph.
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
                ChargebackDirections.actionNavigateToChargeback(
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
     * The action takes phoneNumber before pinToken, and hasContactButton before hasBackButton.
     * Both orders differ from the parameter list, so the positional call must be checked if either
     * side changes.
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

    override fun navigateToConnectionErrorFromOnboarding() {
        // Each connection error route takes its directions from the holder of the screen it starts
        // from.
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
     * Locked accounts (SOFTLOCK or HARDLOCK) are diverted. The ?.let always runs in that branch,
     * because state equals one of the two values there.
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
     * Same lock check. Otherwise the contact graph starts at the permission decline screen, but it
     * is entered with ContactActivationNavDirections, the same directions
     * navigateToContactActivation uses.
     */
    override fun navigateToContactDeclineFragment(state: AccountState?, contactBookEntry: ContactBookEntryEnum) {
        if (state == AccountState.HARDLOCK || state == AccountState.SOFTLOCK) state?.let { navigateToAccountLockedFragment(it, null) } else {
            navigator.logNavigation(
                NavigateWithAlternateStartDestination(
                    nodeId = R.id.nav_graph_contact,
                    startDestination = R.id.contactPermissionDeclineFragment,
                    navDirections = ContactActivationNavDirections(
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

    override fun navigateToContactListFragment(
        state: AccountState?,
        contactBookEntry: ContactBookEntryEnum,
        amount: String?,
        shouldClearBackStack: Boolean
    ) {
        // Same lock check. The list is always opened with isEntryPointBottomSheet false, and
        // shouldClearBackStack only reaches the nav options.
        if (state == AccountState.HARDLOCK || state == AccountState.SOFTLOCK) state?.let { navigateToAccountLockedFragment(it, null) } else {
            navigator.logNavigation(
                NavigateWithAlternateStartDestination(
                    nodeId = R.id.nav_graph_contact,
                    startDestination = R.id.contactListFragment,
                    navDirections = ContactListNavDirections(
                        isEntryPointBottomSheet = false,
                        contactBookEntry = contactBookEntry,
                        amount = amount
                    ),
                    NavOptionsFactory.createNavOptionsFor(shouldClearBackStack)
                )
            )
        }
    }

    override fun navigateToContactMessageFragment(
        phoneNumber: String,
        id: String?,
        shouldClearBackStack: Boolean
    ) {
        // Enters the contact graph at contactMessageFragment, and id reaches the screen as
        // contractNumber.
        navigator.logNavigation(
            NavigateWithAlternateStartDestination(
                nodeId = R.id.nav_graph_contact,
                startDestination = R.id.contactMessageFragment,
                navDirections = PaymentActionsHolder.actionNavigateToContactMessageScreen(
                    phoneNumber = phoneNumber,
                    contractNumber = id,
                ),
                navOptions = NavOptionsFactory.createNavOptionsFor(shouldClearBackStack)
            )
        )
    }

    /**
     * Two commands, start destination first. The personal data graph is pointed at
     * ssoPreFillingDataFragment, and then the prefilling action is posted with isPrefillingLoading
     * false.
     */
    override fun navigateToContinueSsoPreFillingData() {
        navigator.logNavigation(
            StartDestinationForNodeData(
                nodeId = R.id.nav_graph_sign_up_personal_data,
                startDestination = R.id.ssoPreFillingDataFragment,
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
            nodeId = R.id.nav_graph_sign_up_in_creation_security,
            startDestination = R.id.accountProgressInCreationSecurityFragment,
            navDirections = SignUpDirections.actionNavigateToDirectPasswordInput(true)
        )

        navigator.logNavigation(
            NavigateByNavDirectionsWithData(
                VideoIdentCompanionHolder.actionNavigateToDirectPasswordInput(true)
            )
        )
    }

    /**
     * stepCountChanged is the inverse of shouldClearBackStack, which itself goes to the nav
     * options. transferAmount may be null.
     */
    override fun navigateToDirectPayment(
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
                NavOptionsFactory.createNavOptionsFor(shouldClearBackStack)
            )
        )
    }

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
     * The address editor is opened with isProfileDataScreenEntryPoint false. The name editor below
     * passes true.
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

    /**
     * The two positional flags are fixed to false and true.
     */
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
     * EditNameIdentLoadingArguments is used directly as the directions object. isFromVideoIdent
     * and canGoBack are always false on this route.
     */
    override fun navigateToEditNameIdentLoading(
        companyId: String,
        transactionId: String,
        externalId: String
    ) {
        navigator.logNavigation(
            NavigateByNavDirectionsWithData(
                EditNameIdentLoadingArguments(
                    companyId = companyId,
                    transactionId = transactionId,
                    externalId = externalId,
                    isFromVideoIdent = false,
                    canGoBack = false
                )
            )
        )
    }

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
     * withPopUpTo only reaches the nav options. navigateToFinhubAccountDetail follows the same
     * pattern.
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
     * The URL goes into a NavigateToExternalApp command unchanged. No parsing or checking happens
     * here.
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
     * Both date bounds may be null, while serverTime is required. All five values go in
     * positionally in their declared order.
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
     * A non-null popupId builds options that pop up to that destination inclusively. A null
     * popupId sends no nav options at all.
     */
    override fun navigateToGoldClubInformation(popupId: Int?) {
        navigator.logNavigation(
            NavigateByNavDirectionsWithData(
                navDirections = ActionOnlyNavDirections(R.id.action_navigateToGoldClubInformation),
                navOptions = popupId?.let {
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
     * Missing ids become -1 and the toolbar title is empty. Example: articleId 7 with a null
     * sectionId produces section -1 and article 7.
     */
    override fun navigateToHelpCenterSectionOrArticleList(articleId: Long?, sectionId: Long?) {
        navigator.logNavigation(NavigateByNavDirectionsWithData(
            navDirections = ActionNavigateToHelpCenterSectionsAndArticlesFragment("", sectionId ?: -1, articleId ?: -1)
        ))
    }

    /**
     * Passes the caller's title and both ids as given, with no -1 fallback.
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

    override fun navigateToHintsOverview() =
        navigator.logNavigation(
            NavigateByIdData(
                id = R.id.action_navigateToHintsOverview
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
     * withPopUpTo goes into the directions here rather than into nav options, unlike most methods
     * with that flag.
     */
    override fun navigateToIndividualDailyLimits(withPopUpTo: Boolean) {
        navigator.logNavigation(
            NavigateByNavDirectionsWithData(
                navDirections = ActionNavigateToIndividualDailyLimit(withPopUpTo)
            )
        )
    }

    /**
     * withPopUpTo is used twice: as isEditSettings, and inverted as the singleTop flag, with
     * popupTo as the popUpTo value. Example: withPopUpTo true gives isEditSettings true and
     * singleTop false.
     */
    override fun navigateToIndividualOverdraftActivation(
        setting: OverdraftEntity,
        withPopUpTo: Boolean,
        popupTo: Int?
    ) {
        navigator.logNavigation(
            NavigateByNavDirectionsWithData(
                navDirections = ActionNavigateToIndividualOverdraftActivation(
                    overdraftSetting = setting,
                    isEditSettings = withPopUpTo
                ),
                navOptions = NavOptionsFactory.createNavOptions(!withPopUpTo, popupTo)
            )
        )
    }

    /**
     * Same inversion as the activation route, with no popUpTo value.
     */
    override fun navigateToIndividualOverdraftHint(setting: OverdraftEntity, withPopUpTo: Boolean) {
        navigator.logNavigation(
            NavigateByNavDirectionsWithData(
                navDirections = ActionNavigateToIndividualOverdraftHint(
                    overdraftSetting = setting,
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
        // inclusive is false here, while most PopFirstAndNavigate calls in this class pass true.
        // withPopUpTo only feeds the nav options.
        navigator.logNavigation(
            PopFirstAndNavigate(
                navDirections = ActionNavigateToInternalAccountDetail(accountNumber),
                idsToPop = popUpToId,
                inclusive = false,
                navOptions = NavOptionsFactory.createNavOptionsFor(withPopUpTo)
            )
        )
    }

    override fun navigateToInterstitial(
        type: FinhubInterstitialType,
        bankName: String,
        investmentType: InvestmentType,
        deepLink: String
    ) {
        // The arguments are passed as type, investmentType, bankName and deepLink, which is not
        // the declared parameter order.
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
                    offeringId
                )
            )
        )
    }

    override fun navigateToInvestmentOfferingRelegi(offerId: String) {
        navigator.logNavigation(
            NavigateByNavDirectionsWithData(
                navDirections = ActionNavigateToInvestmentOfferingRelegi(
                    offerId = offerId
                )
            )
        )
    }

    /**
     * pocketAccountNumber reaches the screen as pocketNumber and may be null.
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

    override fun navigateToLegiSelectionFromPersonalProgress(
        openedFromManualActionButton: Boolean,
        providers: List<String>
    ) {
        // The provider strings are wrapped in LegiProviders. The legitimation graph starts at
        // accountLegiSelectionFragment, and two fixed true flags follow.
        navigator.logNavigation(
            NavigateWithAlternateStartDestination(
                nodeId = R.id.nav_graph_sign_up_legitimation,
                startDestination = R.id.accountLegiSelectionFragment,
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

    override fun navigateToLogin() =
        navigator.logNavigation(
            NavigateByIdData(
                id = R.id.action_navigateToLogin
            )
        )

    override fun navigateToMaintenanceFullscreenPage(
        maintenanceInformation: MaintenanceInformation,
        enableSlideAnimation: Boolean
    ) {
        // With enableSlideAnimation the page slides in and out horizontally on both push and pop.
        // Without it, no nav options are sent.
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

    override fun navigateToMessage(ticketId: Long, humanReadableTicketId: String?) {
        navigator.logNavigation(NavigateByNavDirectionsWithData(
            navDirections = NavigateToMessageArgs(
                ticketId,
                humanReadableTicketId
            )
        ))
    }

    override fun navigateToMessageBottomSheetDialog(ticketId: Long, pendingTicketId: String) {
        // The action takes pendingTicketId first and ticketId second, the reverse of the parameter
        // order.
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
        // Locked accounts go to the locked screen. Otherwise the money transfer graph starts at
        // moneyTransferStartFragment with directions from SubAccountCreationFragmentCompanion, and
        // all five caller values are passed by name.
        if (accountState == AccountState.SOFTLOCK || accountState == AccountState.HARDLOCK) {
            accountState?.let { navigateToAccountLockedFragment(it, null) }
        } else {
            val moneyTransferStartDirections = SubAccountCreationFragmentCompanion.createMoneyTransferAction(
                transferType = transferType,
                receiver = receiver,
                iban = iban,
                usageText = usageText,
                startedFrom = startedFrom
            )

            navigator.logNavigation(
                NavigateWithAlternateStartDestination(
                    nodeId = R.id.nav_graph_money_transfer,
                    startDestination = R.id.moneyTransferStartFragment,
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
        // Same lock check. The overview directions are positional: receiver, iban, transferType,
        // bankName, usageText, paymentId. That order differs from the parameter list.
        if (accountState == AccountState.SOFTLOCK || accountState == AccountState.HARDLOCK) {
            accountState?.let { navigateToAccountLockedFragment(it, null) }
        } else {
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
                    nodeId = R.id.nav_graph_money_transfer,
                    startDestination = R.id.moneyTransferOverviewFragment,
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
        // Same lock check. receiver, iban and startedFrom are always null here, and
        // purposeOfTransfer travels as usageText.
        if (accountState == AccountState.SOFTLOCK || accountState == AccountState.HARDLOCK) {
            accountState?.let { navigateToAccountLockedFragment(it, null) }
        } else {
            val moneyTransferSelectOwnAccountDirections = SubAccountCreationFragmentCompanion.createMoneyTransferAction(
                transferType = transferType,
                receiver = null,
                iban = null,
                startMoneyTransferFromDetails = startMoneyTransferFromAccountDetail,
                usageText = purposeOfTransfer,
                startedFrom = null
            )

            navigator.logNavigation(
                NavigateWithAlternateStartDestination(
                    nodeId = R.id.nav_graph_money_transfer,
                    startDestination = R.id.moneyTransferSelectOwnAccountFragment,
                    navDirections = moneyTransferSelectOwnAccountDirections
                )
            )
        }
    }

    override fun navigateToMoneyTransferTemplates(
        transferType: TransferType,
        state: AccountState?,
        selectedTemplateId: String?,
    ) {
        // Same lock check. The ?: Unit only gives the branch a type; state is never null inside
        // it.
        if (state == AccountState.SOFTLOCK || state == AccountState.HARDLOCK) {
            state?.run {
                navigateToAccountLockedFragment(state, null)
            } ?: Unit
        } else {
            // Enters the money transfer graph at the template list, with an optional preselected
            // template id.
            navigator.logNavigation(
                NavigateWithAlternateStartDestination(
                    nodeId = R.id.nav_graph_money_transfer,
                    startDestination = R.id.moneyTransferTemplateListFragment,
                    navDirections = NavGraphDirections.createMoneyTransferAction(transferType, selectedTemplateId = selectedTemplateId),
                ),
            )
        }
    }

    override fun navigateToMultiStepScreen() {
        navigator.logNavigation(
            NavigateByNavDirectionsWithData(
                navDirections = NavGraphDirections.createNavAction(R.id.action_navigateToMultiStepParentFragment),
            ),
        )
    }

    override fun navigateToMultibankingInformation(multibankingInfoBehaviour: MultibankingInfoBehaviour) {
        navigator.logNavigation(
            NavigateByNavDirectionsWithData(navDirections = ActionNavigateToMultiBankingInfo(multibankingInfoBehaviour)),
        )
    }

    /**
     * Both the bundle and the nav options may be null and are passed on unchanged with the
     * next-step action id.
     */
    override fun navigateToNextAccountStep(
        navOptions: NavOptions?,
        arguments: Bundle?,
    ) {
        navigator.logNavigation(
            NavigateByIdData(
                id = R.id.action_navigateToNextAccountStep,
                bundle = arguments,
                navOptions = navOptions,
            ),
        )
    }

    override fun navigateToNotNativeFeaturePinVerification(
        confirmationMethod: String?,
        confirmationUrl: String,
        confirmationSystem: String,
        callbackDeeplink: String,
        confirmationText: String,
    ) {
        navigator.logNavigation(
            NavigateByNavDirectionsWithData(
                navDirections =
                    ActionNavigateToNotNativePinVerification(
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
                navDirections = NavGraphDirections.createNavAction(R.id.action_navigateToNotificationCenter),
            ),
        )
    }

    override fun navigateToOnboarding() {
        navigator.logNavigation(
            NavigateByNavDirectionsWithData(
                navDirections = ActionOnlyNavDirections(R.id.action_navigateToOnboarding),
            ),
        )
    }

    /**
     * showCloseButton is used twice: as hasBackButton, and inverted as the singleTop flag of the
     * nav options, with popUpToId as popUpTo. Example: showCloseButton true gives hasBackButton
     * true and singleTop false.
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
        navigator.logNavigation(
            NavigateByNavDirectionsWithData(
                navDirections =
                    ActionNavigateToOverdraftActivation(
                        accountNumber = accountNumber,
                        settingsId = settingsId,
                        requestableMax = requestableMax,
                        overdraftInterestRate = interestRate,
                        employment = employmentInformation,
                        hasBackButton = showCloseButton,
                        isManualOverdraft = isManualOverdraft,
                        consentNeeded = consentNeeded,
                    ),
                navOptions = NavOptionsFactory.createNavOptions(!showCloseButton, popUpToId),
            ),
        )
    }

    override fun navigateToOverdraftAdvertiseSalaryAccountBottomSheet() {
        navigator.logNavigation(
            NavigateByNavDirectionsWithData(
                navDirections = NavGraphDirections.createNavAction(R.id.action_navigateToAdvertiseSalaryAccountBottomSheet),
            ),
        )
    }

    /**
     * The nav options flag is the inverse of showBackButton. For example, a screen with a back
     * button gets NavOptionsFactory.createNavOptionsFor(false).
     */
    override fun navigateToOverdraftFinancialFlexibility(showBackButton: Boolean) {
        navigator.logNavigation(
            NavigateByNavDirectionsWithData(
                navDirections =
                    ActionNavigateToOverdraftFinancialFlexibility(
                        showBackButton,
                    ),
                navOptions = NavOptionsFactory.createNavOptionsFor(!showBackButton),
            ),
        )
    }

    override fun navigateToOverdraftRejection(
        retryTime: String?,
        upgradeFailed: Boolean,
        popUpToIds: List<Int>,
        startNewFlow: Boolean,
    ) {
        // The nav options get the inverse of startNewFlow. The listed ids are popped with
        // inclusive true before the rejection screen opens.
        navigator.logNavigation(
            PopFirstAndNavigate(
                navDirections =
                    ActionNavigateToOverdraftRejectionFragment(
                        retryTimeString = retryTime,
                        upgradeFailed = upgradeFailed,
                    ),
                navOptions = NavOptionsFactory.createNavOptionsFor(!startNewFlow),
                idsToPop = popUpToIds,
                inclusive = true,
            ),
        )
    }

    override fun navigateToOverdraftSettings(
        accountNumber: String,
        idsToPop: List<Int>,
        showBackButton: Boolean,
    ) {
        // showBackButton goes to the screen unchanged and inverted into the nav options. The
        // listed ids are popped inclusively first.
        navigator.logNavigation(
            PopFirstAndNavigate(
                navDirections =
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
                navDirections = NavGraphDirections.createNavAction(R.id.action_navigateToOverview),
            ),
        )
    }

    override fun navigateToPDFViewer(
        absoluteFilePath: String,
        fallbackDownloadUrl: String?,
        title: String,
        fileName: String?,
    ) {
        navigator.logNavigation(
            NavigateByNavDirectionsWithData(
                navDirections =
                    NavigateToPdfViewerAction(
                        pdfFilePath = absoluteFilePath,
                        fallbackURL = fallbackDownloadUrl,
                        title = title,
                        fileName = fileName,
                    ),
            ),
        )
    }

    override fun navigateToPairedAccountChangePinTextReset() {
        navigator.logNavigation(
            NavigateByNavDirectionsWithData(
                navDirections = ActionOnlyNavDirections(R.id.action_navigateToPairedAccountCreationReset),
            ),
        )
    }

    /**
     * Start destination first: the paired account reset graph is pointed at
     * pairedAccountResetTextChangePinFragment, and then the reset action is posted.
     */
    override fun navigateToPairedAccountPinReset() {
        navigator.logNavigation(
            StartDestinationForNodeData(
                R.id.nav_graph_paired_account_reset,
                R.id.pairedAccountResetTextChangePinFragment,
            ),
        )
        navigator.logNavigation(
            NavigateByNavDirectionsWithData(
                navDirections = ActionOnlyNavDirections(R.id.action_navigateToPairedAccountResetV2),
            ),
        )
    }

    override fun navigateToPairingBiometrics() {
        navigator.logNavigation(
            NavigateByNavDirectionsWithData(
                navDirections = ActionOnlyNavDirections(R.id.action_navigateToPairingBiometrics),
            ),
        )
    }

    override fun navigateToPairingCardCode(
        phoneNumber: String,
        pairingUuid: String,
    ) {
        navigator.logNavigation(
            NavigateByNavDirectionsWithData(
                navDirections =
                    ActionNavigateToPairingCardCode(
                        pairingUuid = pairingUuid,
                        phoneNumber = phoneNumber,
                        showWelcomeBackText = true,
                        showCardLabel = true,
                    ),
            ),
        )
    }

    override fun navigateToPairingNecessary(
        phoneNumber: String,
        pairingUuid: String,
    ) {
        navigator.logNavigation(
            NavigateByNavDirectionsWithData(
                navDirections =
                    ActionNavigateToPairingNecessary(
                        pairingUuid = pairingUuid,
                        phoneNumber = phoneNumber,
                    ),
            ),
        )
    }

    override fun navigateToPairingPhoneLinked(
        entryPoint: LoginVerificationEntryPoint,
        loadAddressInfo: Boolean,
    ) {
        // Each verification entry point has its own generated action class with the same three
        // arguments, and showWelcomeBack and isPairingBiometricsActive are false for both. The
        // when is an expression, so a new LoginVerificationEntryPoint value needs a branch here
        // before the code compiles.
        navigator.logNavigation(
            NavigateByNavDirectionsWithData(
                navDirections =
                    when (entryPoint) {
                        LoginVerificationEntryPoint.PhoneNumberVerification ->
                            NavigateToPairingPhoneLinkedAction(
                                showWelcomeBack = false,
                                isPairingBiometricsActive = false,
                                loadAddressInfo = loadAddressInfo,
                            )

                        LoginVerificationEntryPoint.Biometrics ->
                            ActionNavigateToPairingPhoneLinked(
                                showWelcomeBack = false,
                                isPairingBiometricsActive = false,
                                loadAddressInfo = loadAddressInfo,
                            )
                    },
            ),
        )
    }

    override fun navigateToPairingPhoneNumberVerification(
        phoneNumber: String,
        pairingUuid: String,
        validUntilMillis: Long?,
    ) {
        // A null validUntilMillis becomes 0L in blockedUntil. Both text and label flags are fixed
        // to true.
        navigator.logNavigation(
            NavigateByNavDirectionsWithData(
                navDirections =
                    NavigateToPairingPhoneNumberVerificationAction(
                        pairingUuid = pairingUuid,
                        phoneNumber = phoneNumber,
                        blockedUntil = validUntilMillis ?: 0L,
                        showWelcomeBackText = true,
                        showCardLabel = true,
                    ),
            ),
        )
    }

    override fun navigateToPasswordChange() {
        navigator.logNavigation(
            NavigateByNavDirectionsWithData(
                navDirections = NavGraphDirections.createNavAction(R.id.action_navigateToPasswordChange),
            ),
        )
    }

    /**
     * Seven entry points, split over two branches, lead to the generic password reset action.
     * PasswordChange and AccountClosure each open their own information screen. Every
     * branch forwards entryPoint to the screen.
     */
    override fun navigateToPasswordReset(entryPoint: PasswordResetEntryPoint) {
        when (entryPoint) {
            PasswordResetEntryPoint.PasswordResetFromInvestmentOfferingMoneyTransferPayIn,
            PasswordResetEntryPoint.PinResetFromInvestmentOfferingMoneyTransfer,
            PasswordResetEntryPoint.PinResetFromMoneyTransfer,
            -> NavigateToPasswordResetAction(
                entryPoint = entryPoint,
            ).run {
                navigator.logNavigation(
                    NavigateByNavDirectionsWithData(
                        navDirections = this,
                    ),
                )
            }

            // ChangePhoneNumberPasswordResetInformationAction is an import alias of the
            // password-change package's ActionNavigateToPasswordResetInformation. The
            // AccountClosure branch uses the class of the same name from the closure package.
            PasswordResetEntryPoint.PasswordChange ->
                ChangePhoneNumberPasswordResetInformationAction(entryPoint).run {
                    navigator.logNavigation(
                        NavigateByNavDirectionsWithData(
                            navDirections = this,
                        ),
                    )
                }

            PasswordResetEntryPoint.AccountClosure,
            -> ActionNavigateToPasswordResetInformation(entryPoint).run {
                navigator.logNavigation(
                    NavigateByNavDirectionsWithData(
                        navDirections = this,
                    ),
                )
            }

            PasswordResetEntryPoint.MoneyTransfer,
            PasswordResetEntryPoint.EditPlannedTransactions,
            PasswordResetEntryPoint.JointAccountClosure,
            PasswordResetEntryPoint.IndividualDailyLimits,
            -> NavigateToPasswordResetAction(
                entryPoint = entryPoint,
            ).run {
                navigator.logNavigation(
                    NavigateByNavDirectionsWithData(
                        navDirections = this,
                    ),
                )
            }
        }
    }

    override fun navigateToPendingAccountChange() {
        navigator.logNavigation(
            NavigateByNavDirectionsWithData(
                navDirections = ActionOnlyNavDirections(R.id.action_navigateToPendingAccountChange),
            ),
        )
    }

    override fun navigateToPersonalData() {
        navigator.logNavigation(
            NavigateByNavDirectionsWithData(
                navDirections = NavigateToPersonalDataAction(isAutoTransferSuccessful = false),
            ),
        )
    }

    /**
     * The given ids are popped with inclusive true before the personal data action is posted.
     */
    override fun navigateToPersonalDataFromPinVerification(idsToPop: List<Int>) {
        navigator.logNavigation(
            PopFirstAndNavigate(
                navDirections = ActionOnlyNavDirections(R.id.action_navigateToPersonalData),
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
                navDirections =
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
                navDirections =
                    ActionNavigateToPhoneNumberChange(
                        oldPhoneNumber = phoneNumber,
                        hasContactButton = showContactsOption,
                        is2fa = is2fa,
                    ),
            ),
        )
    }

    override fun navigateToPinChangeFlow(changeExistingPin: Boolean) {
        navigator.logNavigation(
            NavigateByNavDirectionsWithData(
                navDirections = ActionNavigateToPinChange(changeExistingPin),
            ),
        )
    }

    /**
     * CardActivationConfirmationPinChange is an alias of the card activation package's pin change
     * action, not the ActionNavigateToPinChange used by navigateToPinChangeFlow. Only the two ids
     * come from the caller, followed by false, false and null.
     */
    override fun navigateToPinChangeFromCardActivationConfirmation(
        cardActivationUuid: String,
        recipientId: Long,
    ) {
        navigator.logNavigation(
            NavigateByNavDirectionsWithData(
                navDirections =
                    CardActivationConfirmationPinChange(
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
                navDirections = NavGraphDirections.createNavAction(R.id.action_navigateToPinReset),
            ),
        )
    }

    /**
     * Enters the pin reset graph at pinResetNewPinFragment. navigateToPinResetFlow uses the same
     * action id with no alternate start.
     */
    override fun navigateToPinResetWithPinResetFragment() {
        navigator.logNavigation(
            NavigateWithAlternateStartDestination(
                nodeId = R.id.nav_graph_pin_reset,
                startDestination = R.id.pinResetNewPinFragment,
                navDirections = ActionOnlyNavDirections(R.id.action_navigateToPinReset),
            ),
        )
    }

    override fun navigateToPinVerification(
        accountItem: AccountItem,
        pinVerificationEntryPoint: PinVerificationEntryPoint,
    ) {
        // Each entry point is mapped to the pin verification directions of its own settings
        // package, written with full names because several classes share a simple name. Every
        // branch passes the same four arguments, and the exhaustive when expression forces a
        // branch for any new entry point.
        navigator.logNavigation(
            NavigateByNavDirectionsWithData(
                navDirections =
                    when (pinVerificationEntryPoint) {
                        PinVerificationEntryPoint.AddressChange ->
                            de.talrato.c24.pages.profile.settings.editaddress.ActionNavigateToPinVerification(
                                accountItem = accountItem,
                                pinVerificationEntryPoint = pinVerificationEntryPoint,
                                callResetPassword = false,
                                showWelcomeBackText = true,
                            )

                        PinVerificationEntryPoint.EmailChange ->
                            de.talrato.c24.pages.profile.settings.editemail.NavigateToPinVerificationDirections(
                                accountItem = accountItem,
                                pinVerificationEntryPoint = pinVerificationEntryPoint,
                                callResetPassword = false,
                                showWelcomeBackText = true,
                            )

                        PinVerificationEntryPoint.BranchSelection ->
                            de.talrato.c24.pages.profile.settings.branchselection.ActionNavigateToPinVerification(
                                accountItem = accountItem,
                                pinVerificationEntryPoint = pinVerificationEntryPoint,
                                callResetPassword = false,
                                showWelcomeBackText = true,
                            )

                        PinVerificationEntryPoint.Tax ->
                            de.talrato.c24.pages.profile.settings.edittaxinformation.NavigateToPinVerificationAction(
                                accountItem = accountItem,
                                pinVerificationEntryPoint = pinVerificationEntryPoint,
                                callResetPassword = false,
                                showWelcomeBackText = true,
                            )

                        PinVerificationEntryPoint.Employment ->
                            PinVerificationNavArgs(
                                accountItem = accountItem,
                                pinVerificationEntryPoint = pinVerificationEntryPoint,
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
                navDirections =
                    ActionNavigateToPlannedTransactionDetails(
                        id,
                        isRealTimeTransferTypeSelected,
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
        // Only HARDLOCK leads to the locked screen; SOFTLOCK and null both navigate. inclusive is
        // reused as hasBackButton and as the singleTop flag. Example: SOFTLOCK with inclusive true
        // opens planned transactions with a back button.
        if (accountState != AccountState.HARDLOCK || accountState == null) {
            navigator.logNavigation(
                NavigateByNavDirectionsWithData(
                    navDirections =
                        ActionNavigateToPlannedTransactions(
                            plannedTransactionType = plannedTransactionEnum,
                            hasBackButton = inclusive,
                        ),
                    navOptions = NavOptionsFactory.createNavOptions(inclusive, popToUp),
                ),
            )
        } else {
            navigateToAccountLockedFragment(accountState, null)
        }
    }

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
            // The command is built first and posted from also. The effect is the same as passing
            // it to logNavigation directly.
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
        // Same lock rule as pocket creation, then the pocket money transfer directions with the
        // four caller values.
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
        if (state == AccountState.SOFTLOCK || state == AccountState.HARDLOCK && state != null) {
            navigateToAccountLockedFragment(state, null)
        } else {
            // Enters the pocket money transfer graph at the amount screen.
            // preselectedAccountNumber is the fifth, optional directions argument.
            NavigateWithAlternateStartDestination(
                nodeId = R.id.nav_graph_pocket_money_transfer,
                startDestination = R.id.pocketMoneyTransferAmountFragment,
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
        // The nav options always get true, and the listed ids are popped with inclusive false
        // before the settings screen opens.
        val navOptions = NavOptionsFactory.createNavOptionsFor(true)

        PopFirstAndNavigate(
            navDirections = action,
            idsToPop = popUpToId,
            inclusive = false,
            navOptions = navOptions,
        ).also { navigator.logNavigation(it) }
    }

    // Post Ident
    override fun navigateToPostIdent(isAfterOpenAccount: Boolean) {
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
        val navAction = createNavAction(
            PaymentActionsHolder,
            R.id.action_navigateToProfile
        )
        NavigateByNavDirectionsWithData(
            navDirections = navAction,
            navOptions = if (popToProfile) NavOptionsFactory.createNavOptionsFor(false) else null,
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
        // Both branches open the coupon code screen with true. The two action classes share a
        // simple name, so the shortened sign-up one is written with its full package.
        val navDirections = when (entryPoint) {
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
        val navAction = createNavAction(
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
        // openFromTabNavigation is the inverse of clearBackStack. createNavOptions receives only
        // the flag, with no popUpTo value.
        NavigateByNavDirectionsWithData(
            StartPageQuickActionsDirections(
                openFromTabNavigation = !clearBackStack,
            ),
            navOptions = NavOptionsFactory.createNavOptions(clearBackStack)
        ).also { navigator.logNavigation(it) }
    }

    // Receive Money
    override fun navigateToReceiveMoneyBottomSheet(
        accountQrCodeBottomSheetData: AccountQrCodeBottomSheetData,
        isSharedAccount: Boolean,
        accountNumber: String,
        accountType: String,
    ) {
        // The positional order is data, accountType, accountNumber, isSharedAccount, which differs
        // from the parameter list.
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
     * A null response is handed to the loading screen unchanged.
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
            createNavAction(
                PaymentActionsHolder,
                R.id.action_navigateToRoundingUpInfo
            )
        ).also { navigator.logNavigation(it) }
    }

    // Salary Split Rule
    override fun navigateToSalarySplitInfoFragment() {
        NavigateByNavDirectionsWithData(
            createNavAction(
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
            createNavAction(
                PaymentActionsHolder,
                R.id.action_navigateToSavingsRuleOverview
            )
        ).also { navigator.logNavigation(it) }
    }

    // Security
    override fun navigateToSecurityAccountDetail(accountNumber: String, popToAccount: Boolean) {
        // popToAccount only reaches the nav options.
        NavigateByNavDirectionsWithData(
            ActionNavigateToSecurityAccountDetail(accountNumber),
            navOptions = NavOptionsFactory.createNavOptionsFor(popToAccount)
        ).also { navigator.logNavigation(it) }
    }

    override fun navigateToSecurityBiometrics() {
        NavigateByIdData(R.id.action_navigateToSecurityBiometricsFragment)
            .also { navigator.logNavigation(it) }
    }

    override fun navigateToSecurityLock(entryPoint: NavigationEntryPoint) {
        // Every branch targets the same security lock action id. ROUNDING_UP_RULE,
        // SALARY_SPLIT_RULE, SETTINGS and SHORTCUT get the directions from the
        // PaymentActionsHolder helper, and every other entry point gets plain
        // ActionOnlyNavDirections. The exhaustive when needs a branch for each new entry point.
        val navAction = when (entryPoint) {
            NavigationEntryPoint.ADVERTISEMENT,
            NavigationEntryPoint.TILE,
            NavigationEntryPoint.MENU,
            NavigationEntryPoint.DASHBOARD -> ActionOnlyNavDirections(R.id.action_navigateToSecurityLock)

            NavigationEntryPoint.ROUNDING_UP_RULE,
            NavigationEntryPoint.SALARY_SPLIT_RULE -> createNavAction(
                PaymentActionsHolder,
                R.id.action_navigateToSecurityLock
            )

            NavigationEntryPoint.NOTIFICATION,
            NavigationEntryPoint.PUSH_NOTIFICATION,
            NavigationEntryPoint.REMEMBER_ME,
            NavigationEntryPoint.RESET_PASSWORD,
            NavigationEntryPoint.PairedLogin,
            NavigationEntryPoint.SignUpPhoneNumberVerification,
            NavigationEntryPoint.UnpairedAccountResetPhoneNumberVerification,
            NavigationEntryPoint.TspResetCardCode -> ActionOnlyNavDirections(R.id.action_navigateToSecurityLock)

            NavigationEntryPoint.SETTINGS -> createNavAction(
                PaymentActionsHolder,
                R.id.action_navigateToSecurityLock
            )

            NavigationEntryPoint.TRANSFER -> ActionOnlyNavDirections(R.id.action_navigateToSecurityLock)

            NavigationEntryPoint.SHORTCUT -> createNavAction(
                PaymentActionsHolder,
                R.id.action_navigateToSecurityLock
            )
        }
        NavigateByNavDirectionsWithData(navAction)
            .also { navigator.logNavigation(it) }
    }

    override fun navigateToSecurityPassword() {
        // All three flags are fixed: true, true and false.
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
        // enableContactSupportButton. The parameter order is the reverse on both points.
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
        // Same reordering as the set-new-pin route: back button before contact button in the
        // directions. The paired reset confirmation instead puts contact before back.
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
        // popBackStack is inverted for the third directions argument and passed unchanged as
        // singleTop, and a null allowToRemoveParticipants becomes false. Example: popBackStack
        // true sends false to the screen and singleTop true.
        NavigateByNavDirectionsWithData(
            ActionNavigateToSharedAccountAddParticipantsFragment(
                sharedAccountNumber,
                sharedAccountName,
                popBackStack.not(),
                allowToRemoveParticipants?: false
            ),
            navOptions = NavOptionsFactory.createNavOptionsFor(singleTop = popBackStack)
        ).also { navigator.logNavigation(it) }
    }

    override fun navigateToSharedAccountInvitation(
        accountNumber: String,
        accountName: String,
        enableContactButton: Boolean,
    ) {
        // accountName goes before accountNumber in the directions, the reverse of the parameters.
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
        // The listed ids are popped inclusively, and no nav options are sent.
        PopFirstAndNavigate(
            navDirections = ActionNavigateToSharedAccountParticipantsFragment(accountNumber, showRemoveOptions),
            idsToPop = idsToPop,
            inclusive = true,
        ).also { navigator.logNavigation(it) }
    }

    override fun navigateToShortenedSignUpPhoneNumberInput(
        fullName: String,
        phoneNumber: String,
        source: String,
        leadToken: String,
    ) {
        // The four strings pass through in order, followed by two fixed true flags.
        navigator.logNavigation(
            NavigateByNavDirectionsWithData(
                ActionNavigateToPhoneNumberInput(
                    fullName,
                    phoneNumber,
                    source,
                    leadToken,
                    true,
                    true,
                ),
            ),
        )
    }

    override fun navigateToShortenedSignUpLoading() {
        val navigationAction = ActionNavigateToShortenedSignUpAccountLoadingFragment(true)

        // Enters the personal data graph at shortenedSignUpAccountLoadingFragment with a true
        // flag.
        navigator.logNavigation(
            NavigateWithAlternateStartDestination(
                nodeId = R.id.nav_graph_sign_up_personal_data,
                startDestination = R.id.shortenedSignUpAccountLoadingFragment,
                navDirections = navigationAction,
            ),
        )
    }

    override fun navigateToShortenedSignUpPhoneNumberVerification(
        phoneNumber: String,
        blockedUntilInMillis: Long?,
        shortenedToken: String?,
    ) {
        // A null blockedUntilInMillis becomes 0L, and shortenedToken comes last after two fixed
        // true flags.
        navigator.logNavigation(
            NavigateByNavDirectionsWithData(
                ActionNavigateToShortenedSignUpPhoneNumberVerification(
                    phoneNumber,
                    blockedUntilInMillis ?: 0L,
                    true,
                    true,
                    shortenedToken,
                ),
            ),
        )
    }

    override fun navigateToShortenedSignUpPin(phoneNumber: String, pinToken: String) {
        navigator.logNavigation(
            NavigateByNavDirectionsWithData(
                ActionNavigateToShortenedSignUpPin(
                    phoneNumber,
                    pinToken,
                    false,
                    true,
                ),
            ),
        )
    }

    override fun navigateToSignUp(entryPoint: OnboardingEntryPoint) {
        // The onboarding screen uses the plain sign-up action, while the login screen uses the
        // generated action with true. Both become NavigateByNavDirectionsWithData, and the
        // exhaustive when needs a branch for any new entry point.
        val navigationDirections = when (entryPoint) {
            OnboardingEntryPoint.ON_BOARDING_SCREEN -> {
                val navigationAction = ActionOnlyNavDirections(R.id.action_navigateToSignUp)
                NavigateByNavDirectionsWithData(navigationAction)
            }
            OnboardingEntryPoint.LOGIN_SCREEN -> {
                val navigationAction = ActionNavigateToSignUp(true)
                NavigateByNavDirectionsWithData(navigationAction)
            }
        }

        navigator.logNavigation(navigationDirections)
    }

    override fun navigateToSignUpAddress(entryPoint: AccountSignUpEntryPoint, isAdjustment: Boolean) {
        // Two fixed true flags come first, then isAdjustment and the entry point.
        // navigateToSignUpName below uses the same shape.
        val navigationAction = ActionNavigateToSignUpAddressFragment(
            true,
            true,
            isAdjustment,
            entryPoint,
        )
        navigator.logNavigation(NavigateByNavDirectionsWithData(navigationAction))
    }

    override fun navigateToSignUpEmail(
        entryPoint: AccountSignUpEntryPoint,
        isAdjustment: Boolean,
        leadType: LeadType,
    ) {
        // The email directions come from AccountEmailHolder, with leadType first, then the entry
        // point and isAdjustment.
        val navigationAction = AccountEmailHolder.emailDirections(leadType, entryPoint, isAdjustment)
        navigator.logNavigation(NavigateByNavDirectionsWithData(navigationAction))
    }

    override fun navigateToSignUpFromConnectionError() {
        // Uses the same action id as the onboarding branch of navigateToSignUp(entryPoint).
        val navigationAction = ActionOnlyNavDirections(R.id.action_navigateToSignUp)
        navigator.logNavigation(NavigateByNavDirectionsWithData(navigationAction))
    }

    override fun navigateToSignUpName(entryPoint: AccountSignUpEntryPoint, isAdjustment: Boolean) {
        val navigationAction = ActionNavigateToSignUpNameFragment(
            true,
            true,
            isAdjustment,
            entryPoint,
        )
        navigator.logNavigation(NavigateByNavDirectionsWithData(navigationAction))
    }

    override fun navigateToShortenedSignUpPersonalConfirmation(isShortenedSignUp: Boolean, hasLead: Boolean) {
        // The two leading flags are fixed to false and true, and the caller's two values follow.
        // navigateToSignUpPersonalConfirmation below is this call with both caller values set to
        // false.
        val navigationAction = ActionNavigateToSignUpPersonalConfirmation(
            false,
            true,
            isShortenedSignUp,
            hasLead,
        )

        navigator.logNavigation(NavigateByNavDirectionsWithData(navigationAction))
    }

    override fun navigateToSignUpPersonalConfirmation() {
        val navigationAction = ActionNavigateToSignUpPersonalConfirmation(
            false,
            true,
            false,
            false,
        )
        navigator.logNavigation(NavigateByNavDirectionsWithData(navigationAction))
    }

    override fun navigateToSignUpPhoneNumberInput() {
        val navigationAction = ActionNavigateToPhoneNumberFragment(
            true,
            true,
        )
        navigator.logNavigation(NavigateByNavDirectionsWithData(navigationAction))
    }

    override fun navigateToSignUpPhoneNumberVerification(phoneNumber: String, blockedUntilInMillis: Long?) {
        // A null blockedUntilInMillis becomes 0L, and the last argument is always null.
        val navigationAction = ActionNavigateToPhoneNumberVerification(
            phoneNumber,
            blockedUntilInMillis ?: 0L,
            true,
            true,
            null,
        )

        navigator.logNavigation(NavigateByNavDirectionsWithData(navigationAction))
    }

    override fun navigateToSignUpPin(phoneNumber: String, pinToken: String) {
        val navigationAction = ActionNavigateToPin(
            phoneNumber,
            pinToken,
            false,
            true,
        )

        navigator.logNavigation(NavigateByNavDirectionsWithData(navigationAction))
    }

    override fun navigateToSignUpPinConfirmationFragment(phoneNumber: String, pinToken: String, pin: String) {
        val navigationAction = ActionNavigateToSignUpPinConfirmationFragment(
            phoneNumber,
            pinToken,
            pin,
            true,
            true,
        )

        navigator.logNavigation(NavigateByNavDirectionsWithData(navigationAction))
    }

    override fun navigateToSignupEmployment(isAdjustment: Boolean) {
        val navigationAction = ActionNavigateToSignUpEmploymentFragment(
            true,
            true,
            isAdjustment,
        )

        navigator.logNavigation(
            NavigateByNavDirectionsWithData(navigationAction),
        )
    }

    override fun navigateToSignUpTax(isAdjustment: Boolean) {
        val navigationAction = ActionNavigateToSignUpTaxFragment(
            true,
            true,
            isAdjustment,
        )

        navigator.logNavigation(
            NavigateByNavDirectionsWithData(navigationAction),
        )
    }

    override fun navigateToSignupPersonalData() {
        // Uses R.id.actionNavigateToSignupPersonalData, the same id as
        // navigateToAccountConfirmation and the fallback of
        // navigateToAccountProgress(UserStatusState). navigateAccountResetToPersonalData posts a
        // differently spelled id.
        val navigationAction = ActionOnlyNavDirections(R.id.actionNavigateToSignupPersonalData)
        navigator.logNavigation(NavigateByNavDirectionsWithData(navigationAction))
    }

    override fun navigateToSingleSecurityView(securityId: String) {
        val navigationAction = SingleSecurityAction(securityId)
        navigator.logNavigation(NavigateByNavDirectionsWithData(navigationAction))
    }

    override fun navigateToSingleTransactionReturnBottomSheet(
        id: String,
        transactionDetailData: TransactionDetailData,
        ibanColor: String?,
    ) {
        val navigationAction = ActionNavigateToSingleTransactionBottomSheet(id, transactionDetailData, ibanColor)
        navigator.logNavigation(NavigateByNavDirectionsWithData(navigationAction))
    }

    override fun navigateToSingleTransactionView(
        id: String,
        type: TransactionType,
        extras: Navigator.Extras,
        entryPoint: SingleTransactionEntryPoint,
        data: TransactionHeaderData?,
    ) {
        // Navigates by action id with a bundle from SingleTransactionFragmentArgs. The caller's
        // Navigator.Extras travel as navigatorExtras, and the nav options are explicitly null.
        val navigationAction = NavigateByIdData(
            id = R.id.action_navigateToSingleTransactionFragment,
            bundle = SingleTransactionFragmentArgs(
                id = id,
                type = type,
                entryPoint = entryPoint,
                headerData = data,
            ).toBundle(),
            navOptions = null,
            navigatorExtras = extras,
        )
        navigator.logNavigation(navigationAction)
    }

    override fun navigateToSsoAuth(
        isFromOnboarding: Boolean,
        ssoFeatureType: SsoFeatureType,
        addSsoLoginScreenToBackStack: Boolean,
        entryFragmentId: Int,
        navigateToOverviewScreen: Boolean,
        navigateToBusinessDetails: Boolean,
    ) {
        // The directions are positional: entryFragmentId first, isFromOnboarding last. The nav
        // options get the inverse of isFromOnboarding, so a start from onboarding passes false.
        val navigationAction = SsoAuthDirections(
            entryFragmentId,
            ssoFeatureType,
            navigateToOverviewScreen,
            addSsoLoginScreenToBackStack,
            navigateToBusinessDetails,
            isFromOnboarding,
        )
        val popUpOptions = NavOptionsFactory.createNavOptionsFor(!isFromOnboarding)
        navigator.logNavigation(NavigateByNavDirectionsWithData(navigationAction, popUpOptions))
    }

    override fun navigateToSsoSettings() {
        navigator.logNavigation(
            NavigateByNavDirectionsWithData(
                ActionOnlyNavDirections(R.id.action_navigateToSsoSettings),
            ),
        )
    }

    override fun navigateToSurplusRuleDetails(savingsRuleEntity: SavingsRuleEntity) {
        val navigationAction = SurplusDetailsDirections(savingsRuleEntity)
        navigator.logNavigation(NavigateByNavDirectionsWithData(navigationAction))
    }

    override fun navigateToSystemSecuritySettings(
        context: Context,
        activityResultLauncher: ActivityResultLauncher<Intent>,
    ) {
        // buildProvider.priority is used as the SDK level and compared against the
        // Build.VERSION_CODES constants below.
        val sdkVersion = buildProvider.priority
        // Whether the device offers its own fingerprint enrollment activity
        val settingsName = runCatching {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.component = ComponentName("com.android.settings", ".NewFingerprintInternalActivity")
            // An exception while building or resolving the intent is caught by runCatching and
            // counts as not found. A null result from getOrNull also becomes false.
            intent.resolveActivity(context.packageManager) != null
        }.getOrNull() ?: false
        // Four outcomes. When the fingerprint activity is not found, level R or higher launches
        // biometric enrollment, P up to below R launches fingerprint enrollment, and below P
        // launches security settings. When it is found, the general settings screen is launched.
        // Example: level 29 with no activity gives ACTION_FINGERPRINT_ENROLL.
        if (!settingsName && sdkVersion >= android.os.Build.VERSION_CODES.R) {
            activityResultLauncher.launch(Intent(Settings.ACTION_BIOMETRIC_ENROLL))
        } else if (!settingsName && sdkVersion >= android.os.Build.VERSION_CODES.P && sdkVersion < android.os.Build.VERSION_CODES.R) {
            activityResultLauncher.launch(Intent(Settings.ACTION_FINGERPRINT_ENROLL))
        } else if (!settingsName && sdkVersion < android.os.Build.VERSION_CODES.P) {
            activityResultLauncher.launch(Intent(Settings.ACTION_SECURITY_SETTINGS))
        } else {
            activityResultLauncher.launch(Intent(Settings.ACTION_SETTINGS))
        }
    }

    override fun navigateToTanInfoBottomSheetFragment() {
        navigator.logNavigation(
            NavigateByNavDirectionsWithData(
                ActionOnlyNavDirections(R.id.action_navigateToTanInfoBottomSheetFragment),
            ),
        )
    }

    override fun navigateToTaxCountrySingleChoiceSelection(
        country: AccountCountry?,
        excludeCountriesCodes: List<String>,
    ) {
        // The excluded codes are copied into an array for the directions, and a null country is
        // passed on.
        val navigationAction = TaxCountrySingleChoiceSelectionDirections(
            country,
            excludeCountriesCodes.toTypedArray(),
        )
        navigator.logNavigation(
            NavigateByNavDirectionsWithData(navigationAction),
        )
    }

    override fun navigateToTaxCountryTinInput(isTaxEdit: Boolean, accountCountry: AccountCountry) {
        val navigationAction = ActionNavigateToTaxCountryTinInput(
            accountCountry,
            isTaxEdit,
        )
        navigator.logNavigation(
            NavigateByNavDirectionsWithData(navigationAction),
        )
    }

    override fun navigateToTemporaryBlocked(temporaryBlockedEntryPoint: ChangeEntryPoint) {
        // The entry point picks the blocked screen. CREDIT_TRANSFER and INSTANT_CREDIT_TRANSFER
        // share the pin change screen, both password change variants share one screen, and the
        // financial number and two fraud entries share the data change screen. The when is an
        // expression and must cover every entry point.
        val navDirections = when (temporaryBlockedEntryPoint) {
            ChangeEntryPoint.CREDIT_TRANSFER -> {
                val navigateToTemporaryBlocked =
                    ActionOnlyNavDirections(R.id.action_navigateToPinChangeTemporaryBlocked)
                NavigateByNavDirectionsWithData(navigateToTemporaryBlocked)
            }
            ChangeEntryPoint.INSTANT_CREDIT_TRANSFER -> {
                val navigateToTemporaryBlocked =
                    ActionOnlyNavDirections(R.id.action_navigateToPinChangeTemporaryBlocked)
                NavigateByNavDirectionsWithData(navigateToTemporaryBlocked)
            }
            ChangeEntryPoint.CARD_PIN_CHANGE ->
                NavigateByNavDirectionsWithData(
                    ActionOnlyNavDirections(R.id.action_navigateToCardPinChangeTemporaryBlocked),
                )
            ChangeEntryPoint.ACCOUNT_DELETE ->
                NavigateByNavDirectionsWithData(
                    ActionOnlyNavDirections(R.id.action_navigateToAccountClosureTemporaryBlocked),
                )
            ChangeEntryPoint.PASSWORD_CHANGE_WITHOUT_CARD_CODE ->
                NavigateByNavDirectionsWithData(
                    ActionOnlyNavDirections(R.id.action_navigateToPasswordChangeTemporaryBlocked),
                )
            ChangeEntryPoint.PASSWORD_CHANGE_WITH_CARD_CODE ->
                NavigateByNavDirectionsWithData(
                    ActionOnlyNavDirections(R.id.action_navigateToPasswordChangeTemporaryBlocked),
                )
            ChangeEntryPoint.FINANCIAL_NUMBER_CHANGE,
            ChangeEntryPoint.FRAUD_STOCK_WITHDRAWAL,
            ChangeEntryPoint.FRAUD_DEMAND_DEPOSIT,
            -> NavigateByNavDirectionsWithData(
                ActionOnlyNavDirections(R.id.action_navigateToDataChangeTemporaryBlocked),
            )
            ChangeEntryPoint.FORGOT_PASSWORD ->
                NavigateByNavDirectionsWithData(
                    ActionOnlyNavDirections(R.id.action_navigateToPasswordResetTemporaryBlocked),
                )
            ChangeEntryPoint.CARD_ACTIVATION ->
                NavigateByNavDirectionsWithData(
                    ActionOnlyNavDirections(R.id.action_navigateToCardActivationTemporaryBlocked),
                )
        }

        navigator.logNavigation(navDirections)
    }

    override fun navigateToTerminationInfoSheet() {
        navigator.logNavigation(
            NavigateByIdData(R.id.action_navigateToInfoTerminationBottomSheetFragment),
        )
    }

    override fun navigateToTransactionSearch(
        searchTransactionData: SearchTransactionData,
        extras: Navigator.Extras?,
        shouldPopUpToRoot: Boolean,
    ) {
        val navigationAction = NavigateToTransactionSearchAction(searchTransactionData)
        // With shouldPopUpToRoot the options come from createNavOptionsFor(true). Otherwise no
        // options are sent.
        val navOptions = if (shouldPopUpToRoot) {
            NavOptionsFactory.createNavOptionsFor(true)
        } else {
            null
        }

        // Extras need the dedicated WithExtras command. Without extras, the plain command carries
        // the same directions and options.
        val navAction = if (extras != null) {
            NavigateByNavDirectionsWithExtrasData(
                navDirections = navigationAction,
                navOptions = navOptions,
                navigatorExtras = extras,
            )
        } else {
            NavigateByNavDirectionsWithData(navigationAction, navOptions)
        }

        navigator.logNavigation(navAction)
    }

    override fun navigateToTransactionTemplate(hadSearchedANewTemplate: Boolean) {
        val navigationAction = NavigateToTransactionTemplateAction(hadSearchedANewTemplate)
        navigator.logNavigation(
            NavigateByNavDirectionsWithData(navigationAction),
        )
    }

    override fun navigateToTransactionVerification(
        transactionId: String,
        transactionDetailData: TransactionDetailData,
    ) {
        navigator.logNavigation(
            command = NavigateByNavDirectionsWithData(
                ActionNavigateToReturnTransaction(
                    transactionId = transactionId,
                    transactionData = transactionDetailData,
                ),
            ),
        )
    }

    override fun navigateToUnlockDeviceLockFlow() {
        navigator.logNavigation(
            command = NavigateByNavDirectionsWithData(
                createNavAction(PaymentActionsHolder, R.id.action_navigateToUnlockDeviceLockFlow),
            ),
        )
    }

    override fun navigateToUnlockLogin() {
        navigator.logNavigation(
            command = NavigateByNavDirectionsWithData(ActionOnlyNavDirections(R.id.action_navigateToUnlockLogin)),
        )
    }

    override fun navigateToUnlockSecurityConfirmation() {
        navigator.logNavigation(
            command = NavigateByNavDirectionsWithData(
                ActionOnlyNavDirections(R.id.action_navigateToUnlockSecurityConfirmationFragment),
            ),
        )
    }

    override fun navigateToUnlockSecurityLegitimationVerificationPending() {
        navigator.logNavigation(
            command = NavigateByNavDirectionsWithData(
                ActionOnlyNavDirections(R.id.action_navigateToUnlockSecurityLegitimationVerificationPendingFragment),
            ),
        )
    }

    override fun navigateToUnlockDeviceLockLegitimationPendingFragment(
        hasBackButton: Boolean,
        hasContactButton: Boolean,
    ) {
        navigator.logNavigation(
            command = NavigateByIdData(R.id.action_navigateToUnlockDeviceLockLegitimationVerificationPendingFragment),
        )
    }

    override fun navigateToUnlockDeviceLockLegitimationFraudFragment(
        hasBackButton: Boolean,
        hasContactButton: Boolean,
    ) {
        // Always shown without back button and with contact button.
        navigator.logNavigation(
            command = NavigateByNavDirectionsWithData(
                ActionNavigateToUnlockDeviceLockLegitimationFraudFragment(
                    hasBackButton = false,
                    hasContactButton = true,
                ),
            ),
        )
    }

    override fun navigateToUnlockDeviceConfirmationFragment(
        hasBackButton: Boolean,
        hasContactButton: Boolean,
    ) {
        // The generated args object only carries the two flags into a bundle written by hand. The
        // string keys are the only link to the destination's argument names, so they must change
        // together with them.
        val args = UnlockDeviceConfirmationFragmentArgs(
            hasBackButton = hasBackButton,
            hasContactButton = hasContactButton,
        )
        val bundle = Bundle()
        bundle.putBoolean("hasBackButton", args.hasBackButton)
        bundle.putBoolean("hasContactButton", args.hasContactButton)
        navigator.logNavigation(
            command = NavigateByIdData(R.id.action_navigateToUnlockDeviceConfirmationFragment, bundle),
        )
    }

    override fun navigateToUnpairedDeviceLockAutoident(deviceUnlockUuid: String?, hasBackButton: Boolean) {
        // hasContactButton is not a parameter here. The bundle takes whatever value the args class
        // holds when it is not given, and deviceUnlockUuid may be null.
        val args = UnlockDeviceLockVideoIdentFragmentArgs(
            deviceUnlockUuid = deviceUnlockUuid,
            hasBackButton = hasBackButton,
        )
        val bundle = Bundle()
        bundle.putBoolean("hasBackButton", args.hasBackButton)
        bundle.putBoolean("hasContactButton", args.hasContactButton)
        bundle.putString("deviceUnlockUuid", args.deviceUnlockUuid)
        navigator.logNavigation(
            command = NavigateByIdData(R.id.action_navigateToUnpairedDeviceLockAutoident, bundle),
        )
    }

    override fun navigateToUnlockDeviceVideoIdentLoadingFragment(
        deviceUnlockUuid: String,
        phoneNumber: String,
        companyId: String,
        transactionId: String,
        externalId: String,
        provider: IdentStartProvidersEnum,
    ) {
        // All caller values go by name, and the two trailing positional flags are fixed to false.
        navigator.logNavigation(
            command = NavigateByNavDirectionsWithData(
                ActionNavigateToUnlockDeviceVideoIdentLoadingFragment(
                    deviceUnlockUuid = deviceUnlockUuid,
                    phoneNumber = phoneNumber,
                    companyId = companyId,
                    transactionId = transactionId,
                    externalId = externalId,
                    provider = provider,
                    false,
                    false,
                ),
            ),
        )
    }

    override fun navigateToUnpairedDeviceLockWrongPin() {
        navigator.logNavigation(
            command = NavigateByNavDirectionsWithData(ActionOnlyNavDirections(R.id.action_navigateToUnpairedDeviceLockWrongPin)),
        )
    }

    override fun navigateToUnpairedDeviceLockWrongTsp() {
        navigator.logNavigation(
            command = NavigateByNavDirectionsWithData(ActionOnlyNavDirections(R.id.action_navigateToUnpairedDeviceLockWrongTsp)),
        )
    }

    override fun navigateToUnlockSecurityIdent(identProvider: IdentStartProvidersEnum) {
        navigator.logNavigation(
            command = NavigateByNavDirectionsWithData(
                NavigateToUnlockVideoIdentAction(
                    identProvider = identProvider,
                    hasBackButton = true,
                    hasContactButton = true,
                ),
            ),
        )
    }

    override fun navigateToUnlockSecurityIdentLoading(
        securityLockUnlockUuid: String,
        companyId: String,
        transactionId: String,
        externalId: String,
        provider: IdentStartProvidersEnum,
    ) {
        // Same shape as the device unlock loading route: named values plus two fixed false flags.
        navigator.logNavigation(
            command = NavigateByNavDirectionsWithData(
                ActionNavigateToUnlockSecurityVideoIdentLoadingFragment(
                    securityLockUnlockUuid = securityLockUnlockUuid,
                    companyId = companyId,
                    transactionId = transactionId,
                    externalId = externalId,
                    provider = provider,
                    false,
                    false,
                ),
            ),
        )
    }

    override fun navigateToUnpairedAccountReset(pairingUuid: String, phoneNumber: String, pin: String) {
        navigator.logNavigation(
            command = NavigateByNavDirectionsWithData(
                ActionNavigateToUnpairedAccountReset(
                    phoneNumber = phoneNumber,
                    pairingUuid = pairingUuid,
                    pin = pin,
                ),
            ),
        )
    }

    override fun navigateToUnpairedAccountResetBiometrics() {
        navigator.logNavigation(
            command = NavigateByNavDirectionsWithData(
                ActionNavigateToUnpairedAccountResetBiometrics(
                    hasBackButton = true,
                    hasContactButton = true,
                ),
            ),
        )
    }

    override fun navigateToUnpairedAccountResetPhoneNumberConfirmation(
        pairingUuid: String,
        phoneNumber: String,
        pin: String,
        blockedUntil: Long?,
    ) {
        // A null blockedUntil becomes 0L, and both buttons are always shown.
        navigator.logNavigation(
            command = NavigateByNavDirectionsWithData(
                ActionToPhoneNumberVerification(
                    phoneNumber = phoneNumber,
                    pairingUuid = pairingUuid,
                    pin = pin,
                    blockedUntil = blockedUntil ?: 0L,
                    hasBackButton = true,
                    hasContactButton = true,
                ),
            ),
        )
    }

    override fun navigateToUnpairedDeviceBiometrics(hasBackButton: Boolean, hasContactButton: Boolean) {
        val args = UnlockDeviceLockBiometricsFragmentArgs(
            hasBackButton = hasBackButton,
            hasContactButton = hasContactButton,
        )
        // Same hand-built bundle pattern as navigateToUnlockDeviceConfirmationFragment, with the
        // same two keys.
        val bundle = Bundle()
        bundle.putBoolean("hasBackButton", args.hasBackButton)
        bundle.putBoolean("hasContactButton", args.hasContactButton)
        navigator.logNavigation(
            command = NavigateByIdData(R.id.action_navigateToUnpairedDeviceLockBiometrics, bundle),
        )
    }

    override fun navigateToUnpairedLogin(phoneNumber: String?) {
        // PrepareLogin is posted before the login navigation, and a null phone number becomes an
        // empty string for the directions.
        navigator.logNavigation(command = PrepareLogin)
        navigator.logNavigation(
            command = NavigateByNavDirectionsWithData(ActionNavigateToLogin(phoneNumber ?: "")),
        )
    }

    override fun navigateToUnpairedPhoneNumberChangeFlow() {
        navigator.logNavigation(
            command = NavigateByNavDirectionsWithData(ActionOnlyNavDirections(R.id.action_navigateToUnpairedChangePhoneNumber)),
        )
    }

    override fun navigateToUnpairedPinReset(phoneNumber: String) {
        navigator.logNavigation(
            command = NavigateByNavDirectionsWithData(ActionNavigateToUnpairedPinReset(phoneNumber)),
        )
    }

    override fun navigateToWebAppScaOverview(
        reference: String,
        entryPoint: StrongCustomerAuthenticationEntryPoint,
        frequency: Frequency,
        scaType: SCAType,
        scaSubType: SCASubType,
        firstDate: Date?,
        secondDate: Date?,
        serverTime: Date,
    ) {
        navigator.logNavigation(
            command = NavigateByNavDirectionsWithData(
                ActionNavigateToWebAppScaOverview(
                    reference,
                    entryPoint,
                    frequency,
                    scaType,
                    scaSubType,
                    firstDate,
                    secondDate,
                    serverTime,
                ),
            ),
        )
    }

    override fun navigateToWebLoginCamera() {
        navigator.logNavigation(
            command = NavigateByNavDirectionsWithData(ActionNavigateToWebLogin(null)),
        )
    }

    override fun navigateToWebLoginConnection() {
        navigator.logNavigation(
            command = NavigateByNavDirectionsWithData(
                createNavAction(PaymentActionsHolder, R.id.action_navigateToWebLoginConnection),
            ),
        )
    }

    override fun navigateToWebView(url: String, title: String, hasBackButton: Boolean) {
        navigator.logNavigation(
            command = NavigateByNavDirectionsWithData(ActionNavigateToWebView(url, title, hasBackButton)),
        )
    }

    override fun navigateToZendesk(subject: String?, category: String?, message: String?) {
        // The directions take the second argument first.
        navigator.logNavigation(
            command = NavigateByNavDirectionsWithData(ActionNavigateToZendesk(category, subject, message)),
        )
    }

    override fun navigateWithAlternateStartDestination(
        intentId: Int,
        destinationId: Int,
        alternateDestination: NavDirections,
    ) {
        // The three parameters map positionally onto the command's node id, start destination and
        // directions, with no nav options.
        navigator.logNavigation(
            command = NavigateWithAlternateStartDestination(intentId, destinationId, alternateDestination),
        )
    }

    override fun navigateWithPendingIntent(intentId: Int, args: Bundle?) {
        navigator.logNavigation(command = NavigateWithPendingIntent(intentId, args))
    }

    override fun onBottomNavigationItemDestinationSelected(itemId: Int) {
        navigator.logNavigation(command = BottomNavigationItemSelected(itemId))
    }

    override fun openEmailIntent(mailTo: String, subject: String?, body: String?) {
        // Missing subject or body become empty strings, so the command always carries non-null
        // text.
        navigator.logNavigation(
            command = OpenEmailIntent(mailTo, subject ?: "", body ?: ""),
        )
    }

    override fun openPhoneIntent(phoneNumber: String) {
        navigator.logNavigation(command = OpenPhoneIntent(phoneNumber))
    }

    override fun popBackStack(
        destinationId: Int?,
        inclusive: Boolean,
        bundle: Bundle?,
        alternativeNavigation: () -> Unit,
    ) {
        // The alternativeNavigation lambda travels inside the command, and this class never calls
        // it. The three methods below forward their callbacks the same way.
        navigator.logNavigation(
            command = PopBackStack(destinationId, inclusive, bundle, alternativeNavigation),
        )
    }

    override fun popBackStackFirst(
        fragmentIds: List<Int>,
        inclusive: Boolean,
        bundle: Bundle?,
        alternativeNavigation: () -> Unit,
    ) {
        navigator.logNavigation(
            command = PopBackStackFirst(fragmentIds, inclusive, bundle, alternativeNavigation),
        )
    }

    override fun popBackStackFirstAll(
        fragmentIds: List<Int>,
        bundle: Bundle?,
        alternativeNavigation: () -> Unit,
    ) {
        navigator.logNavigation(
            command = PopBackStackFirstAll(fragmentIds, bundle, alternativeNavigation),
        )
    }

    override fun popBackStackToPreviousEntryOrElse(alternativeNavigation: () -> Unit) {
        navigator.logNavigation(command = PopBackStackToPreviousEntryOrElse(alternativeNavigation))
    }

    override fun resetApp(
        resetData: Boolean?,
        showMessage: Boolean?,
        message: String?,
        response: AppConfigResponse?,
    ) {
        // All four values are nullable and forwarded as they are.
        navigator.logNavigation(command = ResetApp(resetData, showMessage, message, response))
    }

    override fun resetGraph(graphId: Int, args: Bundle?) {
        navigator.logNavigation(command = ResetGraph(graphId, args))
    }

    override fun restartApp() {
        navigator.logNavigation(command = RestartApp)
    }

    /**
     * Picks the graph, its start destination and the directions from one state, then posts two
     * commands. Example: InCreationAccountPlan gives nav_graph_account,
     * accountProgressInCreationAccountPlanFragment as start destination, and the next-step action.
     */
    override fun navigateToAccountProgress(accountProgress: UserStatusState) {
        // The four in-creation states belong to the account graph; every other state,
        // FirstState included, lands in the sign-up personal data graph.
        val graphId = when (accountProgress) {
            UserStatusState.InCreationAccountPlan,
            UserStatusState.InCreationLegitimation,
            UserStatusState.InCreationResidentPermit,
            UserStatusState.InCreationSecurity,
            -> R.id.nav_graph_account
            else -> R.id.nav_graph_sign_up_personal_data
        }
        // ResidentPermit and Security reuse the legitimation fragment as start destination, so back
        // navigation from their screens returns there rather than to a screen of their own.
        val startDestinationId = when (accountProgress) {
            UserStatusState.InCreationAccountPlan -> R.id.accountProgressInCreationAccountPlanFragment
            UserStatusState.InCreationLegitimation,
            UserStatusState.InCreationResidentPermit,
            UserStatusState.InCreationSecurity,
            -> R.id.accountProgressInCreationLegitimationFragment
            else -> R.id.accountProgressInCreationFragment
        }
        val directions: NavDirections = when (accountProgress) {
            // FirstState falls into the personal data graph with accountProgressInCreationFragment
            // as start destination, and is the only state routed to the shortened sign-up action.
            UserStatusState.FirstState ->
                createNavAction(PaymentActionsHolder, R.id.action_navigateToShortenedSignUp)
            UserStatusState.InCreationAccountPlan -> ActionOnlyNavDirections(R.id.action_navigateToNextAccountStep)
            // The current state, Legitimation or ResidentPermit, is handed through so the target can
            // tell the two apart.
            UserStatusState.InCreationLegitimation,
            UserStatusState.InCreationResidentPermit,
            -> ActionNavigateToLegitimation(accountProgress)
            // InCreationSecurity passes InCreationLegitimation to its directions, not its own
            // state.
            UserStatusState.InCreationSecurity -> ActionNavigateToInCreationSecurity(UserStatusState.InCreationLegitimation)
            else -> ActionOnlyNavDirections(R.id.actionNavigateToSignupPersonalData)
        }
        // Set the graph's start destination first, then navigate within it.
        navigator.logNavigation(command = UpdateStartDestination(graphId, startDestinationId))
        navigator.logNavigation(command = NavigateByNavDirectionsWithData(directions))
    }

    override fun navigateToSignUp() {
        // Navigates by id with the same action id that navigateToSignUp(entryPoint) wraps in
        // ActionOnlyNavDirections for the onboarding screen.
        navigator.logNavigation(command = NavigateByIdData(R.id.action_navigateToSignUp))
    }
}
