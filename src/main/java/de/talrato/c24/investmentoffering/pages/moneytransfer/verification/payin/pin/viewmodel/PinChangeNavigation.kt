/*
 * Starts the PIN change flow through navigationDelegate, with its flag set to false.
 */
package de.talrato.c24.investmentoffering.pages.moneytransfer.verification.payin.pin.viewmodel

internal fun PayInPinViewModel.navigateToPinChange() {
    navigationDelegate.navigateToPinChangeFlow(false)
}
