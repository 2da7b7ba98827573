package de.talrato.c24.security.utils

import kotlinx.coroutines.Job

/**
 * Waits for all [jobs] and tells for each, in the given order, whether it completed normally
 * (false when it failed or was cancelled).
 */
suspend fun awaitAllArray(vararg jobs: Job): List<Boolean> = jobs.map { job ->
    job.join()
    !job.isCancelled
}
