/*
 * Holds a KarmaPinSetSuccessCallback and, when invoked during composition, renders
 * KarmaPinDoneButton wired to that callback.
 */
package de.talrato.c24.payment.cardactivation.karmapinsetsuccess.screen

import androidx.compose.runtime.Composable
import de.talrato.c24.jointAccounts.pages.invitation.creationSuccess.screen.KarmaPinDoneButton

class ScreenContent(private val handler: KarmaPinSetSuccessCallback) {

    @Composable
    operator fun invoke() {
        KarmaPinDoneButton(handler)
    }

}
