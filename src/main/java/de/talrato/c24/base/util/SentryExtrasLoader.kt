/*
 * Copies each key and value from the debug info, collected through the owner's use case, onto the
 * Sentry event as an extra.
 */
package de.talrato.c24.base.util

import io.sentry.SentryEvent

@Suppress("NewApi")
internal class SentryExtrasLoader(
    private val owner: SentryCrashReporter,
    private val event: SentryEvent,
) {
    suspend fun load(): List<Unit> {
        val debugInfo = owner.trackSentryExtraDataUseCase.collectDebugInfo()
        return debugInfo.map { (key, value) -> event.setExtra(key, value) }
    }
}
