/*
 * Declares symmetric decrypt and encrypt as Kotlin suspend functions over String input, with the
 * cipher transformation passed by name on each call.
 */
package de.talrato.c24.security.encryption;

import javax.crypto.spec.IvParameterSpec;

import kotlin.Metadata;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata
public interface SymmetricEncryptor {
    @Nullable
    public abstract Object decrypt(@NotNull final String input, @NotNull final String cipherTransformation, @NotNull final Continuation continuation);
    
    /**
     * Only encrypt receives an IvParameterSpec; the decrypt signature carries no IV.
     */
    @Nullable
    public abstract Object encrypt(@NotNull final String input, @NotNull final String cipherTransformation, @NotNull final IvParameterSpec ivParameterSpec, @NotNull final Continuation continuation);
}
