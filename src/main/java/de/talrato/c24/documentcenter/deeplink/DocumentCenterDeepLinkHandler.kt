/*
 * Maps document-center deep links to the document center screen. parse looks only at the
 * query-stripped path, accepts links that start with a known path, and always requires login.
 * resolve consults the app config for the DocumentCenter feature before it checks the path.
 * resolveId returns the matching path prefix.
 */
package de.talrato.c24.documentcenter.deeplink

import android.content.Context
import android.net.Uri
import de.talrato.c24.account.pages.savingsRules.selection.screen.buildMaintenanceDeeplink
import de.talrato.c24.account.pages.savingsRules.selection.screen.uriWithoutQuery
import de.talrato.c24.base.deeplink.base.CanHandleResult
import de.talrato.c24.base.deeplink.base.DeepLinkData
import de.talrato.c24.base.deeplink.base.DeepLinkResolver
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum

class DocumentCenterDeepLinkHandler(
    private val appConfigHolder: AppConfigRepository
) : DeepLinkResolver {
    override suspend fun resolve(
        context: Context,
        deepLinkUri: Uri,
        includeEnding: Boolean
    ): DeepLinkData? {
        val uri = uriWithoutQuery(deepLinkUri)
        val feature = FeatureEnum.DocumentCenter
        // The first true condition wins, so both feature checks run before the path is looked at;
        // a path outside /document-center/ falls through to null.
        return when {
            appConfigHolder.isFeatureVisible(feature) -> null
            appConfigHolder.isFeatureBlocked(feature) -> appConfigHolder.buildMaintenanceDeeplink(
                context,
                feature
            )
            uri.startsWith("/document-center/") -> DocumentCenterScreen()
            else -> null
        }
    }

    override fun parse(deepLinkUri: Uri): CanHandleResult =
        uriWithoutQuery(deepLinkUri).run {
            // Query strings are stripped first, so /document-center/?tab=1 counts as a match.
            CanHandleResult(paths.any { startsWith(it) }, needsLogin = true)
        }

    /**
     * first throws NoSuchElementException when no path matches, so call this only for links that
     * parse accepted.
     */
    override fun resolveId(deepLinkUri: Uri): String {
        return paths.first { path ->
            uriWithoutQuery(deepLinkUri).startsWith(path)
        }
    }

    companion object {
        private val paths = listOf(
            "/document-center/"
        )
    }
}
