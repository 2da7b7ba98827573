/*
 * Wraps VerificationCallbacks as a plain function, and each invocation forwards to onBackPressed.
 */
package de.talrato.c24.security.pages.generic.pinVerification.screen

import de.talrato.c24.base.data.verification.VerificationCallbacks

internal class BackPressedReference(private val verification: VerificationCallbacks) : () -> Unit {
    override fun invoke() = verification.onBackPressed()
}
