/*
 * Contract for handling deep link Uris: parse reports through CanHandleResult whether a link can
 * be handled, and resolveId maps it to a String id. resolve receives a Kotlin Continuation
 * alongside the Uri and authentication flag, returns Object, and declares checked cipher and key
 * exceptions that Java callers must catch or rethrow. Implementations are Koin components, so they
 * can obtain their dependencies from Koin.
 */
package de.talrato.c24.base.deeplink.base;

import android.content.Context;
import android.net.Uri;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import kotlin.Metadata;
import kotlin.coroutines.Continuation;

@Metadata
public interface DeepLinkResolver extends org.koin.core.component.KoinComponent {
    CanHandleResult parse(Uri deeplink);

    String resolveId(Uri deeplink);

    Object resolve(
            Context context,
            Uri deeplink,
            Continuation continuation,
            boolean isAuthenticated
    ) throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException,
            IllegalBlockSizeException, NoSuchPaddingException;
}
