/*
 * Routes loan deep links: parse and resolveId match the link's path against known prefixes, and
 * resolve turns a matching link into screen data that carries a Bundle of fragment arguments.
 * Feature flags from the app config are checked first, so a blocked loan portal or a blocked
 * account change yields maintenance data instead of a screen. Each resolved branch sends a Matomo
 * click event before it builds its arguments.
 */
package de.talrato.c24.loan.deeplink

import android.content.Context
import android.net.Uri
import android.os.Bundle
import androidx.core.net.toUri
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.account.pages.savingsRules.selection.screen.buildMaintenanceDeeplink
import de.talrato.c24.account.pages.savingsRules.selection.screen.logToCrashReporting
import de.talrato.c24.account.pages.savingsRules.selection.screen.uriWithoutQuery
import de.talrato.c24.base.crashreporting.CrashReportLevel
import de.talrato.c24.base.deeplink.base.CanHandleResult
import de.talrato.c24.base.deeplink.base.DeepLinkData
import de.talrato.c24.base.deeplink.base.DeepLinkResolver
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.base.tracking.MatomoTracker
import de.talrato.c24.loan.pages.externalIbanConfirmation.LoanExternalIbanConfirmationFragmentArgs
import de.talrato.c24.loan.pages.overview.LoanOverviewFragmentArgs
import org.koin.core.context.GlobalContext
import org.koin.core.Koin

class LoanDeepLinkResolver(
    val appConfigHolder: AppConfigRepository,
    val tracker: MatomoTracker,
) : DeepLinkResolver {


    companion object {

        /**
         * Prefixes are matched with startsWith, and resolve repeats the same strings, so a new
         * path must be added there too.
         */
        val deepLinkPaths = listOf(
            "/loans/payer-account/init", // deeplink for confirming the debit account change
            "/loans/loan-overview/", // deeplink for the loan overview page
        )
    }

    /**
     * Returns the first matching prefix, e.g. "/loans/loan-overview/1234" gives
     * "/loans/loan-overview/"; first throws when nothing matches, so this relies on the link
     * having passed parse.
     */
    override fun resolveId(deepLinkUri: Uri): String =
        deepLinkUri.uriWithoutQuery().run {
            deepLinkPaths.first { deepLinkPath -> startsWith(deepLinkPath) }
        }

    override suspend fun resolve(context: Context, uri: Uri, isLoggedIn: Boolean): DeepLinkData? {
        val deepLink = uri.uriWithoutQuery()
        return when {
            // The portal-wide block wins over the path, so every link gets maintenance data while
            // LoanPortal is blocked.
            appConfigHolder.isFeatureBlocked(FeatureEnum.LoanPortal) -> buildMaintenanceDeeplink(appConfigHolder, context, FeatureEnum.LoanPortal)
            else -> {
                // The full uri is passed on, not the query-less string, because the contract id is
                // read from a query parameter.
                if (deepLink.startsWith("/loans/payer-account/init")) {
                    /** match and resolve the payer account init deepLink */
                    resolveLoanExternalDebitAccountConfirmation(context, uri)
                } else if (deepLink.startsWith("/loans/loan-overview/")) {
                    /** match and resolve the loan overview deepLink */
                    resolveLoanOverview(deepLink, tracker)
                } else null
            }
        }
    }

    private fun resolveLoanOverview(
        deepLink: String,
        tracker: MatomoTracker,
    ): DeepLinkData? {

        // The event is tracked before the uuid check, so it is sent even when null is returned.
        tracker.trackMatomoEvent(
            "notifcationHomeTab",
            "click",
            "loanOverviewPage",
        )

        // Takes the last path segment after the prefix, e.g. "/loans/loan-overview/1234" gives
        // "1234" and "/loans/loan-overview/a/b" gives "b".
        val uuid = deepLink.removePrefix("/loans/loan-overview/").toUri().lastPathSegment

        if (uuid != null) {
            val loanOverviewScreenArgs = LoanOverviewFragmentArgs(uuid)
            val args = Bundle().apply {
                putString("loanContractUuid", loanOverviewScreenArgs.loanContractUuid)
            }
            return LoanOverviewScreen(args)
        }
        return null
    }

    private fun resolveLoanExternalDebitAccountConfirmation(
        context: Context,
        uri: Uri,
    ): DeepLinkData? {

        tracker.trackMatomoEvent(
            category = "homeTab",
            action = "click",
            name = "confirmDebitAccountChange",
        )
        // Show maintenance if the external debit account change feature is blocked
        if (appConfigHolder.isFeatureBlocked(FeatureEnum.LoanPortalChangeAccount)) {
            return buildMaintenanceDeeplink(appConfigHolder, context, FeatureEnum.LoanPortalChangeAccount)
        }
        // A missing loanContractUuid parameter ends in a FATAL crash report and a null result, so
        // no screen opens.
        val loanContractUuid = uri.getQueryParameter("loanContractUuid")
        if (loanContractUuid != null) {
            // Entry from a deep link is marked with isNavigateFromDebitAccountChange false, and
            // the bundle below copies both args under their field names.
            val loanExternalIbanArgs =
                LoanExternalIbanConfirmationFragmentArgs(
                    loanContractUuid = loanContractUuid,
                    isNavigateFromDebitAccountChange = false,
                )
            val args = Bundle().apply {
                putString("loanContractUuid", loanExternalIbanArgs.loanContractUuid)
                putBoolean(
                    "isNavigateFromDebitAccountChange",
                    loanExternalIbanArgs.isNavigateFromDebitAccountChange,
                )
            }
            return ExternalDebitAccountChangeConfirmationScreen(args)
        }
        logToCrashReporting("[LoanDeepLinkResolver] in resolveLoanExternalDebitAccountConfirmation function loanContractUuid is null ", CrashReportLevel.FATAL)

        return null

    }

    override fun parse(deepLinkUri: Uri): CanHandleResult {

        val deepLink = deepLinkUri.uriWithoutQuery()
        // True when any known prefix matches; the second CanHandleResult argument is always true.
        val result = deepLinkPaths.any { deepLink.startsWith(it) }

        return CanHandleResult(result, true)

    }

    /**
     * Uses the globally started Koin instance, so Koin must be started before this is called.
     */
    override fun getKoin(): Koin = GlobalContext.get()

}
