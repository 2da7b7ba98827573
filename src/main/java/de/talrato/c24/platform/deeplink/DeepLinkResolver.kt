/*
 * Turns deep-link URIs, with their query stripped, into `DeepLinkData` screens for five supported
 * path fragments. `parse` says whether the URI matches any fragment and always asks for login.
 * `resolveId` names the matched fragment. `resolve` picks a screen by substring checks. It
 * consults app config for maintenance blocks and visibility, and it may fetch notifications or
 * resync legal messages first. `resolveId` expects a URI that `parse` has accepted.
 */
package de.talrato.c24.platform.deeplink

import android.content.Context
import android.net.Uri
import android.os.Bundle
import de.talrato.c24.account.pages.savingsRules.selection.screen.buildMaintenanceDeeplink
import de.talrato.c24.account.pages.savingsRules.selection.screen.uriWithoutQuery
import de.talrato.c24.base.data.legalcommunication.LegalCommunicationRepository
import de.talrato.c24.base.deeplink.base.CanHandleResult
import de.talrato.c24.base.deeplink.base.DeepLinkData
import de.talrato.c24.base.util.deeplink.DeepLinkHandler
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.base.notifications.data.NotificationRepository
import de.talrato.c24.platform.notnativefeature.webview.NotNativeFeatureWebViewFragmentArgs
import de.talrato.c24.platform.notnativefeature.webview.data.NotNativeFeatureWebViewTypes
import de.talrato.c24.platform.pages.notificationcenter.NotificationSingleContentFragmentArgs
import org.koin.core.context.GlobalContext
import org.koin.core.Koin

class DeepLinkResolver(
    private val appConfigHolder: AppConfigRepository,
    private val overviewNotificationRepository: NotificationRepository,
    private val legalCommunicationRepository: LegalCommunicationRepository,
) : de.talrato.c24.base.deeplink.base.DeepLinkResolver {

    override fun resolveId(deepLinkUri: Uri): String {
        // `first` throws `NoSuchElementException` when no fragment matches. When several match,
        // the order of `SUPPORTED_PATHS` decides.
        return SUPPORTED_PATHS.first { path -> deepLinkUri.uriWithoutQuery().contains(path) }
    }

    override suspend fun resolve(context: Context, uri: Uri, force: Boolean): DeepLinkData? {
        val id = uri.uriWithoutQuery()
        // Branches are tried top-down with `contains`. A URI holding both "/customerservice/" and
        // "/etl/taxexemption/" therefore resolves as customer service.
        val deepLinkScreen: DeepLinkData? = when {
            id.contains("/customerservice/") -> {
                if (appConfigHolder.isFeatureBlocked(FeatureEnum.WebViewCustomerserviceInformation)) {
                    buildMaintenanceDeeplink(appConfigHolder, context, FeatureEnum.WebViewCustomerserviceInformation)
                } else {
                    // Slashes become spaces and the string is split on single spaces, so adjacent
                    // slashes leave empty elements.
                    val parts = id.replace("/", " ").trim().split(" ")

                    // Fewer than two parts makes the whole `resolve` return null, not just this
                    // branch.
                    if (parts.size < 2) {
                        return null
                    }
                    // Fetching notifications with the stripped id happens before the web-view
                    // screen is built, and `resolve` suspends until it returns.
                    overviewNotificationRepository.fetchNotifications(id)
                    // `featureArgumentType` is the element at index 2, or null with only two
                    // parts. `featureArgumentId` is always the last element.
                    NotNativeFeatureWebViewScreen(
                        NotNativeFeatureWebViewFragmentArgs(
                            NotNativeFeatureWebViewTypes.ContractInformation,
                            featureArgumentType = parts.getOrNull(2),
                            featureArgumentId = parts.last(),
                        ).toBundle(),
                    )
                }
            }

            id.contains("/etl/taxexemption/") -> {
                if (appConfigHolder.isFeatureBlocked(FeatureEnum.WebViewEtl)) {
                    buildMaintenanceDeeplink(appConfigHolder, context, FeatureEnum.WebViewEtl)
                } else {
                    // No size check is needed for `last()`: split always yields at least one
                    // element.
                    val parts = id.replace("/", " ").trim().split(" ")
                    NotNativeFeatureWebViewScreen(
                        NotNativeFeatureWebViewFragmentArgs(
                            NotNativeFeatureWebViewTypes.TaxExemptionAmount,
                            featureArgumentType = null,
                            featureArgumentId = parts.last(),
                        ).toBundle(),
                    )
                }
            }

            id.contains("/legal-communication/") -> {
                // Messages are cleared before the sync. A non-null sync result opens the legal
                // communication screen; null falls back to the banking overview.
                legalCommunicationRepository.clearLegalMessages()
                legalCommunicationRepository.syncLegalMessages()?.let {
                    LegalCommunicationScreen()
                } ?: run { BankingOverviewScreen() }
            }

            id.contains("/notification-center/") -> {
                // When the feature reports visible, `resolve` returns null at once and the block
                // check below is never reached.
                if (appConfigHolder.isFeatureVisible(FeatureEnum.NotificationCenter)) {
                    return null
                }

                if (appConfigHolder.isFeatureBlocked(FeatureEnum.NotificationCenter)) {
                    buildMaintenanceDeeplink(appConfigHolder, context, FeatureEnum.NotificationCenter)
                } else {
                    NotificationCenterScreen()
                }
            }

            id.contains("/singleContentPage/") -> {
                // Only the last path element is used, as the notification id.
                val parts = id.replace("/", " ").trim().split(" ")
                val args =
                    NotificationSingleContentFragmentArgs(parts.last())
                // The bundle is filled by hand under key "id" rather than built from the args
                // object.
                val bundle = Bundle().apply { putString("id", args.id) }
                SingleContentScreen(bundle)
            }

            else -> {
                null
            }
        }

        return deepLinkScreen
    }

    /**
     * Matching ignores the query. `needsLogin` is true for every URI, matched or not.
     */
    override fun parse(deepLinkUri: Uri): CanHandleResult {
        val strippedUri = deepLinkUri.uriWithoutQuery()

        return CanHandleResult(
            canHandle = SUPPORTED_PATHS.map { path ->
                strippedUri.contains(path)
            }.contains(true),
            needsLogin = true,
        )
    }

    companion object {
        /**
         * The order here is the tie-break order used by `resolveId`.
         */
        private val SUPPORTED_PATHS = listOf(
            "/customerservice/",
            "/etl/taxexemption/",
            "/legal-communication/",
            "/notification-center/",
            "/singleContentPage/",
        )
    }

    /**
     * Koin lookups go to the process-wide global context.
     */
    override fun getKoin(): Koin = GlobalContext.get()
}
