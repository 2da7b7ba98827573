/*
 * Builds a TrackingRepositoryImpl from the preference store, the tracker and the coroutine
 * dispatchers, each resolved by type from the Koin scope. Caller parameters are ignored.
 */
package de.talrato.c24.di

import de.talrato.c24.base.tracking.MatomoTracker
import de.talrato.c24.base.util.CoroutineDispatchers
import de.talrato.c24.base.util.PreferenceStore
import de.talrato.c24.pages.profile.settings.disableTracking.data.TrackingRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DisableTrackingDataFactory : Function2<Scope, ParametersHolder, TrackingRepositoryImpl> by { scope: Scope, _: ParametersHolder ->
    val dispatchers: CoroutineDispatchers = scope.get()
    val prefs: PreferenceStore = scope.get()
    val tracker: MatomoTracker = scope.get()
    /**
     * The dispatchers are resolved first but passed last, because the arguments follow the
     * constructor's order.
     */
    TrackingRepositoryImpl(prefs, tracker, dispatchers)
}
