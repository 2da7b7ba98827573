/*
 * Lets the delegate claim only AddressEditDelegateData entries, whatever the list or position.
 */
package de.talrato.c24.base.delegates.addressedit

internal class AddressEditItemMatcher : (Any?, List<Any>, Int) -> Boolean {
    override fun invoke(item: Any?, @Suppress("UNUSED_PARAMETER") items: List<Any>, @Suppress("UNUSED_PARAMETER") position: Int): Boolean {
        return item is AddressEditDelegateData
    }
}
