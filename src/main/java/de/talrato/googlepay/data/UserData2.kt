package de.talrato.googlepay.data

/**
 * Cardholder address details. address2 defaults to empty, but null is also accepted.
 */
data class UserData(
    val firstName: String,
    val lastName: String,
    val address1: String,
    val address2: String? = "",
    val locality: String,
    val postalCode: String,
    val phoneNumber: String
)
