/*
 * Declares access to a key held under a String alias, mixing one synchronous check with one
 * suspending fetch.
 */
package de.talrato.c24.security.encryption;

import java.security.KeyStoreException;

import kotlin.Metadata;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata
public interface KeyStoreManager {
    /**
     * Synchronous, and Java callers must catch or rethrow the checked KeyStoreException it
     * declares.
     */
    public boolean hasKey() throws KeyStoreException;
    
    /**
     * Kotlin suspend function: the Object return is the key result or a suspension marker.
     */
    @Nullable
    public abstract Object getKey(@NotNull final Continuation continuation);
    
    @NotNull
    public abstract String getKeyAlias();
}
