package de.talrato.android.sofortident.core.di.modules

/**
 * The keys of the workers that RouteWorker looks up: each worker's simple class name, as the use
 * cases that enqueue them put it into the work data.
 */
internal object Tag {
    const val SENTRY_WORKER = "SentryLogsWorker"
    const val SENTRY_SESSION_WORKER = "SentrySessionWorker"
}
