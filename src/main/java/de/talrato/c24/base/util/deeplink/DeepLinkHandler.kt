package de.talrato.c24.base.util.deeplink

import android.content.Context
import android.net.Uri

/**
 * Resolves deep links to app destinations and navigates to them.
 */
interface DeepLinkHandler {
    /**
     * Finds a resolver for [uri] and navigates to its target. [fromUser] marks links the user
     * opened from inside the app, which navigate from the current screen.
     *
     * @return whether the link was resolved and navigated to
     */
    suspend fun handleDeepLink(context: Context, uri: Uri, fromUser: Boolean): Boolean

    /**
     * Resolves the deep link stored for [promoCode] and navigates to it.
     *
     * @return whether a deep link was found and handled
     */
    suspend fun resolveDeepLink(promoCode: String): Boolean
}
