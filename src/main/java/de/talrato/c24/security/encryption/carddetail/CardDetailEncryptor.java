/*
 * Declares synchronous, non-suspending encryption of card data and card numbers to non-null
 * Strings, with a key String given on each call and an IvParameterSpec exposed through getIvSpec.
 */
package de.talrato.c24.security.encryption.carddetail;

import javax.crypto.spec.IvParameterSpec;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;

@Metadata
public interface CardDetailEncryptor {
    @NotNull
    public abstract String encryptCardData(@NotNull final String cardData, @NotNull final String key, @NotNull final String transformation);
    
    @NotNull
    public abstract String encryptCardNumber(@NotNull final String cardNumber, @NotNull final String key);
    
    @NotNull
    public abstract IvParameterSpec getIvSpec();
}
