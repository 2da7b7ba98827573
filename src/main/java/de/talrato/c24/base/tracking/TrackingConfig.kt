/*
 * A Matomo TrackerBuilder that also carries the crash reporter and sandbox repository read by
 * TrackerSetupCoroutine, plus coroutine dispatchers.
 */
package de.talrato.c24.base.tracking

import de.talrato.c24.base.crashreporting.CrashReporter
import de.talrato.c24.base.data.sandbox.SandboxRepository
import de.talrato.c24.base.util.CoroutineDispatchers
import org.matomo.sdk.TrackerBuilder

class TrackingConfig(
    baseUrl: String?,
    idSite: Int,
    trackerName: String,
    val crashUtils: CrashReporter,
    val sandboxRepository: SandboxRepository,
    val schedulerProvider: CoroutineDispatchers,
) : TrackerBuilder(baseUrl, idSite, trackerName) {

    companion object
}
