/*
 * Holds the pin confirmation screen's navigation arguments, with both button flags defaulting to
 * true.
 */
package de.talrato.c24.security.pages.unpairedphonenumberchange.accountReset.pinconfirmation

import android.os.Bundle
import androidx.navigation.NavArgs

data class UnpairedPhoneNumberChangeAccountResetPinConfirmationFragmentArgs(
    val unpairedPhoneNumberChangeUuid: String,
    val pin: String,
    val hasBackButton: Boolean = true,
    val hasContactButton: Boolean = true
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UnpairedPhoneNumberChangeAccountResetPinConfirmationFragmentArgs = PinConfirmationFragmentArgsParser.parse(
            bundle
        )
    }
}
