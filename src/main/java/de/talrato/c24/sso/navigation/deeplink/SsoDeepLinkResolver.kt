/*
 * Matches deep-link paths that begin with /sso-link/ and builds intro screen data for them. parse
 * reports whether a URI matches, resolveId returns the matching prefix, and resolve either
 * redirects to a maintenance deep link while SSO is blocked in the app config or packs
 * SsoIntroFragmentArgs into a bundle. The context query parameter drives three values that must
 * stay consistent with each other.
 */
package de.talrato.c24.sso.navigation.deeplink

import android.content.Context
import android.net.Uri
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.selection.screen.buildMaintenanceDeeplink
import de.talrato.c24.account.pages.savingsRules.selection.screen.uriWithoutQuery
import de.talrato.c24.base.deeplink.base.CanHandleResult
import de.talrato.c24.base.deeplink.base.DeepLinkData
import de.talrato.c24.base.deeplink.base.DeepLinkResolver
import de.talrato.c24.base.enums.SsoFeatureType
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.sso.pages.auth.intro.SsoIntroFragmentArgs

/**
 * Resolves all deeplinks starting with /sso-link/ to the SSO auth intro screen.
 * The "context" query parameter selects the SSO feature flow and the start destination.
 */
class SsoDeepLinkResolver(private val appConfigHolder: AppConfigRepository) : DeepLinkResolver {
    companion object {
        /**
         * Prefixes compared against the URI without its query; resolveId and parse use this list,
         * while resolve checks the literal string.
         */
        val SSO_LINK_PATHS = listOf("/sso-link/")

        private const val CONTEXT_PARAMETER = "context"
        private const val EXTENDED_CONTRACT_RECOGNITION = "extendedContractRecognition"
        private const val PROFILE = "profile"
    }

    override fun resolveId(deepLinkUri: Uri): String {
        val uriWithoutParams = deepLinkUri.uriWithoutQuery()
        // first throws NoSuchElementException when no prefix matches, so this must only be called
        // for URIs that parse accepted.
        return SSO_LINK_PATHS.first { uriWithoutParams.startsWith(it) }
    }

    override suspend fun resolve(context: Context, uri: Uri, multiple: Boolean): DeepLinkData? {
        val uriWithoutParams = uri.uriWithoutQuery()
        return when {
            uriWithoutParams.startsWith("/sso-link/") -> {
                // The block check runs before any query parsing, so a blocked SSO feature yields
                // the maintenance link whatever the context.
                if (appConfigHolder.isFeatureBlocked(FeatureEnum.SSO)) {
                    appConfigHolder.buildMaintenanceDeeplink(context, FeatureEnum.SSO)
                } else {
                    // Example: context=extendedContractRecognition gives
                    // ExtendedContractRecognition, analysisDashboardFragment and cancelInclusive
                    // false; context=profile gives Start, analysisDashboardFragment and false; a
                    // missing or other value gives Start, startPageFragment and true.
                    val featureFlow = when (uri.getQueryParameter(CONTEXT_PARAMETER)) {
                        EXTENDED_CONTRACT_RECOGNITION ->
                            SsoFeatureType.ExtendedContractRecognition

                        else -> SsoFeatureType.Start
                    }
                    val startDestination = when (uri.getQueryParameter(CONTEXT_PARAMETER)) {
                        in listOf(EXTENDED_CONTRACT_RECOGNITION, PROFILE) -> R.id.analysisDashboardFragment
                        else -> R.id.startPageFragment
                    }
                    // Negation of the start-destination test, so cancelInclusive is true exactly
                    // when the flow starts from the start page.
                    val cancelInclusive =
                        uri.getQueryParameter(CONTEXT_PARAMETER) !in listOf(EXTENDED_CONTRACT_RECOGNITION, PROFILE)

                    SsoAuthIntroScreen(
                        SsoIntroFragmentArgs(
                            startDestination,
                            cancelInclusive = cancelInclusive,
                            ssoFeature = featureFlow
                        ).toBundle()
                    )
                }
            }
            else -> null
        }
    }

    override fun parse(deepLinkUri: Uri): CanHandleResult {
        val uriWithoutParams = deepLinkUri.uriWithoutQuery()
        val canHandle = SSO_LINK_PATHS.any { uriWithoutParams.startsWith(it) }
        // needsLogin is true for every result, whether or not the URI matches.
        return CanHandleResult(canHandle, needsLogin = true)
    }
}
