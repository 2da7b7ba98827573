/*
 * Calls submit with the stored code as use case and a null PIN.
 */
package de.talrato.c24.security.pages.phonenumberchange.pininput.viewmodel

class ResendCodeJob(
    val viewModel: PinInputViewModel,
    private val code: String
) {
    suspend fun run() = viewModel.submit(
        useCase = code,
        pin = null
    )
}
