/*
 * Suspending operations on process tasks: fetch user keys, send user input, confirm, and skip
 * either all tasks or only the next one. Each takes a Kotlin Continuation and returns Object,
 * which is how a suspend function looks from Java. The results are UserKeysResponse for the keys
 * and Boolean for the task calls.
 */
package de.talrato.c24.multibanking.base.data.repository;

import de.talrato.c24.multibanking.base.data.ProcessTask;
import de.talrato.c24.multibanking.base.data.UserInput;
import de.talrato.c24.multibanking.base.data.login.UserKeysResponse;

import kotlin.Metadata;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata
public interface UserInputRepository {
    @Nullable
    Object getUserKeys(@NotNull Continuation<? super UserKeysResponse> continuation);

    @Nullable
    Object sendUserInput(@NotNull ProcessTask processTask, @NotNull UserInput userInput, @NotNull Continuation<? super Boolean> continuation);

    @Nullable
    Object skipAllTasks(@NotNull ProcessTask processTask, @NotNull Continuation<? super Boolean> continuation);

    /**
     * Takes only a process id instead of a ProcessTask, mirroring the FinancialProcessService
     * routes that leave out the task id.
     */
    @Nullable
    Object skipAllTasks(@NotNull String processId, @NotNull Continuation<? super Boolean> continuation);

    @Nullable
    Object skipNextTask(@NotNull ProcessTask processTask, @NotNull Continuation<? super Boolean> continuation);

    /**
     * Same process-id-only form for skipping one task.
     */
    @Nullable
    Object skipNextTask(@NotNull String processId, @NotNull Continuation<? super Boolean> continuation);

    @Nullable
    Object userConfirm(@NotNull ProcessTask processTask, @NotNull Continuation<? super Boolean> continuation);
}
