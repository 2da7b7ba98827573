/*
 * Hands over to the navigator's PIN change flow, passing false.
 */
package de.talrato.c24.account.pages.cash.barcodeCreation.pin.viewModel

internal inline fun BarcodePinViewModel.openPinChangeFlow() {
    navigator.navigateToPinChangeFlow(false)
}
