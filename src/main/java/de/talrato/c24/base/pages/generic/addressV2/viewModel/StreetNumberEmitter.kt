/*
 * Emits STREET_NUMBER into the view model's field-focus event stream when invoked.
 */
package de.talrato.c24.base.pages.generic.addressV2.viewModel

import kotlinx.coroutines.CoroutineScope

class StreetNumberEmitter(private val viewModel: AddressViewModel) : suspend (CoroutineScope) -> Unit {
    /**
     * Lets callers pass this object where a suspend function taking a CoroutineScope is expected;
     * the scope is ignored.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()


    suspend operator fun invoke() {
        viewModel._fieldFocusEvents.emit(AddressField.STREET_NUMBER)
    }
}
