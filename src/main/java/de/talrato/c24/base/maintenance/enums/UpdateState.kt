package de.talrato.c24.base.maintenance.enums

/**
 * Whether the app config asks for an app update: none available, recommended, or required before
 * the app can be used.
 */
enum class UpdateState {
    NotAvailable,
    UpdateRecommended,
    UpdateRequired
}
