package de.talrato.c24.security.utils

import kotlinx.coroutines.Deferred

/**
 * Waits for all [jobs] and tells for each, in the given order, whether it succeeded: a Boolean
 * result as it is, any other result as true, and false when the job failed or was cancelled.
 */
suspend fun awaitAllArray(vararg jobs: Deferred<*>): List<Boolean> = jobs.map { job ->
    runCatching { job.await() }.fold({ result -> result as? Boolean ?: true }, { false })
}
