package de.talrato.c24.signup.pages.account.address.base

/**
 * The inputs of the sign-up address form, in the order the form shows them (states sort by it).
 */
enum class AddressField {
    ZipCode,
    City,
    Street,
    StreetNumber,
    AdditionalInformation,
    Country
}

/** The name the error and save paths use for the same inputs. */
typealias AddressInputType = AddressField
