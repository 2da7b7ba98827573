/*
 * Declares one Kotlin suspend function that takes an Android Uri and returns its decrypted result
 * through the Continuation as Object.
 */
package de.talrato.c24.security.encryption.deeplinkpersonaldata;

import android.net.Uri;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import kotlin.Metadata;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata
public interface DeepLinkDataDecryptor {
    /**
     * Declares the checked java.security and javax.crypto exceptions, so Java callers must catch
     * or rethrow invalid key, missing algorithm or padding, bad padding and illegal block size
     * failures.
     */
    @Nullable
    public abstract Object decryptDeepLink(@NotNull final Uri uri, @NotNull final Continuation continuation) throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException;
}
