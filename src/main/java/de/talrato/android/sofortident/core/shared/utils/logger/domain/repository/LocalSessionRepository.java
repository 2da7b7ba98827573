/*
 * Suspending contract for local session records. A session is created from a LogSession, looked up
 * or finished by id, updated or deleted as a Session, and listed by whether it is completed. Every
 * method takes a Continuation per Kotlin's suspend convention.
 */
package de.talrato.android.sofortident.core.shared.utils.logger.domain.repository;

import de.talrato.android.sofortident.core.shared.utils.logger.db.model.Session;
import de.talrato.android.sofortident.core.shared.utils.logger.domain.model.LogSession;

import java.util.List;

import kotlin.Metadata;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata
public interface LocalSessionRepository {
    @Nullable
    Object createSession(@NotNull LogSession logSession, @NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object deleteSession(@NotNull Session session, @NotNull Continuation<? super Unit> continuation);

    /**
     * Lookup by id returns a List of Session, so callers must handle an empty list or more than
     * one match.
     */
    @Nullable
    Object findSession(@NotNull String id, @NotNull Continuation<? super List<Session>> continuation);

    @Nullable
    Object finishSession(@NotNull String id, @NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object getCompletedSessions(@NotNull Continuation<? super List<Session>> continuation);

    @Nullable
    Object getUncompletedSessions(@NotNull Continuation<? super List<Session>> continuation);

    @Nullable
    Object updateSession(@NotNull Session session, @NotNull Continuation<? super Unit> continuation);
}
