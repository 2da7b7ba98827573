/*
 * Records which phone number and email belong to an existing SSO user, and whether a lead was
 * found.
 */
package de.talrato.c24.sso.repository

data class SsoExists(
    val phoneNumber: String?,
    val email: String?,
    val withLead: Boolean,
)
