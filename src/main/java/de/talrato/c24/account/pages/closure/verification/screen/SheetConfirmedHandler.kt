/*
 * Function object whose invoke forwards to receiver.onSheetConfirmed, usable wherever a
 * no-argument Unit callback is expected.
 */
package de.talrato.c24.account.pages.closure.verification.screen

import de.talrato.c24.base.pages.generic.passwordVerification.PasswordVerificationView

class SheetConfirmedHandler(private val receiver: PasswordVerificationView) : () -> Unit {
    override fun invoke() {
        receiver.onSheetConfirmed()
    }
}
