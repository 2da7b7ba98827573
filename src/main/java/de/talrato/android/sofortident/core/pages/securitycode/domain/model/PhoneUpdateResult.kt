/*
 * Pairs an UpdatePhoneStatus with an optional error message, which is null when it is not passed.
 */
package de.talrato.android.sofortident.core.pages.securitycode.domain.model

data class PhoneUpdateResult(
    val status: UpdatePhoneStatus,
    val errorMessage: String? = null,
)
