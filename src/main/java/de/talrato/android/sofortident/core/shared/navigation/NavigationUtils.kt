package de.talrato.android.sofortident.core.shared.navigation

import android.net.Uri

internal object NavigationUtils {
    fun getLastPathFromUrl(url: String, defaultValue: String = ""): String = Uri.parse(url).lastPathSegment ?: defaultValue

    /**
     * This is used to extract the caseId from a URL
     * e.g. /api/ident-case/{case_id}/id-scan
     */
    fun getCaseIdFromUrl(url: String): String {
        val pathSegments: List<String> = Uri.parse(url).pathSegments
        // Segments [api, ident-case, abc, id-scan] give index 2, "abc". Without "ident-case" the
        // index is 0; with it last, this throws.
        val index = pathSegments.indexOf("ident-case") + 1
        return pathSegments[index]
    }

    // This function is used to check validity of the destination route
    fun shouldNavigateOutOfWebView(
        initialRoute: String,
        route: String?
    ): Boolean {
        // True only for a known route that differs from the starting one and is not "id-scan".
        return Routes.INSTANCE.isRouteExist(route) && initialRoute != route && route != "id-scan"
    }
}
