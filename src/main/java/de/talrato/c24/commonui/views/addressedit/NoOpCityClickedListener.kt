/*
 * Default onCityClicked callback that ignores the zip code and type.
 */
package de.talrato.c24.commonui.views.addressedit

internal object NoOpCityClickedListener : (String, AddressEditType) -> Unit {
    override fun invoke(p1: String, p2: AddressEditType) {}
}
