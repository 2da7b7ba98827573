/*
 * Calling this object runs the view model's checkServerStatus step and returns Unit.
 */
package de.talrato.c24.pages.login.paired.viewmodel

class InitContinuation(
    private val viewModel: PairedLoginViewModel
) {
    suspend operator fun invoke(): Unit = with(viewModel) {
        checkServerStatus()
    }
}
