/*
 * Suspending contract that uploads a list of GraylogRemoteMessage entries to a url in one call and
 * reports the outcome as a Boolean delivered through the continuation.
 */
package de.talrato.android.sofortident.core.shared.utils.logger.domain.repository;

import de.talrato.android.sofortident.core.shared.utils.logger.domain.model.GraylogRemoteMessage;

import java.util.List;

import kotlin.Metadata;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata
public interface RemoteGraylogRepository {
    @Nullable
    Object uploadGraylogBatch(@NotNull String url, @NotNull List<GraylogRemoteMessage> messages, @NotNull Continuation<? super Boolean> continuation);
}
