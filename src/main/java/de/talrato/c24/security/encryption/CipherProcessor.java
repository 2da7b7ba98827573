/*
 * Declares process, a Kotlin suspend function that applies a caller-supplied javax.crypto Cipher
 * to a String input and delivers its result through the Continuation.
 */
package de.talrato.c24.security.encryption;

import javax.crypto.Cipher;

import kotlin.Metadata;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata
public interface CipherProcessor {
    @Nullable
    public abstract Object process(@NotNull final String input, @NotNull final Cipher cipher, @NotNull final Continuation continuation);
}
