/*
 * Extends KeyStoreManager with Kotlin suspend getters for a private and a public key, each
 * returning a Serializable through its Continuation-based Object return, so implementers must also
 * provide hasKey, getKey and getKeyAlias.
 */
package de.talrato.c24.security.encryption.asymmetric;

import de.talrato.c24.security.encryption.KeyStoreManager;

import java.io.Serializable;

import kotlin.Metadata;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata
public interface AsymmetricKeyManager extends KeyStoreManager {
    @Nullable
    public abstract Serializable getPrivateKey(@NotNull final Continuation continuation);
    
    @Nullable
    public abstract Serializable getPublicKey(@NotNull final Continuation continuation);
}
