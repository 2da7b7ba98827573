/*
 * Adapts VerificationCallbacks.onBackPressed into a no-argument function for the UI.
 */
package de.talrato.c24.security.pages.verification

import de.talrato.c24.base.data.verification.VerificationCallbacks

internal class BackPressedReference(private val receiver: VerificationCallbacks) : () -> Unit {
    override fun invoke() {
        receiver.onBackPressed()
    }
}
