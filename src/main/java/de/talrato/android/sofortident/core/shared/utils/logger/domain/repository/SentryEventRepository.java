/*
 * Suspending contract that sends one stored FullReport as a crash event and reports the outcome as
 * a Boolean through the continuation.
 */
package de.talrato.android.sofortident.core.shared.utils.logger.domain.repository;

import de.talrato.android.sofortident.core.shared.utils.logger.db.model.FullReport;

import kotlin.Metadata;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata
public interface SentryEventRepository {
    @Nullable
    Object sendCrashEvent(@NotNull FullReport fullReport, @NotNull Continuation<? super Boolean> continuation);
}
