/*
 * Maps account change service deep links to a screen that carries navigation arguments, and
 * returns no screen when the feature flags block it. The navigation framework first calls parse to
 * ask whether a URI belongs here, then resolveId to get the prefix that matched, and finally
 * resolve to build the target. resolve fetches app config before it checks any flags, and then
 * tests three providers in turn. A screen is built unless all three are disabled or in
 * maintenance.
 */
package de.talrato.c24.kws.navigation.deeplink

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import de.talrato.c24.account.pages.savingsRules.selection.screen.uriWithoutQuery
import de.talrato.c24.base.deeplink.base.CanHandleResult
import de.talrato.c24.base.deeplink.base.DeepLinkData
import de.talrato.c24.base.deeplink.base.DeepLinkResolver
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.base.tracking.MatomoTracker
import de.talrato.c24.kws.accountchangeservice.AccountChangeServiceFragmentArgs
import de.talrato.c24.kws.data.AccountChangeProvider
import de.talrato.c24.kws.navigation.deeplink.screens.AccountChangeServiceScreen
import org.koin.core.component.get
import java.io.Serializable

class KWSDeeplinkResolver(
    private val appConfigHolder: AppConfigRepository,
    tracker: MatomoTracker,
) : DeepLinkResolver {

    companion object {
        /**
         * This is the single prefix list used by parse and resolveId, and resolve compares against
         * the same literal string.
         */
        private val servicePaths = listOf("/account/change/service/")
    }

    override suspend fun resolve(
        context: Context,
        uri: Uri,
        isAuthenticated: Boolean,
    ): DeepLinkData? {
        // The fetch runs before any feature check, so the checks below read the repository only
        // after it has been refreshed.
        appConfigHolder.fetchAppConfig(false)
        val url = uriWithoutQuery(uri)

        val data = when {
            url.startsWith("/account/change/service/") -> {
                logInfo("KWSDeeplinkResolver with resolveAccountChangeService")
                // No screen when every account change provider is disabled or in maintenance
                val finleapConfig = get<AppConfigRepository>()
                // Example: if Finleap is disabled, Check24 is in maintenance and KWS is enabled,
                // the innermost check fails, no return happens, and the screen is built.
                if (finleapConfig.isFeatureDisabled(FeatureEnum.AccountChangeServiceFinleap) ||
                    finleapConfig.isFeatureInMaintenance(FeatureEnum.AccountChangeServiceFinleap)
                ) {
                    val check24Config = get<AppConfigRepository>()
                    if (check24Config.isFeatureDisabled(FeatureEnum.AccountChangeServiceCheck24) ||
                        check24Config.isFeatureInMaintenance(FeatureEnum.AccountChangeServiceCheck24)
                    ) {
                        val kwsConfig = get<AppConfigRepository>()
                        if (kwsConfig.isFeatureDisabled(FeatureEnum.AccountChangeServiceC24KWS) ||
                            kwsConfig.isFeatureInMaintenance(FeatureEnum.AccountChangeServiceC24KWS)
                        ) {
                            return null
                        }
                    }
                }
                val args = AccountChangeServiceFragmentArgs(isFromDeepLink = true)
                val bundle = Bundle()
                // The put method is chosen by checking at runtime whether AccountChangeProvider
                // implements Parcelable or Serializable. If it implements neither, the bundle gets
                // no "changeServiceProvider" entry at all.
                if (Parcelable::class.java.isAssignableFrom(AccountChangeProvider::class.java)) {
                    bundle.putParcelable("changeServiceProvider", args.provider as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(AccountChangeProvider::class.java)) {
                    bundle.putSerializable("changeServiceProvider", args.provider as Serializable?)
                }
                // These values come from the args defaults, except isFromDeepLink, which is set to
                // true above.
                bundle.putBoolean("hasBackButton", args.hasBackButton)
                bundle.putBoolean("isFromDeepLink", args.isFromDeepLink)
                AccountChangeServiceScreen(bundle)
            }
            else -> {
                logInfo("KWSDeeplinkResolver else case with deeplink $url")
                null
            }
        }
        return data
    }

    override fun parse(deepLinkUri: Uri): CanHandleResult {
        val deeplinkPath = uriWithoutQuery(deepLinkUri)

        // Reports true when the query-stripped path starts with any prefix in servicePaths.
        return CanHandleResult(
            servicePaths.map { deeplinkPath.startsWith(it) }.contains(true),
            true,
        )
    }
    override fun resolveId(deepLinkUri: Uri): String {
        val deeplinkPath = uriWithoutQuery(deepLinkUri)

        // first throws NoSuchElementException when no prefix matches, so call this only after
        // parse has reported true.
        return servicePaths.first { deeplinkPath.startsWith(it) }
    }
}
