/*
 * Calling this object runs the view model's checkSsoPreFilling step, with the view model as
 * receiver.
 */
package de.talrato.c24.pages.login.paired.viewmodel

class PrefillDataContinuation(
    private val viewModel: PairedLoginViewModel
) {
    suspend operator fun invoke() = with(viewModel) {
        checkSsoPreFilling()
    }
}
