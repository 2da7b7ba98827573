package de.talrato.c24.base.maintenance.enums

/**
 * Status of a feature in the app config: available, switched off, or in maintenance.
 */
enum class FeatureState {
    Active,
    Deactivated,
    Maintenance,
}
