package de.talrato.c24.base.pages.generic.addressV2.viewModel

/**
 * Fields of the address form; the view model names the field that gets the focus, NONE for none.
 */
enum class AddressField {
    ZIP_CODE,
    CITY,
    STREET,
    STREET_NUMBER,
    ADDITIONAL_DATA,
    NONE
}
