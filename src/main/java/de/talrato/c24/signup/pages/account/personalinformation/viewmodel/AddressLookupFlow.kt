/*
 * Maps each search string to the address list returned by the view model's address repository and
 * passes that result to the downstream collector.
 */
package de.talrato.c24.signup.pages.account.personalinformation.viewmodel

import kotlinx.coroutines.flow.FlowCollector

class AddressLookupFlow(
    private val downstream: FlowCollector<List<String>?>,
    private val viewModel: PersonalInformationViewModel
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        // Each incoming string triggers one lookup, and emit suspends until that lookup returns.
        val addressList = viewModel.addressRepository.submitAddress(value)
        downstream.emit(addressList)
    }
}
