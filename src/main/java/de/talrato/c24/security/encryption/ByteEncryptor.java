/*
 * Declares encryptBytes as a Kotlin suspend function: the Continuation resumes the caller, and the
 * Object return is the result or a suspension marker.
 */
package de.talrato.c24.security.encryption;

import kotlin.Metadata;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata
public interface ByteEncryptor {
    @Nullable
    public abstract Object encryptBytes(@NotNull final byte[] bytes, @NotNull final Continuation continuation);
}
