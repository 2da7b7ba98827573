/*
 * Picks the first resolver that can handle an incoming URI, checks its login and user-state
 * requirements, and then navigates to the target the resolver builds. Before the resolver search,
 * handleDeepLink saves any campaign query parameters to the Adjust tracking store, and after it,
 * it sends a Matomo event; both run inside runCatching, so their exceptions are discarded. Each
 * resolver's parse result is kept in a per-call map, so the login checks read the chosen
 * resolver's result without parsing again. resolveAndNavigate then chooses pending-intent,
 * alternate-start, action-id or nav-graph navigation from the DeepLinkData fields. resolveDeepLink
 * separately redeems a promo code and reports the outcome as a boolean.
 */
package de.talrato.c24.util.deeplink

import android.content.Context
import android.net.Uri
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import de.talrato.c24.base.data.AccountRepository
import de.talrato.c24.base.data.AdjustTrackingStore
import de.talrato.c24.base.data.signup.PromoCodeRepository
import de.talrato.c24.base.deeplink.base.CanHandleResult
import de.talrato.c24.base.deeplink.base.DeepLinkData
import de.talrato.c24.base.deeplink.base.DeepLinkResolver
import de.talrato.c24.base.tracking.MatomoTracker
import de.talrato.c24.base.util.SessionController
import de.talrato.c24.base.util.deeplink.DeepLinkHandler as DeepLinkProcessor
import de.talrato.c24.base.util.deeplink.DeepLinkNavigator
import de.talrato.c24.util.adjust.AdjustUacChecker
import org.koin.core.component.KoinComponent

/**
 * The order of deepLinkResolvers matters: the first resolver whose parse result says canHandle is
 * used, so a URI that several resolvers accept goes to the earliest one in the list.
 */
class DeepLinkHandler(
    private val deepLinkResolvers: List<DeepLinkResolver>,
    private val promoCodeRepository: PromoCodeRepository,
    private val userRepository: AccountRepository,
    internal val adjustTrackingParameterRepository: AdjustTrackingStore,
    private val automaticLogoutHandler: SessionController,
    internal val tracker: MatomoTracker,
    private val deepLinkNavigationDelegate: DeepLinkNavigator,
    private val isUniversalAppCampaignUseCase: AdjustUacChecker,
) : DeepLinkProcessor, KoinComponent {

    /**
     * determines which handle is appropriate for the passed in uri, after which deeplink resolves
     * to destination and navigates to it.
     * @return deepLinkResolved
     */
    override suspend fun handleDeepLink(context: Context, uri: Uri, fromUser: Boolean): Boolean {
        // track adjust tracking parameters
        runCatching {
            // This runs before the resolver search, so tracking parameters are stored even when no
            // resolver accepts the link.
            trackAdjustParameters(uri)
        }

        // cache canHandle result for each resolver; CanHandleResult contains if login is needed
        val deepLinkResolverCache: MutableMap<DeepLinkResolver, CanHandleResult> = hashMapOf()

        // Parses the resolvers in order until one reports canHandle, and stores every parsed
        // result, so later resolvers are never parsed.
        val deepLinkResolver = deepLinkResolvers.firstOrNull { resolver ->
            val deepLinkResolverResult = deepLinkResolverCache[resolver] ?: resolver.parse(uri)
                .also { deepLinkResolverCache[resolver] = it }
            deepLinkResolverResult.canHandle
        }

        // Returning false tells the caller the link was not handled; the log shows only the scheme
        // and path, not the query.
        if (deepLinkResolver == null) {
            logInfo("cannot find deepLinkResolver that can handle that deeplink -> scheme:${uri.scheme} path:${uri.path}")
            return false
        }

        // If resolveId or tracking throws, the exception is discarded and navigation still goes
        // ahead. Example: with ?category=promo the event is (promo, deeplink, id); without a
        // category it is (default, deeplink, id).
        runCatching {
            val id = deepLinkResolver.resolveId(uri)
            uri.getQueryParameter(CATEGORY)?.let {
                tracker.trackMatomoEvent(it, DEEPLINK, id)
            } ?: tracker.trackMatomoEvent(DEFAULT, DEEPLINK, id)
        }
        val isAppInUsage = automaticLogoutHandler.isActive()
        // refreshUser runs for every accepted link, even one that needs no login; a null user
        // leaves userStatus null.
        val userStatus = userRepository.refreshUser()?.status?.userStatusState
        // This is non-null here, because the search above stored a result for every resolver it
        // parsed, including the chosen one.
        val canHandleResult = deepLinkResolverCache[deepLinkResolver]

        // check if user is logged in, if deeplink requires login
        if (canHandleResult != null &&
            canHandleResult.needsLogin &&
            !isAppInUsage
        ) {
            // Reached when the link needs login but the session controller reports the app is not
            // active.
            logInfo("DeepLinkResolver: requireLogin called with isAppInUsage $isAppInUsage")
            return false
        }

        // check if user is onboarded, if deeplink requires login
        if (canHandleResult != null &&
            canHandleResult.needsLogin &&
            canHandleResult.requiredUserState != userStatus
        ) {
            // Runs only after the session was found active; the session is stopped whenever the
            // user's status differs from the state the link requires, including when userStatus is
            // null.
            automaticLogoutHandler.stop()
            logInfo("DeepLinkResolver: requireLogin called with userStatusState $userStatus")
            return false
        }

        return resolveAndNavigate(deepLinkResolver, uri, context, fromUser)
    }

    /**
     * Redeems the promo code and returns true; any Exception from the repository is logged and
     * gives false.
     */
    override suspend fun resolveDeepLink(promoCode: String): Boolean {
        return try {
            runCatching {
                promoCodeRepository.redeemPromoCode(promoCode)
            }.getOrThrow()
            true
        } catch (e: Exception) {
            logInfo("handleAdjustLinkPromoCodeParameter ${e.message}")
            false
        }
    }

    /**
     * Reads eight campaign query parameters and, if at least one is present, saves all eight, with
     * absent ones as null, to the Adjust tracking store.
     */
    private fun trackAdjustParameters(uri: Uri) {
        val campaignValue = uri.getQueryParameter(CARD_DESIGN)
        val cidValue = uri.getQueryParameter(CID)
        val deviceTypeValue = uri.getQueryParameter(DEVICE_TYPE)
        val keywordValue = uri.getQueryParameter(KEYWORD)
        val leadValue = uri.getQueryParameter(LEAD)
        val matchTypeValue = uri.getQueryParameter(MATCH_TYPE)
        val accountPlanValue = uri.getQueryParameter(ACCOUNT_PLAN_KEY)
        val sourceValue = uri.getQueryParameter(SOURCE)

        val deepLinkParameters = listOf(
            campaignValue,
            cidValue,
            deviceTypeValue,
            keywordValue,
            leadValue,
            matchTypeValue,
            accountPlanValue,
            sourceValue
        )

        // The captured values are saved in the order source, device type, campaign, keyword, lead,
        // match type, account plan, cid, which is not the order in which they were read.
        val trackingParamsLambda: (List<String>) -> Unit = { _ ->
            adjustTrackingParameterRepository.saveTrackingParameters(
                sourceValue,
                deviceTypeValue,
                campaignValue,
                keywordValue,
                leadValue,
                matchTypeValue,
                accountPlanValue,
                cidValue
            )
        }
        // store the parameters as soon as at least one of them is present
        if (deepLinkParameters.any { it != null }) {
            // Example: a URI with only ?cid=42 saves cid as 42 and null for the other seven
            // values.
            val params = deepLinkParameters.filterNotNull()
            trackingParamsLambda(params)
        }
    }

    @Suppress("MagicNumber")
    private suspend fun resolveAndNavigate(
        deepLinkResolver: DeepLinkResolver,
        uri: Uri,
        context: Context,
        fromUser: Boolean
    ): Boolean {
        // The branch order matters: authenticatedIntent wins over destinationId, which wins over
        // the fromUser choice. Any Exception thrown while resolving or navigating is logged and
        // turns into false.
        try {
            val deepLinkData = deepLinkResolver.resolve(context, uri, fromUser)
            // A resolver may still return null after its parse said canHandle; this counts as not
            // handled.
            if (deepLinkData == null) {
                return false
            }

            when {
                // Authenticated links go through a pending intent built from navGraphId and
                // extras; actionId and destinations are not used.
                deepLinkData.authenticatedIntent -> {
                    deepLinkNavigationDelegate.navigateWithPendingIntent(
                        intentId = deepLinkData.navGraphId,
                        args = deepLinkData.extras
                    )
                }

                deepLinkData.destinationId != null -> {
                    if (deepLinkData.destinations.isNotEmpty()) {
                        deepLinkData.navigateWithDirections()
                    } else {
                        // navOptions must be set whenever destinationId is set; otherwise !!
                        // throws, and the catch below returns false.
                        deepLinkNavigationDelegate.navigateWithAlternateStartDestination(
                            intentId = deepLinkData.navGraphId,
                            destinationId = deepLinkData.destinationId!!,
                            alternateDestination = deepLinkData.navOptions!!
                        )
                    }
                }

                else -> {
                    if (fromUser) {
                        // A user-opened link runs the action directly, with accountState as the
                        // back target, and destinations are ignored.
                        deepLinkNavigationDelegate.navigateByActionId(
                            actionId = deepLinkData.actionId,
                            args = deepLinkData.extras,
                            navigateBackTo = deepLinkData.accountState
                        )
                    } else {
                        // Example: AccountUpgradeDeepLink opened by the system has [HOME], so HOME
                        // is opened and then its action runs; BankingAllTransactionsDeepLink has
                        // no destinations and goes straight to its nav graph.
                        if (deepLinkData.destinations.isNotEmpty()) {
                            deepLinkData.navigateWithActions()
                        } else {
                            deepLinkNavigationDelegate.navigateByNavGraphId(
                                navGraphId = deepLinkData.navGraphId,
                                args = deepLinkData.extras
                            )
                        }
                    }
                }
            }
            // True only means that no exception was thrown while issuing the navigation calls.
            return true
        } catch (e: Exception) {
            logInfo("handleDeepLink ${e.message}")
        }
        return false
    }

    /**
     * Builds a back stack: the first destination's id is used as a nav graph id, each later one as
     * an action id, and then the link's own action runs with its extras. Example: [A, B] gives
     * graph A, action B, then actionId. first() throws on an empty list, so callers check
     * isNotEmpty before calling.
     */
    private fun DeepLinkData.navigateWithActions() {
        deepLinkNavigationDelegate.navigateByNavGraphId(
            navGraphId = destinations.first().id,
            args = null
        )
        destinations.drop(1).forEach { target ->
            deepLinkNavigationDelegate.navigateByActionId(
                actionId = target.id,
            )
        }
        deepLinkNavigationDelegate.navigateByActionId(
            actionId = actionId,
            args = this.extras
        )
    }

    /**
     * Builds the same back stack as navigateWithActions, but ends by opening navGraphId at
     * destinationId with navOptions as the alternate start. Both !! need their values set, and the
     * caller checks only destinationId.
     */
    private fun DeepLinkData.navigateWithDirections() {
        deepLinkNavigationDelegate.navigateByNavGraphId(
            navGraphId = destinations.first().id,
            null
        )
        destinations.drop(1).forEach { target ->
            deepLinkNavigationDelegate.navigateByActionId(
                actionId = target.id,
            )
        }

        deepLinkNavigationDelegate.navigateWithAlternateStartDestination(
            intentId = navGraphId,
            destinationId = destinationId!!,
            alternateDestination = navOptions!!,
        )
    }

    companion object {
        /**
         * CATEGORY names the query parameter that picks the Matomo event category; DEEPLINK and
         * DEFAULT are fixed event values.
         */
        private const val CATEGORY = "category"

        private const val DEEPLINK = "deeplink"

        private const val DEFAULT = "default"

        /**
         * The keys from here on are the query parameter names read by trackAdjustParameters.
         */
        private const val SOURCE = "source"

        private const val CARD_DESIGN = "card_design"

        private const val CID = "cid"

        private const val DEVICE_TYPE = "devicetype"

        private const val KEYWORD = "keyword"

        private const val LEAD = "lead"

        private const val MATCH_TYPE = "matchtype"

        private const val ACCOUNT_PLAN_KEY = "accountplan_key"
    }
}
