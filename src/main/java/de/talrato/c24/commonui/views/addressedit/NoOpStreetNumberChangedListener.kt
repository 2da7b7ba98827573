/*
 * Default onStreetNumberChanged callback that discards the entered street number.
 */
package de.talrato.c24.commonui.views.addressedit

internal object NoOpStreetNumberChangedListener : (String) -> Unit {
    override fun invoke(p: String) {}
}
