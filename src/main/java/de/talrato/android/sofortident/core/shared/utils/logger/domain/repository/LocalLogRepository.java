/*
 * Suspending contract for local storage of log reports. Message and crash reports go in as
 * LogMessageReport and LogCrashReport, stored crashes come back as FullReport entries, and stored
 * data is removed per CrashReport or all at once through purge. All methods follow Kotlin's
 * suspend convention and deliver their results through the Continuation argument.
 */
package de.talrato.android.sofortident.core.shared.utils.logger.domain.repository;

import de.talrato.android.sofortident.core.shared.utils.logger.db.model.CrashReport;
import de.talrato.android.sofortident.core.shared.utils.logger.db.model.FullReport;
import de.talrato.android.sofortident.core.shared.utils.logger.domain.model.LogCrashReport;
import de.talrato.android.sofortident.core.shared.utils.logger.domain.model.LogMessageReport;

import java.util.List;

import kotlin.Metadata;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata
public interface LocalLogRepository {
    @Nullable
    Object deleteReport(@NotNull CrashReport crashReport, @NotNull Continuation<? super Unit> continuation);

    /**
     * This is the read side of the store; its FullReport items are the same type that
     * SentryEventRepository.sendCrashEvent accepts.
     */
    @Nullable
    Object getStoredLogCrashes(@NotNull Continuation<? super List<FullReport>> continuation);

    @Nullable
    Object purge(@NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object storeLogCrash(@NotNull LogCrashReport logCrashReport, @NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object storeLogMessage(@NotNull LogMessageReport logMessageReport, @NotNull Continuation<? super Unit> continuation);
}
