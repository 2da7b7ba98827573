/*
 * Supplies a key as a non-null String through one synchronous getter.
 */
package de.talrato.c24.security.encryption;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;

@Metadata
public interface EncryptionKeyProvider {
    @NotNull
    public abstract String getKey();
}
