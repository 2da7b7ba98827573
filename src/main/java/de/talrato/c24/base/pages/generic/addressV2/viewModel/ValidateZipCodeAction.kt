/*
 * Loads addresses for the zip code first, then runs the zip-code lookup, passing the negated
 * result of that load.
 */
package de.talrato.c24.base.pages.generic.addressV2.viewModel

class ValidateZipCodeAction(private val viewModel: AddressViewModel, private val zipCode: String) {

    suspend operator fun invoke() {
        val streetFieldState = viewModel.loadAddresses(zipCode)
        viewModel.lookupZipCode(zipCode, !streetFieldState)
    }
}
