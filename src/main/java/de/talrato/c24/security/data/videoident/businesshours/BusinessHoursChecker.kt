package de.talrato.c24.security.data.videoident.businesshours

/**
 * Whether the user asked to be notified when the video ident business hours start.
 */
interface BusinessHoursChecker {
    /** True when the notification is switched on; a missing setting reads as false. */
    suspend fun checkBusinessHours(): Boolean

    suspend fun setBusinessHoursOverride(notificationEnabled: Boolean)
}
