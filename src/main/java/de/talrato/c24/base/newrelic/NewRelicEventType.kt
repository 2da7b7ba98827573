package de.talrato.c24.base.newrelic

/**
 * Custom event types sent to the performance monitoring.
 */
enum class NewRelicEventType {
    ERROR_SHOWN
}
