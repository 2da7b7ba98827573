/*
 * Debug-menu settings: three mutable flags plus a per-route switch, set by setRouteAsNative and
 * read back by isRouteNative.
 */
package de.talrato.android.sofortident.core.shared.domain.repository

interface DebugMenuRepository {
    var useLocalLottie: Boolean

    var isConnectionAllowed: Boolean

    var isDebugCaseConfigEnabled: Boolean

    fun isRouteNative(route: String): Boolean

    fun setRouteAsNative(route: String, isNative: Boolean)
}
