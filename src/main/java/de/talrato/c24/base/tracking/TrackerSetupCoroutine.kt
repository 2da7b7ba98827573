/*
 * Builds the MatomoTracker as a suspend function of a CoroutineScope. invoke hands over to run,
 * which fills a missing base URL on the shared config before building the tracker.
 */
package de.talrato.c24.base.tracking

import kotlinx.coroutines.CoroutineScope

import org.matomo.sdk.Matomo

class TrackerSetupCoroutine(
    private val config: TrackingConfig,
    private val matomo: Matomo
) : suspend (CoroutineScope) -> MatomoTracker {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run(): MatomoTracker {
        // Without a configured application base URL, derive one from the package name
        if (config.applicationBaseUrl == null) {
            val packageName = if (config.sandboxRepository.isSandboxEnabled()) "sandbox.bankapp.example" else matomo.context.packageName
            // This writes into the shared config, so any later run finds the URL set and skips
            // this step.
            config.applicationBaseUrl = String.format("https://%s/", packageName)
        }
        return MatomoTracker(matomo, config, config.crashUtils)
    }
}
