/*
 * Declares the write side of a key-value local store: each store method saves one typed value
 * under a non-null string key, and clear takes only a key.
 */
package de.talrato.android.sofortident.core.shared.domain;

import kotlin.Metadata;

@Metadata
public abstract interface WriteLocalStorage {

    public abstract void clear(@org.jetbrains.annotations.NotNull()
    java.lang.String key);

    public abstract void storeBoolean(@org.jetbrains.annotations.NotNull()
    java.lang.String key, boolean value);

    public abstract void storeInt(@org.jetbrains.annotations.NotNull()
    java.lang.String key, int value);

    public abstract void storeLong(@org.jetbrains.annotations.NotNull()
    java.lang.String key, long value);

    /**
     * Both key and value are annotated non-null here, whereas the primitive overloads can only
     * carry the non-null rule on the key.
     */
    public abstract void storeString(@org.jetbrains.annotations.NotNull()
    java.lang.String key, @org.jetbrains.annotations.NotNull()
    java.lang.String value);

    /**
     * The set itself is annotated non-null, so callers must pass a set object rather than null.
     */
    public abstract void storeStringSet(@org.jetbrains.annotations.NotNull()
    java.lang.String key, @org.jetbrains.annotations.NotNull()
    java.util.Set<java.lang.String> value);
}
