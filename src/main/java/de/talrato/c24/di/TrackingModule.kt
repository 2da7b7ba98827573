/*
 * Registers the tracking singletons: the tracker and the tracking URL it is built from.
 */
package de.talrato.c24.di

import de.talrato.c24.BuildConfig
import org.koin.core.qualifier.named
import org.koin.dsl.module

val TrackingModule = module {
    // MatomoTrackerDefinition builds the tracker from the trackingUrl below.
    single(definition = MatomoTrackerDefinition)

    // Consumers must request this with the same named("trackingUrl") qualifier; BuildConfig.DEBUG
    // picks the staging URL over the production one.
    single(named("trackingUrl")) {
        if (BuildConfig.DEBUG) {
            BuildConfig.TRACKING_MATOMO_URL_STAGING
        } else {
            BuildConfig.TRACKING_MATOMO_URL_PRODUCTION
        }
    }
}
