/*
 * Holds the optional contact and extra-information details shown in the account-done body text.
 */
package de.talrato.c24.security.pages.account.donealternative.data

data class AccountDoneAdditionalInformationData(
    val email: String?,
    val emailSubject: String? = null,
    val emailText: String? = null,
    val phoneNumber: String? = null,
    val hasMoreInfo: Boolean = false,
)
