package de.talrato.c24.payment.contact.data

/**
 * Result of the contact permission check.
 *
 * @property hasPermissionChanged the contacts permission differs from what is stored
 * @property permissionAccessValue whether the app may read the phone's contacts now
 */
data class ContactAccessSettings(
    val hasPermissionChanged: Boolean,
    val permissionAccessValue: Boolean,
)
