package de.talrato.c24.base.navigation

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
import androidx.fragment.app.Fragment
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity
import de.c24.bankapp.R
import de.talrato.c24.CardActionsHolder
import de.talrato.c24.PaymentActionsHolder
import de.talrato.c24.base.data.CardColorEnum
import de.talrato.c24.base.data.Entity
import de.talrato.c24.base.data.UserStatusState
import de.talrato.c24.base.data.account.AccountState
import de.talrato.c24.base.data.accountPlan.AccountPlan
import de.talrato.c24.base.data.accountPlan.AccountPlanEnum
import de.talrato.c24.base.data.analysis.AccountUsedForFilter
import de.talrato.c24.base.data.banking.card.CardType
import de.talrato.c24.base.data.card.CardOrderType
import de.talrato.c24.base.data.cash.CashType
import de.talrato.c24.base.data.cashdeposit.CashDepositData
import de.talrato.c24.base.data.qrCode.AccountQrCodeBottomSheetData
import de.talrato.c24.base.enums.LeadType
import de.talrato.c24.base.navigation.entrypoints.BalanceAlarmEntryPoint
import de.talrato.c24.base.navigation.entrypoints.SsoLoginType
import de.talrato.c24.base.util.deeplink.DeepLinkNavigator
import de.talrato.c24.pages.profile.settings.appinformation.htmldata.enums.AppInformationHtmlDataType
import de.talrato.c24.account.pages.savingsRules.selection.screen.createNavAction
import de.talrato.c24.createBalanceAlarmAction
import de.talrato.c24.insights.InsightsCompanionHolderH
import de.talrato.c24.pages.banking.startpage.StartPageHolder
import de.talrato.c24.pages.login.paired.PairedLoginCompanion
import de.talrato.c24.pages.profile.main.ProfileMainCompanionHolder
import de.talrato.c24.pages.profile.messagecenter.messagecenter.MessageCenterCompanion
import de.talrato.c24.pages.profile.settings.appinformation.main.AppInformationMainCompanion
import de.talrato.c24.platform.hints.current.HintsCurrent
import de.talrato.c24.signup.pages.account.email.AccountEmailHolder
import de.talrato.c24.signup.pages.account.legiselection.LegiSelectionHolder
import de.talrato.c24.signup.pages.account.plan.AccountPlanFragmentArgs
import de.talrato.c24.signup.pages.account.prefilling.sso.SsoPreFillingCompanionHolder
import de.talrato.c24.signup.pages.account.progress.ProgressStatusCompanion
import de.talrato.c24.signup.pages.account.sofortident.iban.SofortIdentIbanCompanionHolder
import de.talrato.c24.signup.pages.account.sofortident.information.SofortIdentInformationCompanionHolder
import de.talrato.c24.signup.pages.account.videoident.ActionNavigateToAccountProgress
import de.talrato.c24.signup.pages.account.videoident.VideoIdentCompanionHolderAlt
import de.talrato.c24.signup.pages.shortenedsignup.welcome.ShortenedWelcomeHolder
import org.koin.core.component.KoinComponent

/**
 * Each override wraps its target in a request object and hands it to navigator.logNavigation
 * instead of navigating itself. The one exception is navigateToApplicationDetails, which starts
 * the system settings screen straight from the given fragment.
 */
class NavigationDelegateImpl(
    val context: Context,
    val navigator: NavigationChannelHolder,
) : AppNavigator, DeepLinkNavigator, KoinComponent {
    override fun navigateToAccountPlanFragment(
        accountPlans: List<AccountPlan>,
        accountPlanEnum: AccountPlanEnum?,
        selectedIndex: Int,
    ) {
        // Here the arguments are built as a Bundle and paired with the raw action id, instead of
        // using generated directions. The list is turned into an array for
        // AccountPlanFragmentArgs, and selectedIndex is passed on without any range check.
        navigator.logNavigation(
            NavigateByNavArguments(
                destination = R.id.action_navigateToAccountPlanFragment,
                AccountPlanFragmentArgs(
                    accountPlans.toTypedArray(),
                    accountPlanEnum = accountPlanEnum,
                    selectedIndex = selectedIndex
                )
                    .toBundle()
            )
        )
    }

    override fun navigateToAccountProgress() {
        // The two flags are fixed, so every caller reaches account progress with the same
        // arguments.
        navigator.logNavigation(
            NavigateByNavDirectionsWithData(
                ActionNavigateToAccountProgress(
                    false,
                    true
                )
            )
        )
    }

    override fun navigateToAccountProgressStartFragment(
        fullName: String,
        phoneNumber: String,
        source: String,
        leadToken: String,
    ) {
        // A new account progress flow always starts from UserStatusState.FirstState, whatever
        // state the user was in before.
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

    override fun navigateToAccountSofortIdentIban() {
        // The IBAN step is always opened with status shown and only auto ident offered.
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
        navigator.logNavigation(
            NavigateByNavDirectionsWithData(
                LegiSelectionHolder.companion.actionNavigateToAccountSofortIdentInformationFragment(true, true, false)
            )
        )
    }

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

    override fun navigateToAccountVideoIdent(goBackToProgressScreen: Boolean) {
        // The legitimation graph is opened with the video ident fragment named as its start
        // destination, together with the directions that carry its arguments.
        navigator.logNavigation(NavigateWithAlternateStartDestination(
            navGraphId = R.id.nav_graph_sign_up_legitimation,
            startDestinationId = R.id.accountVideoIdentFragment,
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
     * This target has no arguments, so its action is built from the id alone via createNavAction.
     * The same applies to app settings, the update dialog, the budget overview and the cash sheet.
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

    override fun navigateToAppInformationImprint() {
        navigator.logNavigation(
            NavigateByNavDirectionsWithData(
                AppInformationMainCompanion.companion.actionNavigateToAppInformationData(
                    AppInformationHtmlDataType.Imprint
                )
            )
        )
    }

    override fun navigateToAppInformationOssLicenses() {
        // The title is set on OssLicensesMenuActivity before the request is sent, so the licenses
        // screen opens with the localized title rather than whatever was set last.
        OssLicensesMenuActivity.setActivityTitle(context.getString(R.string.app_information_oss_licenses))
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

    override fun navigateToApplicationDetails(fragment: Fragment) {
        // The data Uri is "package:" plus this app's package name, which makes the settings screen
        // show this app's details. The result comes back to this fragment under request code 0.
        fragment.startActivityForResult(
            Intent(ACTION_APPLICATION_DETAILS_SETTINGS).setData(
                Uri.fromParts("package", context.packageName, null)
            ),
            0
        )
    }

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

    override fun navigateToAutoIdent(blockedSteps: Array<String>?) {
        // Same graph as video ident, but started at the auto ident fragment. A null blockedSteps
        // is passed through unchanged.
        navigator.logNavigation(NavigateWithAlternateStartDestination(
            navGraphId = R.id.nav_graph_sign_up_legitimation,
            startDestinationId = R.id.autoIdentFragment,
            navDirections = ProgressStatusCompanion.companion.actionNavigateToAutoIdent(
                blockedSteps,
                showStatus = true,
                onlyShowAutoIdent = true
            )
        ))
    }

    override fun navigateToBalanceAlarmAccountSelection(
        entryPoint: BalanceAlarmEntryPoint,
        goBackToDashboard: Boolean,
    ) {
        // The balance alarm graph starts at account selection. Back behaviour depends only on
        // goBackToDashboard via the nav options.
        navigator.logNavigation(
            NavigateWithAlternateStartDestination(
                navGraphId = R.id.nav_graph_balance_alarm,
                startDestinationId = R.id.balanceAlarmAccountSelectionFragment,
                navDirections = createBalanceAlarmAction(
                    PaymentActionsHolder.companion,
                    entryPoint = entryPoint
                ),
                navOptions = NavOptionsFactory.createNavOptionsFor(goBackToDashboard)
            )
        )
    }

    /**
     * Same balance alarm graph, but started at amount input for the given account. The nav options
     * are always built with false here.
     */
    override fun navigateToBalanceAlarmAmountInput(accountNumber: String) {
        navigator.logNavigation(
            NavigateWithAlternateStartDestination(
                navGraphId = R.id.nav_graph_balance_alarm,
                startDestinationId = R.id.balanceAlarmAmountFragment,
                navDirections = createBalanceAlarmAction(
                    PaymentActionsHolder.companion,
                    accountNumber
                ),
                navOptions = NavOptionsFactory.createNavOptionsFor(false)
            )
        )
    }

    override fun navigateToBalanceAlarmInfo(
        entryPoint: BalanceAlarmEntryPoint,
        accountNumber: String?,
        backToDashboard: Boolean,
    ) {
        // Unlike the two calls above, this uses plain directions with no alternate start
        // destination. accountNumber may be null.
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

    override fun navigateToBankAccountManagementScreen() {
        navigator.logNavigation(
            NavigateByNavDirectionsWithData(
                StartPageHolder.companion.run {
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

    override fun navigateToCashDeposit(cashDepositData: CashDepositData, accountState: AccountState?) {
        // Only SOFTLOCK and HARDLOCK go to the locked screen. A null state and every other state
        // open the cash deposit screen. The null check lets accountState be passed on as a
        // non-null value.
        if((accountState == AccountState.SOFTLOCK || accountState == AccountState.HARDLOCK) && accountState != null) {
            // The locked screen gets no type here, only the lock state.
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

    override fun navigateToCashMap(cashType: CashType, accountState: AccountState?) {
        // Same lock rule as navigateToCashDeposit. A null or unlocked state opens the cash map,
        // and either lock state opens the locked screen with no type.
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

}
