/*
 * Suspending contract that yields a Pair of context for a Throwable. The Object return holds
 * either the result or Kotlin's suspension marker.
 */
package de.talrato.android.sofortident.core.shared.utils.logger.domain.context;

import kotlin.Pair;
import kotlin.Metadata;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata
public interface ContextProvider {
    @Nullable
    Object provide(@NotNull Throwable throwable, @NotNull Continuation<? super Pair> continuation);
}
