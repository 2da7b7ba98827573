/*
 * Single-method contract for building a WorkManager CoroutineWorker from a Context and
 * WorkerParameters; implementations are held by String key in the map WorkerCreator receives.
 */
package de.talrato.android.sofortident.core.shared.utils.worker;

import android.content.Context;

import androidx.work.CoroutineWorker;
import androidx.work.WorkerParameters;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;

/**
 * Interface for a worker factory method.
 */
@Metadata
@SuppressWarnings( {"java:S100"} )
public interface ChildWorkerFactory {
    @NotNull
    public CoroutineWorker create(@NotNull()
    Context context, @NotNull()
    WorkerParameters workerParameters);
}
