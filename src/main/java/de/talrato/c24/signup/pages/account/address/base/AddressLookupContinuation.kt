/*
 * Invoking this fetches cities for the held zip code, and does nothing when the value is null.
 */
package de.talrato.c24.signup.pages.account.address.base

class AddressLookupContinuation(
    private val viewModel: AccountAddressViewModel,
    private val value: String?
) {

    suspend operator fun invoke() {
        value?.let { viewModel.fetchCitiesForZip(it) }
    }
}
