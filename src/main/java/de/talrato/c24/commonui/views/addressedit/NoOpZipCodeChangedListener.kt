/*
 * Default onZipCodeChanged callback that ignores the zip code and type.
 */
package de.talrato.c24.commonui.views.addressedit

internal object NoOpZipCodeChangedListener : (String, AddressEditType) -> Unit {
    override fun invoke(zipCode: String, addressType: AddressEditType) {
    }
}
