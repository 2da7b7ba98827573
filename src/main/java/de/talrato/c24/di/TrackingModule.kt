package de.talrato.c24.di

import de.talrato.c24.BuildConfig
import de.talrato.c24.base.tracking.MatomoTracker
import de.talrato.c24.pages.tracking.repository.TrackingRepositoryImpl
import org.koin.core.qualifier.named
import org.koin.dsl.module

val TrackingModule = module {
    // Both arguments are resolved by the parameter types the constructor infers.
    single { MatomoTracker(get(), get(), get()) }

    // The qualifier keeps this String from clashing with other String bindings.
    single(named("trackingUrl")) {
        // Debug builds send tracking to staging.
        if (BuildConfig.DEBUG) {
            BuildConfig.TRACKING_MATOMO_URL_STAGING
        } else {
            BuildConfig.TRACKING_MATOMO_URL_PRODUCTION
        }
    }

    single {
        // The second argument must use the same qualifier, or a plain String is looked up.
        TrackingRepositoryImpl(get(), get(named("trackingUrl")), get())
    }
}
