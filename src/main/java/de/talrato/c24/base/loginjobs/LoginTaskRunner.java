/*
 * Declares two suspending runs of tasks, one for startup and one for refresh.
 */
package de.talrato.c24.base.loginjobs;

import kotlin.coroutines.Continuation;

public interface LoginTaskRunner {

    Object runStartupTasks(Continuation $continuation);

    Object runRefreshTasks(Continuation $completion);

}
