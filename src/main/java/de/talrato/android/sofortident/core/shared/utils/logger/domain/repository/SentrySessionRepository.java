/*
 * Suspending contract that sends one stored Session record and reports the outcome as a Boolean
 * delivered through the continuation.
 */
package de.talrato.android.sofortident.core.shared.utils.logger.domain.repository;

import de.talrato.android.sofortident.core.shared.utils.logger.db.model.Session;

import kotlin.Metadata;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata
public interface SentrySessionRepository {
    @Nullable
    Object sendSession(@NotNull Session session, @NotNull Continuation<? super Boolean> continuation);
}
