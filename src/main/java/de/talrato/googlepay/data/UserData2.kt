package de.talrato.googlepay.data

/**
 * Cardholder address details. addressAddition defaults to empty, but null is also accepted.
 */
data class UserData2(
    val firstName: String,
    val lastName: String,
    val street: String,
    val addressAddition: String? = "",
    val city: String,
    val postalCode: String,
    val phoneNumber: String
)
