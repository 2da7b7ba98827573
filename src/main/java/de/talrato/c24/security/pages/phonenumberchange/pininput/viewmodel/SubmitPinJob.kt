/*
 * Calls submit with the entered PIN and a null use case, the mirror of the resend job.
 */
package de.talrato.c24.security.pages.phonenumberchange.pininput.viewmodel

class SubmitPinJob(
    val viewModel: PinInputViewModel,
    private val pin: String
) {
    suspend fun run() = viewModel.submit(
        useCase = null,
        pin = pin
    )
}
