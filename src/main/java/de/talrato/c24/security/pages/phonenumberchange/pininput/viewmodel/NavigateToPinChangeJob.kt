/*
 * Suspends while the navigator opens the PIN change flow with false.
 */
package de.talrato.c24.security.pages.phonenumberchange.pininput.viewmodel

class NavigateToPinChangeJob(private val viewModel: PinInputViewModel) {
    suspend fun run() = viewModel.navigator.navigateToPinChangeFlow(false)
}
