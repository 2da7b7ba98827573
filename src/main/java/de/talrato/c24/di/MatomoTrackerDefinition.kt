/*
 * Creates the MatomoTracker. It gathers the tracking URL, crash reporter, sandbox repository and
 * dispatchers into a TrackingConfig and gets the Matomo instance for the scope's Context. It then
 * runs TrackerSetupCoroutine to completion and records the download event before returning the
 * tracker. Because of runBlocking, the thread that resolves this definition waits for the whole
 * setup.
 */
package de.talrato.c24.di

import android.content.Context
import android.os.StrictMode
import de.talrato.c24.base.crashreporting.CrashReporter
import de.talrato.c24.base.data.sandbox.SandboxRepository
import de.talrato.c24.base.tracking.MatomoTracker
import de.talrato.c24.base.tracking.TrackerSetupCoroutine
import de.talrato.c24.base.tracking.TrackingConfig
import de.talrato.c24.base.util.CoroutineDispatchers
import de.talrato.c24.base.util.VersionInfo2
import kotlinx.coroutines.runBlocking
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope
import org.matomo.sdk.Matomo
import org.matomo.sdk.extra.DownloadTracker
import org.matomo.sdk.extra.TrackHelper

object MatomoTrackerDefinition : (Scope, ParametersHolder) -> MatomoTracker {
    override fun invoke(scope: Scope, parameters: ParametersHolder): MatomoTracker {
        StrictMode.getThreadPolicy()
        StrictMode.getVmPolicy()
        scope.get<VersionInfo2>()
        val trackingUrl = scope.get<String>(StringQualifier("trackingUrl"))
        val crashReporter = scope.get<CrashReporter>()
        val sandboxRepository = scope.get<SandboxRepository>()
        val dispatchers = scope.get<CoroutineDispatchers>()
        val trackingConfig = TrackingConfig(trackingUrl, 1, "Default Tracker", crashReporter, sandboxRepository, dispatchers)
        val matomo: Matomo = Matomo.getInstance(scope.get<Context>())
        // TrackerSetupCoroutine is the block of runBlocking on the config's IO dispatcher. The
        // tracker therefore exists fully built before the download event is sent with it.
        val tracker: MatomoTracker = runBlocking(trackingConfig.schedulerProvider.io, TrackerSetupCoroutine(trackingConfig, matomo))
        scope.get<VersionInfo2>()
        // Reports the app download once per app version
        TrackHelper.track().download().identifier(DownloadTracker.Extra.ApkChecksum(scope.get<Context>())).with(tracker)
        return tracker
    }
}
