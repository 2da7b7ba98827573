package de.talrato.c24.commonui.views.addressedit

/**
 * Which fields an [AddressEditView] shows: the whole address, or zip code and city only.
 */
enum class AddressEditType {
    FullAddress,
    AddressWithoutStreet
}
