/*
 * Declares a single suspending call that resolves a session id to a String.
 */
package de.talrato.android.sofortident.core.pages.eid.entry.domain.repository;

import kotlin.Metadata;

@Metadata
public abstract interface EidResultRepository {
    
    /**
     * Seen from Java, the Continuation receives the String, and the Object return is either that
     * String or the coroutine suspended marker.
     */
    @org.jetbrains.annotations.Nullable()
    public abstract java.lang.Object fetchResult(@org.jetbrains.annotations.NotNull()
    java.lang.String sessionId, @org.jetbrains.annotations.NotNull()
    kotlin.coroutines.Continuation<? super java.lang.String> continuation);
}
