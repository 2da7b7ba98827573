/*
 * Emits STREET into the view model's field-focus event stream when invoked.
 */
package de.talrato.c24.base.pages.generic.addressV2.viewModel

class StreetEmitter(private val viewModel: AddressViewModel) {

    suspend operator fun invoke() {
        viewModel._fieldFocusEvents.emit(AddressField.STREET)
    }
}
