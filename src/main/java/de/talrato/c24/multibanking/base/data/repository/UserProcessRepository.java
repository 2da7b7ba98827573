/*
 * Fetches the user's processes for a given UserProcessStatus as a suspend call, and keeps a
 * skipped flag that taskWasSkipped reads and removeSkippedFlag clears.
 */
package de.talrato.c24.multibanking.base.data.repository;

import de.talrato.c24.base.data.bankconnections.Processes;
import de.talrato.c24.base.data.bankconnections.UserProcessStatus;

import kotlin.Metadata;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata
public interface UserProcessRepository {
    @Nullable
    Object fetchUserProcesses(@NotNull UserProcessStatus userProcessStatus, @NotNull Continuation<? super Processes> continuation);

    boolean taskWasSkipped();

    void removeSkippedFlag();
}
