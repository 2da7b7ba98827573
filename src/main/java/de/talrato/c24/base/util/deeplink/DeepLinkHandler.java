/*
 * Declares suspending deep link operations: handling a Uri, with a flag for whether it came from
 * outside, and resolving a deep link string.
 */
package de.talrato.c24.base.util.deeplink;

import android.content.Context;
import android.net.Uri;

import kotlin.B;
import kotlin.coroutines.Continuation;

@B
public interface DeepLinkHandler {
    Object handleDeepLink(Context context, Uri uri, Continuation continuation, boolean fromExternal);

    Object resolveDeepLink(String deepLink, Continuation continuation);
}
