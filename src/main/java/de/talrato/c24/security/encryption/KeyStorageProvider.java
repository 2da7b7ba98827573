/*
 * Declares two Kotlin suspend operations that each need an Android Context, enable taking a
 * boolean flag and store taking a String value; each result comes back through the Continuation as
 * the Object return.
 */
package de.talrato.c24.security.encryption;

import android.content.Context;

import kotlin.Metadata;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata
public interface KeyStorageProvider {
    @Nullable
    public abstract Object enable(@NotNull final Context context, final boolean enabled, @NotNull final Continuation continuation);
    
    @Nullable
    public abstract Object store(@NotNull final Context context, @NotNull final String value, @NotNull final Continuation continuation);
}
