package de.talrato.c24.base.pages.generic.addressV2.viewModel

/**
 * Emits the STREET_NUMBER field event; call from a coroutine, since emit suspends.
 */
class StreetNumberEmitter(private val viewModel: AddressViewModel) {

    suspend operator fun invoke() {
        viewModel.addressFieldEvents.emit(AddressField.STREET_NUMBER)
    }
}
