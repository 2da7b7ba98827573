/*
 * Runs a subclass's work and routes any exception it throws to an optional task completion source.
 * run calls zza and, if zza throws, hands the exception to zzc, which fails the task. When no
 * source was given, failures are silently dropped.
 */
package com.google.android.play.core.review.internal;

import androidx.annotation.Nullable;

import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class zzj implements Runnable {
    @Nullable
    private final TaskCompletionSource zza;

    /**
     * Without a source, zzb returns null and zzc does nothing.
     */
    public zzj() {
        this.zza = null;
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            zza();
        } catch (Exception e) {
            zzc(e);
        }
    }

    public abstract void zza();

    @Nullable
    public final TaskCompletionSource zzb() {
        return this.zza;
    }

    // Fails the pending task, if any, with the given exception.
    public final void zzc(Exception exc) {
        TaskCompletionSource taskCompletionSource = this.zza;
        if (taskCompletionSource != null) {
            taskCompletionSource.trySetException(exc);
        }
    }

    /**
     * A null source behaves the same as the no-argument constructor.
     */
    public zzj(@Nullable TaskCompletionSource taskCompletionSource) {
        this.zza = taskCompletionSource;
    }
}
