/*
 * Wraps VerificationCallbacks as a plain function, and each invocation forwards to its
 * onCloseClicked handler.
 */
package de.talrato.c24.security.pages.generic.pinVerification.screen

import de.talrato.c24.base.data.verification.VerificationCallbacks

internal class CloseClickedReference(private val verification: VerificationCallbacks) : () -> Unit {
    override fun invoke() = verification.onCloseClicked()
}
