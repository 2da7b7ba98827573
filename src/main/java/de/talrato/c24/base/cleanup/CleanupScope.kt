package de.talrato.c24.base.cleanup

/**
 * A part that cleanupJob runs at most once a day to remove data it keeps locally.
 */
interface CleanupScope {
    suspend fun execute()
}
