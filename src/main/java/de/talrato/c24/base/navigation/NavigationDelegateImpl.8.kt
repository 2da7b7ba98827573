package de.talrato.c24.base.navigation

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.ActionNavigateToWebAppScaOverview
import de.talrato.c24.ActionNavigateToWebLogin
import de.talrato.c24.ActionNavigateToWebView
import de.talrato.c24.ActionNavigateToZendesk
import de.talrato.c24.PaymentActionsHolder
import de.talrato.c24.account.pages.savingsRules.selection.screen.SavingsRuleSelectionHelpers
import de.talrato.c24.base.data.UserStatusState
import de.talrato.c24.base.data.banking.enums.Frequency
import de.talrato.c24.base.data.banking.sca.enums.SCASubType
import de.talrato.c24.base.data.banking.sca.enums.SCAType
import de.talrato.c24.base.data.banking.transactiondetail.TransactionDetailData
import de.talrato.c24.base.data.videoident.IdentStartProvidersEnum
import de.talrato.c24.base.maintenance.data.response.AppConfigResponse
import de.talrato.c24.base.navigation.entrypoints.StrongCustomerAuthenticationEntryPoint
import de.talrato.c24.base.util.deeplink.DeepLinkNavigator
import de.talrato.c24.pages.banking.singleTransaction.dialog.ActionNavigateToReturnTransaction
import de.talrato.c24.pages.login.paired.ActionNavigateToInCreationSecurity
import de.talrato.c24.pages.login.paired.ActionNavigateToLegitimation
import de.talrato.c24.pages.login.unpaired.ActionNavigateToUnpairedAccountReset
import de.talrato.c24.pages.login.unpaired.ActionNavigateToUnpairedPinReset
import de.talrato.c24.pages.onboarding.ActionNavigateToLogin
import de.talrato.c24.security.legitimation.videoident.ActionNavigateToUnlockSecurityVideoIdentLoadingFragment
import de.talrato.c24.security.pages.deviceLock.biometrics.UnlockDeviceLockBiometricsFragmentArgs
import de.talrato.c24.security.pages.deviceLock.legitimation.verification.confirmation.UnlockDeviceConfirmationFragmentArgs
import de.talrato.c24.security.pages.deviceLock.legitimation.videoident.ActionNavigateToUnlockDeviceLockLegitimationFraudFragment
import de.talrato.c24.security.pages.deviceLock.legitimation.videoident.ActionNavigateToUnlockDeviceVideoIdentLoadingFragment
import de.talrato.c24.security.pages.deviceLock.legitimation.videoident.UnlockDeviceLockVideoIdentFragmentArgs
import de.talrato.c24.security.securitylock.information.NavigateToUnlockVideoIdentAction
import de.talrato.c24.signup.pages.unpairedaccountreset.phonenumberverification.ActionNavigateToUnpairedAccountResetBiometrics
import de.talrato.c24.signup.pages.unpairedaccountreset.textaccountreset.ActionToPhoneNumberVerification
import org.koin.core.component.KoinComponent
import java.util.Date

// Forwards app navigation requests as navigation events to the navigator.
public class NavigationDelegateImpl(
    val navigator: NavigationChannelHolder,
) : AppNavigator, DeepLinkNavigator, KoinComponent {

    /**
     * The detail data is handed to the directions as mutableTransactionData, so the target
     * receives this same object.
     */
    override fun navigateToTransactionVerification(
        transactionId: String,
        transactionDetailData: TransactionDetailData,
    ) {
        navigator.logNavigation(
            event = NavigateByNavDirectionsWithData(
                ActionNavigateToReturnTransaction(
                    transactionId = transactionId,
                    mutableTransactionData = transactionDetailData,
                ),
            ),
        )
    }

    override fun navigateToUnlockDeviceLockFlow() {
        navigator.logNavigation(
            event = NavigateByNavDirectionsWithData(
                SavingsRuleSelectionHelpers.directionsFor(PaymentActionsHolder, R.id.action_navigateToUnlockDeviceLockFlow),
            ),
        )
    }

    override fun navigateToUnlockLogin() {
        navigator.logNavigation(
            event = NavigateByNavDirectionsWithData(ActionOnlyNavDirections(R.id.action_navigateToUnlockLogin)),
        )
    }

    override fun navigateToUnlockSecurityConfirmation() {
        navigator.logNavigation(
            event = NavigateByNavDirectionsWithData(
                ActionOnlyNavDirections(R.id.action_navigateToUnlockSecurityConfirmationFragment),
            ),
        )
    }

    override fun navigateToUnlockSecurityLegitimationVerificationPending() {
        navigator.logNavigation(
            event = NavigateByNavDirectionsWithData(
                ActionOnlyNavDirections(R.id.action_navigateToUnlockSecurityLegitimationVerificationPendingFragment),
            ),
        )
    }

    override fun navigateToUnlockDeviceLockLegitimationPendingFragment(
        hasBackButton: Boolean,
        hasContactButton: Boolean,
    ) {
        navigator.logNavigation(
            event = NavigateByIdData(R.id.action_navigateToUnlockDeviceLockLegitimationVerificationPendingFragment),
        )
    }

    override fun navigateToUnlockDeviceLockLegitimationFraudFragment(
        hasBackButton: Boolean,
        hasContactButton: Boolean,
    ) {
        // Always shown without back button and with contact button.
        navigator.logNavigation(
            event = NavigateByNavDirectionsWithData(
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
        val args = UnlockDeviceConfirmationFragmentArgs(
            hasBackButton = hasBackButton,
            hasContactButton = hasContactButton,
        )
        // The args object only supplies values, and its defaults, for this hand-built bundle. The
        // keys must match the argument names the destination reads, because navigating by id skips
        // the generated directions.
        val bundle = Bundle()
        bundle.putBoolean("hasBackButton", args.hasBackButton)
        bundle.putBoolean("hasContactButton", args.hasContactButton)
        navigator.logNavigation(
            event = NavigateByIdData(R.id.action_navigateToUnlockDeviceConfirmationFragment, bundle),
        )
    }

    override fun navigateToUnpairedDeviceLockAutoident(deviceUnlockUuid: String?, hasBackButton: Boolean) {
        val args = UnlockDeviceLockVideoIdentFragmentArgs(
            deviceUnlockUuid = deviceUnlockUuid,
            hasBackButton = hasBackButton,
        )
        // hasContactButton is not a parameter here, so the bundle carries the value the args class
        // defaults to.
        val bundle = Bundle()
        bundle.putBoolean("hasBackButton", args.hasBackButton)
        bundle.putBoolean("hasContactButton", args.hasContactButton)
        // deviceUnlockUuid may be null, and putString stores that null as the value.
        bundle.putString("deviceUnlockUuid", args.deviceUnlockUuid)
        navigator.logNavigation(
            event = NavigateByIdData(R.id.action_navigateToUnpairedDeviceLockAutoident, bundle),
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
        // The two trailing false values fill the remaining positional arguments of the directions
        // after provider.
        navigator.logNavigation(
            event = NavigateByNavDirectionsWithData(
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
            event = NavigateByNavDirectionsWithData(ActionOnlyNavDirections(R.id.action_navigateToUnpairedDeviceLockWrongPin)),
        )
    }

    override fun navigateToUnpairedDeviceLockWrongTsp() {
        navigator.logNavigation(
            event = NavigateByNavDirectionsWithData(ActionOnlyNavDirections(R.id.action_navigateToUnpairedDeviceLockWrongTsp)),
        )
    }

    /**
     * The back and contact buttons are always shown on this screen, whatever the caller wants.
     */
    override fun navigateToUnlockSecurityIdent(identProvider: IdentStartProvidersEnum) {
        navigator.logNavigation(
            event = NavigateByNavDirectionsWithData(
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
        // As in the device unlock loading screen, the two trailing false values are positional
        // arguments after provider.
        navigator.logNavigation(
            event = NavigateByNavDirectionsWithData(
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
            event = NavigateByNavDirectionsWithData(
                ActionNavigateToUnpairedAccountReset(
                    phoneNumber = phoneNumber,
                    pairingUuid = pairingUuid,
                    pin = pin,
                ),
            ),
        )
    }

    /**
     * Both buttons are always enabled for this screen.
     */
    override fun navigateToUnpairedAccountResetBiometrics() {
        navigator.logNavigation(
            event = NavigateByNavDirectionsWithData(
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
        // Both buttons are always enabled here, whatever the state of the block.
        navigator.logNavigation(
            event = NavigateByNavDirectionsWithData(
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
        val bundle = Bundle()
        bundle.putBoolean("hasBackButton", args.hasBackButton)
        bundle.putBoolean("hasContactButton", args.hasContactButton)
        navigator.logNavigation(
            event = NavigateByIdData(R.id.action_navigateToUnpairedDeviceLockBiometrics, bundle),
        )
    }

    override fun navigateToUnpairedLogin(phoneNumber: String?) {
        // PrepareLogin is emitted before the navigation event, so the login screen is prepared
        // before it opens. A null phone number reaches it as an empty string.
        navigator.logNavigation(event = PrepareLogin)
        navigator.logNavigation(
            event = NavigateByNavDirectionsWithData(ActionNavigateToLogin(phoneNumber ?: "")),
        )
    }

    override fun navigateToUnpairedPhoneNumberChangeFlow() {
        navigator.logNavigation(
            event = NavigateByNavDirectionsWithData(ActionOnlyNavDirections(R.id.action_navigateToUnpairedChangePhoneNumber)),
        )
    }

    override fun navigateToUnpairedPinReset(phoneNumber: String) {
        navigator.logNavigation(
            event = NavigateByNavDirectionsWithData(ActionNavigateToUnpairedPinReset(phoneNumber)),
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
            event = NavigateByNavDirectionsWithData(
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
        // The camera entry passes null, which is what separates it from entries that supply a
        // value to the same directions.
        navigator.logNavigation(
            event = NavigateByNavDirectionsWithData(ActionNavigateToWebLogin(null)),
        )
    }

    override fun navigateToWebLoginConnection() {
        navigator.logNavigation(
            event = NavigateByNavDirectionsWithData(
                SavingsRuleSelectionHelpers.directionsFor(PaymentActionsHolder, R.id.action_navigateToWebLoginConnection),
            ),
        )
    }

    override fun navigateToWebView(url: String, title: String, hasBackButton: Boolean) {
        navigator.logNavigation(
            event = NavigateByNavDirectionsWithData(ActionNavigateToWebView(url, title, hasBackButton)),
        )
    }

    override fun navigateToZendesk(subject: String?, category: String?, message: String?) {
        // The directions take the second argument first.
        navigator.logNavigation(
            event = NavigateByNavDirectionsWithData(ActionNavigateToZendesk(category, subject, message)),
        )
    }

    /**
     * The graph id, start destination and directions go out together in one event, so a handler
     * can apply them in one step.
     */
    override fun navigateWithAlternateStartDestination(
        graphId: Int,
        startDestinationId: Int,
        navDirections: NavDirections,
    ) {
        navigator.logNavigation(
            event = NavigateWithAlternateStartDestination(graphId, startDestinationId, navDirections),
        )
    }

    /**
     * args may be null, and it is forwarded unchanged.
     */
    override fun navigateWithPendingIntent(destinationId: Int, args: Bundle?) {
        navigator.logNavigation(event = NavigateWithPendingIntent(destinationId, args))
    }

    override fun onBottomNavigationItemDestinationSelected(itemId: Int) {
        navigator.logNavigation(event = BottomNavigationItemSelected(itemId))
    }

    override fun openEmailIntent(mailTo: String, subject: String?, body: String?) {
        // A null subject or body is replaced by an empty string, so the event always carries
        // non-null text.
        navigator.logNavigation(
            event = OpenEmailIntent(mailTo, subject ?: "", body ?: ""),
        )
    }

    override fun openPhoneIntent(phoneNumber: String) {
        navigator.logNavigation(event = OpenPhoneIntent(phoneNumber))
    }

    /**
     * The fallback callback travels inside the event and is never called here; whoever handles the
     * event decides when it runs.
     */
    override fun popBackStack(
        destinationId: Int?,
        inclusive: Boolean,
        bundle: Bundle?,
        alternativeNavigation: () -> Unit,
    ) {
        navigator.logNavigation(
            event = PopBackStack(destinationId, inclusive, bundle, alternativeNavigation),
        )
    }

    /**
     * fragmentIds is passed on in the order given; this method does not check it for being empty
     * or having duplicates.
     */
    override fun popBackStackFirst(
        fragmentIds: List<Int>,
        inclusive: Boolean,
        bundle: Bundle?,
        alternativeNavigation: () -> Unit,
    ) {
        navigator.logNavigation(
            event = PopBackStackFirst(fragmentIds, inclusive, bundle, alternativeNavigation),
        )
    }

    override fun popBackStackFirstAll(
        fragmentIds: List<Int>,
        bundle: Bundle?,
        alternativeNavigation: () -> Unit,
    ) {
        navigator.logNavigation(
            event = PopBackStackFirstAll(fragmentIds, bundle, alternativeNavigation),
        )
    }

    /**
     * This method never runs the fallback itself; it is only packed into the event.
     */
    override fun popBackStackToPreviousEntryOrElse(alternativeNavigation: () -> Unit) {
        navigator.logNavigation(event = PopBackStackToPreviousEntryOrElse(alternativeNavigation))
    }

    /**
     * All four values are forwarded as given, nulls included, and the handler of the event
     * supplies any defaults.
     */
    override fun resetApp(
        resetData: Boolean?,
        showMessage: Boolean?,
        message: String?,
        response: AppConfigResponse?,
    ) {
        navigator.logNavigation(event = ResetApp(resetData, showMessage, message, response))
    }

    /**
     * args may be null, and it is forwarded unchanged with the graph id.
     */
    override fun resetGraph(graphId: Int, args: Bundle?) {
        navigator.logNavigation(event = ResetGraph(graphId, args))
    }

    override fun restartApp() {
        navigator.logNavigation(event = RestartApp)
    }

    override fun navigateToAccountProgress(accountProgress: UserStatusState) {
        // The four in-creation states belong to the account graph; every other state,
        // ShortenedSignUp included, lands in the sign-up personal data graph.
        val graphId = when (accountProgress) {
            UserStatusState.InCreationAccountPlan,
            UserStatusState.InCreationLegitimation,
            UserStatusState.InCreationVideoIdent,
            UserStatusState.InCreationSecurity,
            -> R.id.nav_graph_account
            else -> R.id.nav_graph_sign_up_personal_data
        }
        // VideoIdent and Security reuse the legitimation fragment as start destination, so back
        // navigation from their screens returns there rather than to a screen of their own.
        val startDestinationId = when (accountProgress) {
            UserStatusState.InCreationAccountPlan -> R.id.accountProgressInCreationAccountPlanFragment
            UserStatusState.InCreationLegitimation,
            UserStatusState.InCreationVideoIdent,
            UserStatusState.InCreationSecurity,
            -> R.id.accountProgressInCreationLegitimationFragment
            else -> R.id.accountProgressInCreationFragment
        }
        // Each branch here must stay in step with the graph picked above, because the directions
        // are resolved inside the graph whose start destination is set just before.
        val directions: NavDirections = when (accountProgress) {
            // Built through the helper keyed by action id, like the other helper-built directions.
            UserStatusState.ShortenedSignUp ->
                SavingsRuleSelectionHelpers.directionsFor(PaymentActionsHolder, R.id.action_navigateToShortenedSignUp)
            UserStatusState.InCreationAccountPlan -> ActionOnlyNavDirections(R.id.action_navigateToNextAccountStep)
            // The current state, Legitimation or VideoIdent, is handed through so the target can
            // tell the two apart.
            UserStatusState.InCreationLegitimation,
            UserStatusState.InCreationVideoIdent,
            -> ActionNavigateToLegitimation(accountProgress)
            // The directions receive InCreationLegitimation as state, not the current
            // InCreationSecurity value.
            UserStatusState.InCreationSecurity -> ActionNavigateToInCreationSecurity(UserStatusState.InCreationLegitimation)
            else -> ActionOnlyNavDirections(R.id.actionNavigateToSignupPersonalData)
        }
        // Set the graph's start destination first, then navigate within it.
        navigator.logNavigation(event = UpdateStartDestination(graphId, startDestinationId))
        navigator.logNavigation(event = NavigateByNavDirectionsWithData(directions))
    }

    override fun navigateToSignUp() {
        // Navigates by id with no arguments.
        navigator.logNavigation(event = NavigateByIdData(R.id.action_navigateToSignUp))
    }
}
