package de.talrato.c24.base.deeplink.base

import android.content.Context
import android.net.Uri
import org.koin.core.component.KoinComponent

/**
 * Resolves the deep links of one feature: [parse] tells whether a link belongs to it (and whether
 * it needs a login), [resolveId] names the link for tracking, and [resolve] builds its target.
 */
interface DeepLinkResolver : KoinComponent {
    fun parse(deepLinkUri: Uri): CanHandleResult

    fun resolveId(deepLinkUri: Uri): String

    /**
     * Builds the target of [uri], or null when the link cannot be resolved. [isAuthenticated]
     * tells whether the user opened the link from inside the app. Decrypting personal data in a
     * link may throw the key and cipher exceptions of javax.crypto.
     */
    suspend fun resolve(context: Context, uri: Uri, isAuthenticated: Boolean): DeepLinkData?
}
