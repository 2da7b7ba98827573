/*
 * Turns joint-account deep links into navigation targets. parse reports whether a query-stripped
 * URI contains one of KNOWN_PATHS and whether the user is logged in; resolveId returns the
 * matching path. resolve then matches the same substrings in a fixed order and returns a screen, a
 * maintenance deep link or null. Every branch checks AppConfigRepository feature flags first. Some
 * branches then also consult the joint-account, plan or user-status use cases, and each screen
 * receives its arguments in a Bundle.
 */
package de.talrato.c24.jointAccounts.deeplink

import android.content.Context
import android.net.Uri
import android.os.Bundle
import androidx.core.os.bundleOf
import de.talrato.c24.account.pages.savingsRules.selection.screen.buildMaintenanceDeeplink
import de.talrato.c24.account.pages.savingsRules.selection.screen.uriWithoutQuery
import de.talrato.c24.base.data.UserStatusState
import de.talrato.c24.base.data.accountPlan.AccountPlanEnum
import de.talrato.c24.base.deeplink.base.CanHandleResult
import de.talrato.c24.base.deeplink.base.DeepLinkData
import de.talrato.c24.base.deeplink.base.DeepLinkResolver
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.base.navigation.launchInApplicationScope
import de.talrato.c24.base.usecases.accounts.AccountPlanUseCase
import de.talrato.c24.base.usecases.accounts.RefreshAccountsUseCase
import de.talrato.c24.base.usecases.accounts.joint.JointAccountChecker
import de.talrato.c24.base.usecases.user.GetUserStatusUseCase
import de.talrato.c24.base.usecases.user.UserAppStateUseCase
import de.talrato.c24.jointAccounts.pages.invitation.creationSuccess.CreationSuccessArgs
import de.talrato.c24.jointAccounts.pages.invitation.invitationConfirmation.information.InformationFragmentArgs
import de.talrato.c24.jointAccounts.pages.invitation.invitationReply.information.InformationFragmentArgs as InvitationReplyInformationArgs
import de.talrato.c24.jointAccounts.pages.invitation.invitationReply.welcome.JointAccountSignUpWelcomeFragmentArgs

class JointAccountDeepLinkHandler(
    private val appConfigHolder: AppConfigRepository,
    private val hasJointAccountUseCase: JointAccountChecker,
    private val requestInternalBankingAccountsUseCase: RefreshAccountsUseCase,
    private val getCurrentAccountPlanUseCase: AccountPlanUseCase,
    private val getUserStatusStateUseCase: GetUserStatusUseCase,
    private val isUserSignedInUseCase: UserAppStateUseCase,
) : DeepLinkResolver {

    companion object {
        /**
         * Entries are matched by substring containment. The success entry has no leading slash, so
         * it matches that text wherever it appears in the URI.
         */
        private val KNOWN_PATHS = listOf(
            "/joint-account/invitation/creation/",
            "/joint-account/invitation/reply/",
            "/joint-account/invitation/confirm/",
            "joint-account/creation/success/",
            "/joint-account/closure/",
        )
    }

    /**
     * Returns the first entry of KNOWN_PATHS contained in the URI without its query; first throws
     * NoSuchElementException when none matches, so this relies on the URI being one that parse
     * accepted.
     */
    override fun resolveId(deepLinkUri: Uri): String {
        val deepLink = deepLinkUri.uriWithoutQuery()
        return KNOWN_PATHS.first { path ->
            deepLink.contains(path)
        }
    }

    /**
     * canHandle is true if any known path occurs in the URI. Authentication is worked out
     * separately and needs both a logged-in session and a stored token.
     */
    override fun parse(deepLinkUri: Uri): CanHandleResult {
        val deepLink = deepLinkUri.uriWithoutQuery()
        val canHandle = KNOWN_PATHS.map { path ->
            deepLink.contains(path)
        }.contains(true)

        val isAuthenticated = isUserSignedInUseCase.sessionRepository.isLoggedIn() &&
            isUserSignedInUseCase.tokenStorage.hasToken()

        return CanHandleResult(canHandle, isAuthenticated)
    }

    /**
     * The branches are tested top to bottom and the first substring hit wins. Matching uses the
     * URI without its query, but query parameters are read from the full uri.
     */
    override suspend fun resolve(context: Context, uri: Uri, checkAuthentication: Boolean): DeepLinkData? {
        val deepLink = uri.uriWithoutQuery()
        when {
            deepLink.contains("/joint-account/invitation/creation/") -> {
                return resolveCreationDestination(context)
            }

            deepLink.contains("/joint-account/invitation/reply/") -> {
                // The uuid is taken from the original uri, because deepLink has its query removed.
                val uuid = uri.getQueryParameter("uuid")
                // If either creation or general is visible, no target is returned; otherwise, if
                // either is blocked, the maintenance deep link for creation is returned; only then
                // is the reply routed.
                return if (appConfigHolder.isFeatureVisible(FeatureEnum.JointAccountsCreation) ||
                    appConfigHolder.isFeatureVisible(FeatureEnum.JointAccountsGeneral)
                ) {
                    null
                } else if (appConfigHolder.isFeatureBlocked(FeatureEnum.JointAccountsCreation) ||
                    appConfigHolder.isFeatureBlocked(FeatureEnum.JointAccountsGeneral)
                ) {
                    buildMaintenanceDeeplink(appConfigHolder, context, FeatureEnum.JointAccountsCreation)
                } else {
                    // If there is no uuid parameter, the result is null.
                    uuid?.let { resolveReplyDestination(it) }
                }
            }

            deepLink.contains("/joint-account/invitation/confirm/") -> {
                val uuid = uri.getQueryParameter("uuid")
                return if (appConfigHolder.isFeatureVisible(FeatureEnum.JointAccountsCreation) ||
                    appConfigHolder.isFeatureVisible(FeatureEnum.JointAccountsGeneral)
                ) {
                    null
                } else if (appConfigHolder.isFeatureBlocked(FeatureEnum.JointAccountsCreation) ||
                    appConfigHolder.isFeatureBlocked(FeatureEnum.JointAccountsGeneral)
                ) {
                    buildMaintenanceDeeplink(appConfigHolder, context, FeatureEnum.JointAccountsCreation)
                } else {
                    // Without a uuid the result is null; otherwise the uuid is copied into a
                    // Bundle under the key "uuid".
                    uuid?.let {
                        val args = InformationFragmentArgs(it)
                        InvitationConfirmationScreen(Bundle().apply { putString("uuid", args.uuid) })
                    }
                }
            }

            deepLink.contains("joint-account/creation/success/") -> {
                // The account number is the last path segment that contains a word character. For
                // ".../joint-account/creation/success/123/", the trailing empty segment is skipped
                // and "123" is returned; with nothing after "success/", the segment "success"
                // itself is returned.
                val accountNumber = deepLink.split("/").findLast { segment ->
                    segment matches ".*\\w.*".toRegex()
                } ?: ""
                // Each visible flag is tested on its own, but both lead to null.
                return if (appConfigHolder.isFeatureVisible(FeatureEnum.JointAccountsCreation)) {
                    null
                } else if (appConfigHolder.isFeatureVisible(FeatureEnum.JointAccountsGeneral)) {
                    null
                } else if (appConfigHolder.isFeatureBlocked(FeatureEnum.JointAccountsCreation) ||
                    appConfigHolder.isFeatureBlocked(FeatureEnum.JointAccountsGeneral)
                ) {
                    buildMaintenanceDeeplink(appConfigHolder, context, FeatureEnum.JointAccountsCreation)
                } else {
                    // The account refresh is started in application scope and is not awaited, so
                    // the success screen is returned at once.
                    launchInApplicationScope {
                        requestInternalBankingAccountsUseCase.refresh(false)
                    }
                    val args = CreationSuccessArgs(accountNumber)
                    CreationSuccessScreen(Bundle().apply { putString("accountNumber", args.accountNumber) })
                }
            }

            deepLink.contains("/joint-account/closure/") -> {
                return resolveClosureDestination(context)
            }

            else -> return null
        }
    }

    /**
     * An ActiveVerified status leads to the reply information screen; every other status leads to
     * the sign-up welcome screen. Both carry the uuid under "uuid".
     */
    private suspend fun resolveReplyDestination(uuid: String): DeepLinkData = getUserStatusStateUseCase.getUserStatus()
        .let { status ->
            if (status == UserStatusState.ActiveVerified) {
                val args = InvitationReplyInformationArgs(uuid)
                InvitationReplyScreen(Bundle().apply { putString("uuid", args.uuid) })
            } else {
                val args = JointAccountSignUpWelcomeFragmentArgs(uuid)
                JointAccountSignUpScreen(Bundle().apply { putString("uuid", args.uuid) })
            }
        }

    /**
     * The checks run in order: feature visibility, an existing joint account, then a missing or
     * C24Basis plan, and each of these gives null. The blocked flags are tested only after those,
     * and only if all are passed does the creation screen open with an empty Bundle.
     */
    private suspend fun resolveCreationDestination(context: Context): DeepLinkData? = if (appConfigHolder.isFeatureVisible(FeatureEnum.JointAccountsCreation) ||
        appConfigHolder.isFeatureVisible(FeatureEnum.JointAccountsGeneral)
    ) {
        null
    } else if (hasJointAccountUseCase.hasJointAccount()) {
        /* Joint Account has already been created */
        null
    } else if (getCurrentAccountPlanUseCase.accountPlanRepository
            .getCurrentAccountPlan()
            .let { plan -> plan == null || plan.planKey == AccountPlanEnum.C24Basis }
    ) {
        /* No account plan, or the C24 Basis plan */
        null
    } else if (appConfigHolder.isFeatureBlocked(FeatureEnum.JointAccountsCreation) ||
        appConfigHolder.isFeatureBlocked(FeatureEnum.JointAccountsGeneral)
    ) {
        buildMaintenanceDeeplink(appConfigHolder, context, FeatureEnum.JointAccountsCreation)
    } else {
        InvitationCreationScreen(bundleOf())
    }

    /**
     * A visible flag returns null. Otherwise the blocked flags are checked only for users who have
     * a joint account, giving either the closure maintenance deep link or the closure screen;
     * users without a joint account get null.
     */
    private suspend fun resolveClosureDestination(context: Context): DeepLinkData? = if (appConfigHolder.isFeatureVisible(FeatureEnum.JointAccountsClosure) ||
        appConfigHolder.isFeatureVisible(FeatureEnum.JointAccountsGeneral)
    ) {
        null
    } else if (hasJointAccountUseCase.hasJointAccount()) {
        if (appConfigHolder.isFeatureBlocked(FeatureEnum.JointAccountsClosure) ||
            appConfigHolder.isFeatureBlocked(FeatureEnum.JointAccountsGeneral)
        ) {
            buildMaintenanceDeeplink(appConfigHolder, context, FeatureEnum.JointAccountsClosure)
        } else {
            JointAccountClosureScreen(bundleOf())
        }
    } else {
        /* There's no Joint Account */
        null
    }
}
