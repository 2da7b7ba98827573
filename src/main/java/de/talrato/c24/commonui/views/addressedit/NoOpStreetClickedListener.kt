/*
 * Default onStreetClicked callback; ignores zip code, city and address type.
 */
package de.talrato.c24.commonui.views.addressedit

internal object NoOpStreetClickedListener : (String, String, AddressEditType) -> Unit {
    override fun invoke(p1: String, p2: String, p3: AddressEditType) {}
}
