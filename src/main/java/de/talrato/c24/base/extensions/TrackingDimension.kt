package de.talrato.c24.base.extensions

/**
 * Custom dimensions sent with tracking events; [id] is the dimension index.
 */
enum class TrackingDimension(val id: Int) {
    Source(1),
    Lead(2),
    AccountPlanId(3),
    NotificationTemplateUuid(4)
}
