/*
 * Shows the String value of each unconsumed event as a snackbar, once. The event is marked
 * consumed first, so a repeated delivery shows nothing.
 */
package de.talrato.c24.base.pages.generic.addressV2

import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.navigation.showSnackbar

class NavigationEventObserver(
    private val fragment: AddressFormFragment<*>,
) : Function1<ConsumableValue<*>, Unit> {

    override fun invoke(value: ConsumableValue<*>) {
        if (!value.consumed) {
            value.consumed = true
            fragment.showSnackbar((value.value as String))
        }
    }

}
