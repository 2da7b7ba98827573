package de.talrato.c24.base.cleanup

import de.talrato.c24.base.util.CoroutineDispatchers
import de.talrato.c24.base.util.PreferenceStore

/**
 * Dependencies of the cleanup job.
 *
 * @param subscribers: The subscribers to be invoked by the `cleanup job`
 * @param prefsUtil: Provide persistent key-value store
 * @param schedulerProvider: Provide schedulers
 */
class CleanupParams(
    internal val subscribers: List<CleanupScope>,
    internal val prefsUtil: PreferenceStore,
    internal val schedulerProvider: CoroutineDispatchers
)
