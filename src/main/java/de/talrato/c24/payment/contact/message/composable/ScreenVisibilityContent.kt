/*
 * Holds one flag and, when invoked in composition, passes it to HideKeyboardEffect from the joint
 * accounts invitation screen package.
 */
package de.talrato.c24.payment.contact.message.composable

import androidx.compose.runtime.Composable
import de.talrato.c24.jointAccounts.pages.invitation.creationSuccess.screen.HideKeyboardEffect

private class ScreenVisibilityContent(private val isEnabled: Boolean) {
    @Composable
    operator fun invoke() = HideKeyboardEffect(isEnabled = isEnabled)
}
