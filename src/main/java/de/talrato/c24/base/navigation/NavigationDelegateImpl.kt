package de.talrato.c24.base.navigation

import android.content.Context
import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavOptions
import de.c24.bankapp.R
import de.talrato.c24.ActionNavigateBackToCardSecuritySettings
import de.talrato.c24.ActionNavigateBackToCardSettings
import de.talrato.c24.ActionNavigateBackToPersonalData
import de.talrato.c24.ActionNavigateBackToPocketCreation
import de.talrato.c24.ActionNavigateToAccountBottomSheetFragment
import de.talrato.c24.ActionNavigateToAccountChangeService
import de.talrato.c24.ActionNavigateToAccountCreationDoneAlternative
import de.talrato.c24.ActionNavigateToAccountLockedFragment
import de.talrato.c24.ActionNavigateToAccountOverviewFragment
import de.talrato.c24.ActionNavigateToAccountPlanChangeV2
import de.talrato.c24.ActionNavigateToMultipleChoiceBottomSheet
import de.talrato.c24.PaymentActionsHolder
import de.talrato.c24.SingleChoiceBottomSheetAction
import de.talrato.c24.account.pages.savingsRules.selection.screen.createNavAction
import de.talrato.c24.base.data.AlternativeDoneMessageTypeEnum
import de.talrato.c24.base.data.account.AccountState
import de.talrato.c24.base.data.account.contract.AccountContractType
import de.talrato.c24.base.data.accountPlan.AccountPlan
import de.talrato.c24.base.data.accountPlan.AccountPlanAdvantageInfoType
import de.talrato.c24.base.data.accountPlan.AccountPlanEnum
import de.talrato.c24.base.data.banking.AccountBottomSheetType
import de.talrato.c24.base.enums.LeadType
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.base.navigation.entrypoints.AccountCreationDoneLoadingEntryPoint
import de.talrato.c24.base.navigation.entrypoints.AccountSignUpEntryPoint
import de.talrato.c24.base.navigation.entrypoints.UnpairedPinResetEntryPoint
import de.talrato.c24.base.pages.dialogs.multiplechoicebottomsheet.delegate.MultipleChoiceItemData
import de.talrato.c24.base.pages.dialogs.singlechoicebottomsheet.delegate.SingleChoiceItemData
import de.talrato.c24.base.pockets.enums.PocketType
import de.talrato.c24.base.util.ActionListener
import de.talrato.c24.base.util.ActionSource
import de.talrato.c24.base.util.ProductInfo
import de.talrato.c24.base.util.deeplink.DeepLinkNavigator
import de.talrato.c24.pages.profile.messagecenter.messagecenter.MessageCenterFragmentArgs
import de.talrato.c24.signup.ActionNavigateToAccountPersonalInformationFragment
import de.talrato.c24.signup.pages.account.done.ActionNavigateToNextAccountStep
import de.talrato.c24.signup.pages.account.email.ActionNavigateToAccountLoading
import de.talrato.c24.signup.pages.account.plan.AccountPlanFragmentArgs
import de.talrato.c24.signup.pages.account.plan.sheet.AccountPlanBenefitSheetArgs
import de.talrato.c24.signup.pages.shortenedsignup.accountloading.ActionNavigateToLeadPreFillingDataFragment
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.context.GlobalContext

/**
 * Each navigation request becomes a navigation event that is passed to the channel holder's
 * logNavigation. logout is the exception and goes to logoutHandler instead.
 */
class NavigationDelegateImpl constructor(
    navigationChannelHolder: NavigationChannelHolder,
    private val context: Context,
    private val logoutHandler: ActionListener,
    private val buildProvider: ProductInfo,
) : AppNavigator, DeepLinkNavigator, KoinComponent {

    private val navigator = navigationChannelHolder

    /**
     * This only emits CloseAppDataNavigation on the channel; nothing is closed inside this method.
     */
    override fun closeApp() {
        navigator.logNavigation(CloseAppDataNavigation)
    }

    override fun exitMaintenancePage(
        shouldExitFeature: Boolean,
        feature: FeatureEnum,
        shouldReturnToAccountChangeEntry: Boolean,
    ) {
        // With shouldExitFeature set, the user leaves the feature entirely instead of stepping
        // back one screen. FAQ_2 returns to the help center only while FAQ_2 is neither in
        // maintenance nor blocked. Otherwise it falls back to the overview, so the user is not
        // sent back into an unavailable help center.
        if (shouldExitFeature) {
            when (feature) {
                FeatureEnum.FAQ_2 -> {
                    val faqFeature = FeatureEnum.FAQ_2
                    // The repository is looked up on each call rather than held as a field, so the
                    // maintenance and blocked state is read at the moment of exit.
                    val appConfigRepository = get<AppConfigRepository>()
                    if (!appConfigRepository.isFeatureInMaintenance(faqFeature) &&
                        !appConfigRepository.isFeatureBlocked(faqFeature)
                    ) {
                        navigateBackToHelpCenter()
                    } else {
                        navigateBackToOverview(null)
                    }
                }
                FeatureEnum.SSO -> navigator.logNavigation(ActionIdNavigation(R.id.action_exitSsoFlow))
                else -> navigator.logNavigation(ActionIdNavigation(R.id.action_navigateBackToOverview))
            }
        } else if (
            (feature != FeatureEnum.AccountChangeServiceCheck24 &&
                feature != FeatureEnum.AccountChangeServiceFinleap &&
                feature != FeatureEnum.AccountChangeServiceC24KWS) || !shouldReturnToAccountChangeEntry
        ) {
            navigateBack()
        } else {
            // Pops back to accountChangeEntryFragment with inclusive set, so the entry fragment
            // itself leaves the back stack as well. ExitMaintenanceCallback is handed this
            // delegate for the follow-up once navigation has happened.
            navigateBack(R.id.accountChangeEntryFragment, true, onNavigated = ExitMaintenanceCallback(this))
        }
    }

    override fun exitUnpairedPinReset(entryPoint: UnpairedPinResetEntryPoint) {
        // Every entry point leaves the unpaired PIN reset with the same action
        navigator.logNavigation(DirectionsNavigation(ActionOnlyNavDirections(R.id.action_exitUnpairedPinReset)))
    }

    override fun goBackToOnBoarding() {
        navigator.logNavigation(ActionIdNavigation(R.id.action_navigateToOnboarding))
    }

    override fun goBackToPairedLogin() {
        navigator.logNavigation(ActionIdNavigation(R.id.action_navigateToPairedLogin))
    }

    override fun initialize(navGraphId: Int?, bundle: Bundle?) {
        navigator.logNavigation(InitializeNavigation(navGraphId, bundle))
    }

    override fun navigateToAccountConfirmation() {
        // Two events are emitted in order: the start destination of the personal data graph is set
        // first, then the action into that graph. Swapping them would send the action before the
        // start destination is changed.
        navigator.logNavigation(
            StartDestinationForNodeData(
                navGraphId = R.id.nav_graph_sign_up_personal_data,
                startDestinationId = R.id.accountPersonalConfirmationFragment
            )
        )

        navigator.logNavigation(DirectionsNavigation(ActionOnlyNavDirections(R.id.actionNavigateToSignupPersonalData)))
    }

    override fun navigateToAccountLeadPreFillingData(type: LeadType?) {
        navigator.logNavigation(DirectionsNavigation(ActionNavigateToLeadPreFillingDataFragment(type)))
    }

    override fun navigateToAccountLockedFragment(accountState: AccountState, type: AccountContractType?) {
        navigator.logNavigation(
            DirectionsNavigation(
                ActionNavigateToAccountLockedFragment(
                    accountState = accountState,
                    cardCode = type
                )
            )
        )
    }

    override fun navigateToAccountPersonalInformation(
        entryPoint: AccountSignUpEntryPoint,
        withFadeAnimAndAccessibilityFocus: Boolean,
    ) {
        // shouldFocusRecyclerview and withTimestamp are always true on this path; only the fade
        // and accessibility focus flag comes from the caller.
        navigator.logNavigation(
            DirectionsNavigation(
                ActionNavigateToAccountPersonalInformationFragment(
                    entryPoint = entryPoint,
                    shouldFocusRecyclerview = true,
                    withTimestamp = true,
                    withFadeAnimAndAccessibilityFocus = withFadeAnimAndAccessibilityFocus,
                )
            )
        )
    }

    override fun navigateToAccountPlanBasisFragment(
        accountPlan: AccountPlan,
        preselectedAccountPlan: AccountPlanEnum?,
    ) {
        navigator.logNavigation(
            ActionIdNavigation(
                R.id.action_navigateToAccountPlanFragment,
                AccountPlanFragmentArgs(
                    accountPlans = arrayOf(accountPlan),
                    preselectedAccountPlan = preselectedAccountPlan
                ).toBundle()
            )
        )
    }

    override fun navigateToAccountPlanChange(
        upcomingDowngradePlan: AccountPlanEnum?,
        titlePromotionDate: String?,
        currentPointInTime: Int?,
        isUpgrade: Boolean,
        preselectedPlan: AccountPlanEnum,
    ) {
        navigator.logNavigation(
            StartDestinationDirectionsNavigation(
                R.id.nav_graph_account_plan_change,
                R.id.accountPlanChangePlansFragment,
                ActionNavigateToAccountPlanChangeV2(
                    upcomingDowngradePlan = upcomingDowngradePlan,
                    newPlan = preselectedPlan,
                    titlePromotionDate = titlePromotionDate,
                    isUpgrade = isUpgrade
                ),
                NavOptionsFactory.createNavOptions(
                    inclusive = !isUpgrade,
                    currentPointOfInterest = currentPointInTime
                )
            )
        )
    }

    override fun navigateToAccountPlanBenefitsSheet(
        type: AccountPlanAdvantageInfoType,
        preSelectedAccountPlan: Int?,
    ) {
        navigator.logNavigation(
            ActionIdNavigation(
                R.id.action_navigateToAccountPlanBenefitBottomSheetFragment,
                AccountPlanBenefitSheetArgs(
                    type = type,
                    accountPlanId = preSelectedAccountPlan ?: 0,
                ).toBundle()
            )
        )
    }

    override fun navigateToAccountLoading() {
        navigator.logNavigation(DirectionsNavigation(ActionNavigateToAccountLoading(false)))
    }

    override fun navigateAccountResetToPersonalData() {
        navigator.logNavigation(
            DirectionsNavigation(
                PaymentActionsHolder.Companion.createNavAction(
                    destinationID = R.id.action_navigateToSignupPersonalData
                )
            )
        )
    }

    override fun navigateToAccountChangeService(shouldShowBackButton: Boolean) {
        val accountChangeFeatures = listOf(
            FeatureEnum.AccountChangeServiceCheck24,
            FeatureEnum.AccountChangeServiceFinleap,
            FeatureEnum.AccountChangeServiceC24KWS,
        )
        val appConfigRepository = GlobalContext.get().get<AppConfigRepository>()

        // all() is checked over a fixed three-element list, so the first branch runs only when
        // every account change service variant is blocked. If at least one variant is usable, the
        // screen is opened directly.
        when (accountChangeFeatures.all(appConfigRepository::isFeatureBlocked)) {
            true -> {
                // With every variant blocked, the decision goes to isFeatureEnabledForNavigation
                // with the first feature of the list. No direct navigation is emitted from here.
                appConfigRepository.isFeatureEnabledForNavigation(
                    navigation = this,
                    feature = accountChangeFeatures.first(),
                    true,
                    false,
                    false,
                    false
                )
            }
            false -> navigator.logNavigation(
                DirectionsNavigation(
                    ActionNavigateToAccountChangeService(!shouldShowBackButton, false),
                    NavOptionsFactory.createNavOptionsFor(shouldShowBackButton)
                )
            )
        }
    }

    override fun navigateToAccountCreationDoneLoading(entryPoint: AccountCreationDoneLoadingEntryPoint) {
        // Only FROM_AUTOMATED_FLOW leads to a navigation event. An entry point without its own
        // branch here would emit nothing.
        when (entryPoint) {
            AccountCreationDoneLoadingEntryPoint.FROM_AUTOMATED_FLOW -> {
                navigator.logNavigation(
                    DirectionsNavigation(ActionOnlyNavDirections(R.id.action_NavigateToAccountDoneLoading))
                )
            }
        }
    }

    override fun navigateToAccountClosureSuccess() {
        navigator.logNavigation(DirectionsNavigation(ActionOnlyNavDirections(R.id.action_navigateToClosureSuccess)))
    }

    override fun navigateToAccountCreationDoneAlternative(type: AlternativeDoneMessageTypeEnum) {
        navigator.logNavigation(
            DirectionsNavigation(
                ActionNavigateToAccountCreationDoneAlternative(
                    doneMessageTypeEnum = type
                )
            )
        )
    }

    /**
     * No navigation event is emitted here. The message is handed to logoutHandler as the value of
     * a Manual action.
     */
    override fun logout(message: String) {
        logoutHandler.onAction(
            type = ActionSource.Manual, value = message
        )
    }

    override fun navigateToAccountBottomSheet(
        accountName: String,
        accountType: AccountBottomSheetType,
        iban: String?,
        identifier: String,
    ) {
        navigator.logNavigation(
            DirectionsNavigation(
                ActionNavigateToAccountBottomSheetFragment(
                    accountBottomSheetType = accountType,
                    accountName = accountName,
                    accountIdentifier = identifier,
                    iban = iban
                )
            )
        )
    }

    override fun navigateDslInfoBottomSheet() {
        navigator.logNavigation(
            DirectionsNavigation(ActionOnlyNavDirections(R.id.action_navigateToDslInfoBottomSheetFragment))
        )
    }

    override fun navigateSingleChoiceBottomSheetDialog(
        title: String?,
        subtitle: String?,
        items: Array<SingleChoiceItemData>,
        resultTag: String,
        isSearchSheet: Boolean,
    ) {
        navigator.logNavigation(
            DirectionsNavigation(
                SingleChoiceBottomSheetAction(
                    tag = resultTag,
                    items = items,
                    title = title,
                    subtitle = subtitle,
                    isSearchSheet = isSearchSheet
                )
            )
        )
    }

    override fun navigateMultipleChoiceBottomSheetDialog(
        title: String?,
        subtitle: String?,
        items: Array<MultipleChoiceItemData>,
        resultTag: String,
    ) {
        navigator.logNavigation(
            DirectionsNavigation(
                ActionNavigateToMultipleChoiceBottomSheet(
                    tag = resultTag,
                    items = items,
                    title = title,
                    subtitle = subtitle
                )
            )
        )
    }

    override fun navigateToAccountClosure() {
        navigator.logNavigation(
            DirectionsNavigation(
                PaymentActionsHolder.Companion.createNavAction(
                    destinationID = R.id.action_navigateToAccountClosure
                )
            )
        )
    }

    override fun navigateBackToProfile() {
        navigator.logNavigation(
            DirectionsNavigation(
                PaymentActionsHolder.Companion.createNavAction(
                    destinationID = R.id.action_popBackToProfile
                )
            )
        )
    }

    override fun navigateBackToBankAccountOverviewScreen(accountNumber: String) {
        navigator.logNavigation(
            DirectionsNavigation(
                ActionNavigateToAccountOverviewFragment(accountNumber),
                androidx.compose.ui.unit.A.Q(BankAccountOverviewNavOptionsBuilder)
            )
        )
    }

    override fun navigateBackToCardSecuritySettings(cardId: Long) {
        navigator.logNavigation(DirectionsNavigation(ActionNavigateBackToCardSecuritySettings(cardId)))
    }

    override fun navigateBackToCardSettings(cardId: Long) {
        navigator.logNavigation(DirectionsNavigation(ActionNavigateBackToCardSettings(cardId)))
    }

    override fun navigateBackToHelpCenter() {
        navigator.logNavigation(ActionIdNavigation(R.id.action_navigateBackToHelpCenter))
    }

    override fun navigateBackToLegitimation() {
        // Same two-step order as the account confirmation: the legitimation graph's start
        // destination is set before the next-step action is emitted.
        navigator.logNavigation(
            StartDestinationForNodeData(
                navGraphId = R.id.nav_graph_sign_up_legitimation,
                startDestinationId = R.id.accountProgressInCreationLegitimationFragment
            )
        )
        navigator.logNavigation(DirectionsNavigation(ActionNavigateToNextAccountStep(false, true)))
    }

    override fun navigateBackToPersonalData() {
        navigator.logNavigation(DirectionsNavigation(ActionNavigateBackToPersonalData(false)))
    }

    override fun navigateBackToPocketCreation(type: PocketType?) {
        navigator.logNavigation(DirectionsNavigation(ActionNavigateBackToPocketCreation(type)))
    }

    override fun navigateBackToMore(successDestinationId: Int?) {
        // A new list is built on every call, so appending successDestinationId never carries over
        // into later calls. The two fixed destinations are always included.
        val destinationsDone = mutableListOf(
            R.id.ssoResultFragment, R.id.contractRecognitionInfoFragment
        )

        // The success destination is added only when one is given; null leaves the two fixed
        // entries.
        successDestinationId?.let(destinationsDone::add)

        navigator.logNavigation(
            PopFirstAndNavigate(
                PaymentActionsHolder.Companion.createNavAction(
                    destinationID = R.id.action_navigateBackToMore,
                ),
                destinationsDone,
                gobackToSession = true
            )
        )
    }

    override fun navigateBackToOverview(extraNavOptionsBuilder: NavOptions?) {
        navigator.logNavigation(
            ActionIdNavigation(
                R.id.action_navigateBackToOverview,
                navOptions = extraNavOptionsBuilder
            )
        )
    }

    override fun navigateBackToAlternativeNavigation() {
        navigator.logNavigation(BackStackAlternativeNavigation)
    }

    override fun navigateBackToMessageCenter(isFromDeepLink: Boolean) {
        // The bundle is built from MessageCenterFragmentArgs so its keys match what the message
        // center reads back.
        val args = MessageCenterFragmentArgs(
            isFromDeepLink = isFromDeepLink
        )
        navigator.logNavigation(ActionIdNavigation(R.id.action_navigateBackToMessageCenter, args.toBundle()))
    }

    override fun navigateByActionId(actionId: Int, bundle: Bundle?, state: AccountState?) {
        // A HARDLOCK or SOFTLOCK state overrides the requested action. The locked screen is shown
        // instead, with no card code, and actionId and bundle are dropped. Any other state,
        // including null, navigates by actionId as requested.
        if (state != null && (state == AccountState.HARDLOCK || state == AccountState.SOFTLOCK)) {
            navigateToAccountLockedFragment(state, null)
        } else {
            navigator.logNavigation(ActionIdNavigation(actionId, bundle))
        }
    }

    override fun navigateByNavGraphId(navGraphId: Int, bundle: Bundle?) {
        resetGraph(navGraphId, bundle)
    }
}
