/*
 * Adapts VerificationCallbacks.onCodeSubmitted into a String-taking function, passing each entered
 * code straight through.
 */
package de.talrato.c24.security.pages.verification

import de.talrato.c24.base.data.verification.VerificationCallbacks

internal class VerificationInputHandler(private val viewModel: VerificationCallbacks) : (String) -> Unit {
    override fun invoke(code: String) {
        viewModel.onCodeSubmitted(code)
    }
}
