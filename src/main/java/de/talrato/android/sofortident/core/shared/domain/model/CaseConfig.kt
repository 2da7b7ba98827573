/*
 * Holds the serializable settings for one case: the case id, tenant, URLs, per-type navigation
 * behaviour, a rendering mode per route, step names and optional licenses. Every property has a
 * default, so kotlinx.serialization can decode input that omits keys, and getRouteType resolves a
 * route through the pages map.
 */
package de.talrato.android.sofortident.core.shared.domain.model

import android.os.Build
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CaseConfig(
    val caseId: String = "",
    val tenant: String = "",
    val urls: NavigationUrls = NavigationUrls(),
    val navigationType: Map<NavigationType, Navigation> = mapOf(),
    val pages: Map<String, Mode> = mapOf(),
    @SerialName("created_time")
    val created: Long = System.currentTimeMillis(),
    val steps: List<String> = listOf(),
    val licenses: Licenses? = null
) {

    enum class Mode {
        NATIVE_V1, WEB
    }

    enum class Page {
        ENTER_PIN_PAGE,
        NFC_SCAN_ENTRY_PAGE,
        NFC_SCAN_PAGE,
        NFC_DATA_CONFIRM_PAGE,
        ID_PHOTO_ENTRY_PAGE,
        QES_PAGE
    }

    enum class Navigation {
        CLOSE, REDIRECT
    }

    enum class Step {
        EID, ID_SCAN, QES, REFERENCE_PAYMENT
    }

    enum class NavigationType {
        CANCEL_TYPE, EXIT_TYPE
    }

    /**
     * Routes that are not in pages resolve to WEB. For example, with pages = {"QES_PAGE":
     * NATIVE_V1}, "QES_PAGE" gives NATIVE_V1 and "OTHER" gives WEB. Both branches return the same
     * result; the SDK check only keeps Map.getOrDefault, which needs API 24, off older devices.
     */
    fun getRouteType(route: String): Mode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        pages.getOrDefault(route, Mode.WEB)
    } else {
        pages[route] ?: Mode.WEB
    }
}
