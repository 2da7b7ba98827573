/*
 * Suspending contract for a local store of log messages. Messages are written with a level and an
 * id, read back as a GraylogMessage list, and removed either one entry at a time or by id. Every
 * method takes a Continuation per Kotlin's suspend convention, with the Object return holding
 * either the result or the suspension marker.
 */
package de.talrato.android.sofortident.core.shared.utils.logger.domain.repository;

import de.talrato.android.sofortident.core.shared.utils.LoggerLevel;
import de.talrato.android.sofortident.core.shared.utils.logger.db.model.GraylogMessage;

import java.util.List;

import kotlin.Metadata;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata
public interface LocalGraylogMessageRepository {
    @Nullable
    Object deleteMessage(@NotNull GraylogMessage graylogMessage, @NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object deleteMessages(@NotNull String id, @NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object getMessages(@NotNull Continuation<? super List<GraylogMessage>> continuation);

    @Nullable
    Object storeMessage(@NotNull String message, @NotNull LoggerLevel loggerLevel, @NotNull String id, @NotNull Continuation<? super Unit> continuation);
}
