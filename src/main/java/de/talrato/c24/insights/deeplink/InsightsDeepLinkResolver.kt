/*
 * Maps Insights deep-link URIs to screen targets. parse decides whether a URI belongs here by
 * substring match against supportedPaths, resolveId reports which path matched, and resolve builds
 * the DeepLinkData. resolve consults AppConfigRepository feature flags, so a blocked feature
 * yields a maintenance deep link instead of the screen. All three match on the string returned by
 * uriWithoutQuery, while query parameters are read from the original URI.
 */
package de.talrato.c24.insights.deeplink

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import de.talrato.c24.account.pages.savingsRules.selection.screen.buildMaintenanceDeeplink
import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import de.talrato.c24.account.pages.savingsRules.selection.screen.uriWithoutQuery
import de.talrato.c24.base.deeplink.base.CanHandleResult
import de.talrato.c24.base.deeplink.base.DeepLinkData
import de.talrato.c24.base.deeplink.base.DeepLinkResolver
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.insights.pages.budgets.detail.BudgetDetailArgs
import de.talrato.c24.insights.pages.campaign.CampaignInfoFragmentArgs
import de.talrato.c24.insights.pages.contracts.detail.ContractDetailFragmentArgs
import de.talrato.c24.insights.pages.contracts.detail.adapter.data.ContractDetailActionTypeLoading
import org.koin.core.context.GlobalContext
import org.koin.core.Koin
import java.io.Serializable

/**
 * A [DeepLinkResolver] for Insights feature.
 */
class InsightsDeepLinkResolver(
    private val appConfig: AppConfigRepository,
) : DeepLinkResolver {
    override suspend fun resolve(
        context: Context,
        deepLinkUri: Uri,
        isAuthenticated: Boolean,
    ): DeepLinkData? {
        // Runs before any flag check below, so every isFeatureBlocked, isFeatureVisible and
        // isFeatureEnabled call reads the configuration after this fetch.
        appConfig.fetchAppConfig(false)

        val uri = deepLinkUri.uriWithoutQuery()
        // The when takes the first branch whose substring is found, so longer paths sit above
        // their prefixes: "/analysis/breakdown" before "/analysis", "/budgets/create" and
        // "/budgets/details/" before "/budgets/", and "/contracts/all" before "/contracts/". A URI
        // matching no branch resolves to null.
        return when {
            uri.contains("/analysis/breakdown") ->
                when {
                    // Inner conditions are checked top to bottom, so a blocked AnalysisTab wins
                    // over both AnalysisBreakdown checks, and the breakdown screen is returned
                    // only when none of them apply.
                    appConfig.isFeatureBlocked(FeatureEnum.AnalysisTab) -> appConfig.buildMaintenanceDeeplink(context, FeatureEnum.AnalysisTab)
                    appConfig.isFeatureEnabled(FeatureEnum.AnalysisBreakdown) -> appConfig.buildMaintenanceDeeplink(context, FeatureEnum.AnalysisBreakdown)
                    appConfig.isFeatureVisible(FeatureEnum.AnalysisBreakdown) -> AnalysisScreen()
                    else -> AnalysisBreakdownScreen()
                }

            uri.contains("/analysis") ->
                when {
                    appConfig.isFeatureBlocked(FeatureEnum.AnalysisTab) -> appConfig.buildMaintenanceDeeplink(context, FeatureEnum.AnalysisTab)
                    else -> AnalysisScreen()
                }

            uri.contains("/budgets/create") ->
                when {
                    // Visibility of AnalysisBudgets is tested first, so it sends the user to the
                    // start page even if budget creation itself is blocked.
                    appConfig.isFeatureVisible(FeatureEnum.AnalysisBudgets) -> StartPageScreen()
                    appConfig.isFeatureVisible(FeatureEnum.AnalysisBudgetsCreate) -> BudgetOverviewScreen()
                    appConfig.isFeatureBlocked(FeatureEnum.AnalysisBudgetsCreate) -> appConfig.buildMaintenanceDeeplink(context, FeatureEnum.AnalysisBudgetsCreate)
                    else -> BudgetCreationScreen()
                }

            uri.contains("/budgets/details/") -> {
                // Takes the last "/"-separated segment containing a word character, so
                // ".../budgets/details/42/" splits into [..., "details", "42", ""] and yields
                // "42"; the trailing empty segment is skipped.
                val id = uri.split("/").findLast { it.matches(".*\\w.*".toRegex()) } ?: ""

                // The bundle is built before the flag checks, but only the BudgetDetailScreen
                // branch uses it.
                val budgetDetailArgs = BudgetDetailArgs(id)
                val args = Bundle()
                args.putString("budgetId", budgetDetailArgs.budgetId)

                when {
                    appConfig.isFeatureVisible(FeatureEnum.AnalysisBudgetsDetailView) -> BudgetOverviewScreen()
                    appConfig.isFeatureBlocked(FeatureEnum.AnalysisBudgetsDetailView) -> appConfig.buildMaintenanceDeeplink(context, FeatureEnum.AnalysisBudgetsDetailView)
                    else -> BudgetDetailScreen(args)
                }
            }

            uri.contains("/budgets/") ->
                when {
                    appConfig.isFeatureVisible(FeatureEnum.AnalysisBudgets) -> StartPageScreen()
                    appConfig.isFeatureBlocked(FeatureEnum.AnalysisBudgets) -> appConfig.buildMaintenanceDeeplink(context, FeatureEnum.AnalysisBudgets)
                    else -> BudgetOverviewScreen()
                }

            uri.contains("/contracts/all") ->
                when {
                    appConfig.isFeatureBlocked(FeatureEnum.ContractRecognition) -> appConfig.buildMaintenanceDeeplink(context, FeatureEnum.ContractRecognition)
                    else -> RecurringTransactionsScreen()
                }

            uri.contains("/multibanking/add") ->
                when {
                    appConfig.isFeatureBlocked(FeatureEnum.MultiBanking) -> appConfig.buildMaintenanceDeeplink(context, FeatureEnum.MultiBanking)
                    else -> MultiBankingAddScreen()
                }

            uri.contains("/contracts/") ->
                when {
                    appConfig.isFeatureBlocked(FeatureEnum.ContractRecognition) -> appConfig.buildMaintenanceDeeplink(context, FeatureEnum.ContractRecognition)
                    else -> {
                        val contractId =
                            try {
                                // For ".../contracts/abc" the last path segment is "abc"; the
                                // replace removes the text "contracts", so a link ending in
                                // "/contracts/" gives an empty string that ifEmpty turns into
                                // null. A parse exception also gives null, and a null id falls
                                // back to the recurring transactions list.
                                Uri
                                    .parse(
                                        uri,
                                    ).lastPathSegment
                                    ?.takeIf(String::isNotEmpty)
                                    ?.replace("/contracts/".substring(1, 10), "")
                            } catch (_: Exception) {
                                null
                            }?.ifEmpty { null }

                        val args =
                            contractId?.let {
                                // showDialog is true only when the dialog query parameter equals
                                // "true" ignoring case; a missing parameter gives false.
                                ContractDetailFragmentArgs(
                                    contractId = contractId,
                                    showDialog = deepLinkUri.getQueryParameter("dialog").toBoolean(),
                                    highlightAction = null,
                                )
                            }

                        when (args) {
                            null -> RecurringTransactionsScreen()
                            else -> {
                                // Copies each ContractDetailFragmentArgs field into the bundle
                                // under its own name; comesFromRecurringTransactions, toastText
                                // and selectedOption are not passed above, so they carry the
                                // values the args class declares as defaults.
                                val bundle = Bundle()
                                bundle.putString("contractId", args.contractId)
                                bundle.putBoolean("showDialog", args.showDialog)
                                bundle.putBoolean("comesFromRecurringTransactions", args.comesFromRecurringTransactions)
                                // highlightAction is stored as Parcelable or Serializable
                                // depending on which interface ContractDetailActionTypeLoading
                                // implements; if it implements neither, the key is not written.
                                if (Parcelable::class.java.isAssignableFrom(ContractDetailActionTypeLoading::class.java)) {
                                    bundle.putParcelable("highlightAction", args.highlightAction as Parcelable?)
                                } else if (Serializable::class.java.isAssignableFrom(ContractDetailActionTypeLoading::class.java)) {
                                    bundle.putSerializable("highlightAction", args.highlightAction as Serializable?)
                                }
                                bundle.putInt("toastText", args.toastText)
                                bundle.putString("selectedOption", args.selectedOption)

                                ContractDetailsScreen(bundle)
                            }
                        }
                    }
                }

            // Insurance, DSL and energy links have no feature flag check and always open their
            // info screens.
            uri.contains("/insurance/") ->
                InsuranceInfoScreen()

            uri.contains("/dsl-mobile/") ->
                DslInfoScreen()

            uri.contains("/power-gas/") ->
                EnergyInfoScreen()

            uri.contains("/campaign-info") -> {
                run {
                    val key =
                        try {
                            Uri
                                .parse(
                                    uri,
                                ).lastPathSegment
                                ?.takeIf(String::isNotEmpty)
                                ?.replace("key".substring(1, 2), "")
                        } catch (_: Exception) {
                            // A failure here is only logged; the screen is still built from the
                            // key query parameter below.
                            logInfo("[InsightsDeepLinkResolver] CampaignInfo invalid deeplink" + "cannot parse key")
                            null
                        }
                    key
                }
                // The key comes from the query of deepLinkUri, so a link without it puts a null
                // "key" into the bundle.
                val campaignInfoArgs =
                    CampaignInfoFragmentArgs(
                        key = deepLinkUri.getQueryParameter("key"),
                    )
                val args = Bundle()
                args.putString("key", campaignInfoArgs.key)

                CampaignInfoScreen(args)
            }

            else -> null
        }
    }

    /**
     * Returns the application-wide Koin instance held by GlobalContext.
     */
    override fun getKoin(): Koin = GlobalContext.get()

    override fun resolveId(deepLinkUri: Uri): String {
        val uri = deepLinkUri.uriWithoutQuery()
        // first throws NoSuchElementException when nothing matches, so call this only for URIs
        // that parse accepted. List order decides the id, so a breakdown URI returns "/analysis/breakdown".
        return supportedPaths.first { it in uri }
    }

    override fun parse(deepLinkUri: Uri): CanHandleResult {
        val uri = deepLinkUri.uriWithoutQuery()
        // Every supported path reports needsLogin = true, whichever feature it leads to.
        return CanHandleResult(supportedPaths.any { it in uri }, needsLogin = true)
    }

    private companion object {
        /**
         * Matched as substrings, so "/budgets/" also covers "/budgets/create", which has no entry
         * of its own; resolveId returns the first hit in this order, giving "/contracts/all"
         * rather than "/contracts/" for the all-contracts link.
         */
        val supportedPaths =
            listOf(
                "/analysis/breakdown",
                "/analysis",
                "/budgets/details/",
                "/budgets/",
                "/campaign-info",
                "/contracts/all",
                "/contracts/",
                "/dsl-mobile/",
                "/insurance/",
                "/multibanking/add",
                "/power-gas/",
            )
    }
}
