/*
 * Builds the navigation action to the phone-number input screen by packing the lead details and
 * toolbar flags into a Bundle under fixed string keys and pairing it with the action ID from
 * resources. Both flags default to true here.
 */
package de.talrato.c24.signup.pages.shortenedsignup.progress

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R

data class ActionNavigateToPhoneNumberInput(    val fullName: String,
                                                val phoneNumber: String,
                                                val source: String,
                                                val leadToken: String,
                                                val hasBackButton: Boolean = true,
                                                val hasContactButton: Boolean = true
): NavDirections {

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // These key names must match the ones the destination parses, as
            // ShortenedAccountProgressFragmentArgs.fromBundle does, and renaming one side alone
            // breaks argument parsing.
            result.putBoolean("hasBackButton", this.hasBackButton)
            result.putBoolean("hasContactButton", this.hasContactButton)
            result.putString("fullName", this.fullName)
            result.putString("phoneNumber", this.phoneNumber)
            result.putString("source", this.source)
            result.putString("leadToken", this.leadToken)
            return result
        }

    override val actionId: Int
        get() = R.id.action_navigateToPhoneNumberInput
}
