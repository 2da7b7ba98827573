/*
 * Forwards focus requests from the address view model to the bound views. Of any burst arriving
 * within 150 ms, only the last request reaches one FocusRequestCollector. The call suspends until
 * the flow completes or its coroutine is cancelled.
 */
package de.talrato.c24.base.pages.generic.addressV2

import de.talrato.c24.base.databinding.StandardAddressBinding
import de.talrato.c24.base.pages.generic.addressV2.viewModel.AddressViewModel
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce

class DelayedFocusCollector(private val viewModel: AddressViewModel, private val addressBinding: StandardAddressBinding) {

    @OptIn(FlowPreview::class)
    suspend fun collectFocusRequests() {
        viewModel.fieldFocusEvents.debounce(150L).collectLatest(
            FocusRequestCollector(addressBinding)::emit
        )
    }
}
