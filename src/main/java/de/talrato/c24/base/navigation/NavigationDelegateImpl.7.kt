package de.talrato.c24.base.navigation

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.Navigator
import de.c24.bankapp.R
import de.talrato.c24.NavigateToTransactionSearchAction
import de.talrato.c24.NavigateToTransactionTemplateAction
import de.talrato.c24.SingleSecurityAction
import de.talrato.c24.SsoAuthDirections
import de.talrato.c24.SurplusDetailsDirections
import de.talrato.c24.TaxCountrySingleChoiceSelectionDirections
import de.talrato.c24.base.data.AccountCountry
import de.talrato.c24.base.data.banking.transactiondetail.TransactionDetailData
import de.talrato.c24.base.data.savingsrule.overview.SavingsRuleEntity
import de.talrato.c24.base.data.search.SearchTransactionData
import de.talrato.c24.base.data.transaction.TransactionHeaderData
import de.talrato.c24.base.data.transaction.TransactionType
import de.talrato.c24.base.enums.LeadType
import de.talrato.c24.base.enums.SsoFeatureType
import de.talrato.c24.base.navigation.entrypoints.AccountSignUpEntryPoint
import de.talrato.c24.base.navigation.entrypoints.ChangeEntryPoint
import de.talrato.c24.base.navigation.entrypoints.OnboardingEntryPoint
import de.talrato.c24.base.navigation.entrypoints.SingleTransactionEntryPoint
import de.talrato.c24.base.util.ProductInfo
import de.talrato.c24.base.util.deeplink.DeepLinkNavigator
import de.talrato.c24.pages.banking.singleTransaction.ActionNavigateToSingleTransactionBottomSheet
import de.talrato.c24.pages.banking.singleTransaction.SingleTransactionFragmentArgs
import de.talrato.c24.pages.login.unpaired.ActionNavigateToSignUp
import de.talrato.c24.pages.profile.settings.edittaxinformation.ActionNavigateToTaxCountryTinInput
import de.talrato.c24.signup.ActionNavigateToSignUpAddressFragment
import de.talrato.c24.signup.ActionNavigateToSignUpEmploymentFragment
import de.talrato.c24.signup.ActionNavigateToSignUpNameFragment
import de.talrato.c24.signup.ActionNavigateToSignUpPersonalConfirmation
import de.talrato.c24.signup.ActionNavigateToSignUpTaxFragment
import de.talrato.c24.signup.pages.account.email.AccountEmailHolder
import de.talrato.c24.signup.pages.account.progress.ActionNavigateToPhoneNumberFragment
import de.talrato.c24.signup.pages.account.progress.ActionNavigateToShortenedSignUpAccountLoadingFragment
import de.talrato.c24.signup.pages.shortenedsignup.phonenumberinput.ActionNavigateToShortenedSignUpPhoneNumberVerification
import de.talrato.c24.signup.pages.shortenedsignup.phonenumberinput.ActionNavigateToShortenedSignUpPin
import de.talrato.c24.signup.pages.shortenedsignup.progress.ActionNavigateToPhoneNumberInput
import de.talrato.c24.signup.pages.signup.phonenumber.ActionNavigateToPhoneNumberVerification
import de.talrato.c24.signup.pages.signup.phonenumberverification.ActionNavigateToPin
import de.talrato.c24.signup.pages.signup.pin.ActionNavigateToSignUpPinConfirmationFragment
import org.koin.core.component.KoinComponent

/**
 * Every method except navigateToSystemSecuritySettings only builds a navigation request and hands
 * it to navigator.logNavigation; none of them navigates directly. The system settings screen is
 * launched immediately through the caller's ActivityResultLauncher instead.
 */
class NavigationDelegateImpl(
    private val buildProvider: ProductInfo,
    private val navigator: NavigationChannelHolder,
) : AppNavigator,
    DeepLinkNavigator,
    KoinComponent {
    override fun navigateToShortenedSignUpPhoneNumberInput(
        fullName: String,
        phoneNumber: String,
        source: String,
        leadToken: String,
    ) {
        // The flags are positional. Unlike the shortened PIN step, both are true here.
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

        // Besides the directions, this passes the personal-data sign-up graph and the loading
        // fragment as the alternate and new start destinations.
        navigator.logNavigation(
            NavigateWithAlternateStartDestination(
                alternateStartDestinationResId = R.id.nav_graph_sign_up_personal_data,
                newStartDestinationResId = R.id.shortenedSignUpAccountLoadingFragment,
                navDirections = navigationAction,
            ),
        )
    }

    override fun navigateToShortenedSignUpPhoneNumberVerification(
        phoneNumber: String,
        blockedUntilInMillis: Long?,
        shortenedToken: String?,
    ) {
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
        // The first flag is false here, as in navigateToSignUpPin. Keep the two PIN entries in
        // step when changing either.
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
        // The two entry points use different actions. Only the login-screen path passes true into
        // ActionNavigateToSignUp. The exhaustive when forces a decision for any new
        // OnboardingEntryPoint.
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
        // The email step's directions depend on leadType and come from AccountEmailHolder rather
        // than from a single generated action.
        val navigationAction = AccountEmailHolder.emailDirections(leadType, entryPoint, isAdjustment)
        navigator.logNavigation(NavigateByNavDirectionsWithData(navigationAction))
    }

    override fun navigateToSignUpFromConnectionError() {
        // This uses the same plain action as the onboarding-screen branch of navigateToSignUp,
        // without the login-screen flag.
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
        val navigationAction = ActionNavigateToSignUpPersonalConfirmation(
            false,
            true,
            isShortenedSignUp,
            hasLead,
        )

        navigator.logNavigation(NavigateByNavDirectionsWithData(navigationAction))
    }

    override fun navigateToSignUpPersonalConfirmation() {
        // This is the non-shortened variant: both trailing flags are fixed to false, unlike
        // navigateToShortenedSignUpPersonalConfirmation, which forwards them.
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
        // The final argument is always null on this non-shortened path. The shortened flow
        // forwards its token into its own action instead.
        val navigationAction = ActionNavigateToPhoneNumberVerification(
            phoneNumber,
            blockedUntilInMillis ?: 0L,
            true,
            true,
            null,
        )

        navigator.logNavigation(NavigateByNavDirectionsWithData(navigationAction))
    }

    /**
     * The argument order matches navigateToShortenedSignUpPin: phone number, token, then false and
     * true.
     */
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
        // This is built from the action id plus a bundle from SingleTransactionFragmentArgs
        // instead of generated directions, which lets the Navigator.Extras travel with it.
        // navOptions is left null, so no pop behaviour is added.
        val navigationAction = NavigateByIdData(
            newDestinationId = R.id.action_navigateToSingleTransactionFragment,
            navigationData = SingleTransactionFragmentArgs(
                transactionId = id,
                fallbackTransactionType = type,
                singleTransactionEntryPoint = entryPoint,
                headerData = data,
            ).toBundle(),
            navOptions = null,
            navExtras = extras,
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
        // The arguments are positional and follow the generated directions' order, not this
        // method's parameter order. Four of them are Booleans, so swapping two still compiles but
        // changes behaviour.
        val navigationAction = SsoAuthDirections(
            entryFragmentId,
            ssoFeatureType,
            navigateToOverviewScreen,
            addSsoLoginScreenToBackStack,
            navigateToBusinessDetails,
            isFromOnboarding,
        )
        // The flag is inverted: coming from onboarding passes false, and every other entry passes
        // true.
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
        // The SDK level is read from buildProvider rather than from Build.VERSION directly, so the
        // branch taken depends on what that provider reports.
        val sdkVersion = buildProvider.sdkVersion
        // Whether the device offers its own fingerprint enrollment activity
        val settingsName = runCatching {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.component = ComponentName("com.android.settings", ".NewFingerprintInternalActivity")
            intent.resolveActivity(context.packageManager) != null
        }.getOrNull() ?: false
        // When the component resolves, the final branch opens general settings. Otherwise the SDK
        // level picks the screen: R and above get biometric enrollment, P up to below R get
        // fingerprint enrollment, and older versions get security settings.
        // ACTION_BIOMETRIC_ENROLL exists only from R and ACTION_FINGERPRINT_ENROLL only from P, so
        // these bounds must stay aligned with those API levels.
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
        val navigationAction = TaxCountrySingleChoiceSelectionDirections(
            country,
            excludeCountriesCodes.toTypedArray(),
        )
        navigator.logNavigation(
            NavigateByNavDirectionsWithData(navigationAction),
        )
    }

    override fun navigateToTaxCountryTinInput(isTaxEdit: Boolean, accountCountry: AccountCountry) {
        // The generated action takes the country first and then the edit flag, which is the
        // reverse of this method's parameter order.
        val navigationAction = ActionNavigateToTaxCountryTinInput(
            accountCountry,
            isTaxEdit,
        )
        navigator.logNavigation(
            NavigateByNavDirectionsWithData(navigationAction),
        )
    }

    override fun navigateToTemporaryBlocked(temporaryBlockedEntryPoint: ChangeEntryPoint) {
        // The when is exhaustive over ChangeEntryPoint, so a new enum value will not compile until
        // it is mapped here. Several entry points deliberately share a destination: both credit
        // transfers map to the PIN-change screen, both password changes to the password screen,
        // and the three data and fraud entries to the data-change screen.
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
        // This navigates by id alone, with no bundle, options or extras.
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
        // Pop options are applied only when requested. Otherwise null keeps the action's own
        // defaults.
        val navOptions = if (shouldPopUpToRoot) {
            NavOptionsFactory.createNavOptionsFor(true)
        } else {
            null
        }

        // A null extras picks the plain variant. Both variants receive the same navOptions.
        val navAction = if (extras != null) {
            NavigateByNavDirectionsWithExtrasData(
                navDirections = navigationAction,
                navOptions = navOptions,
                navExtras = extras,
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

}
