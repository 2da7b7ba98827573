/*
 * Describes the navigation action to the old phone number input, carrying a single boolean
 * argument.
 */
package de.talrato.c24.security.pages.unpairedphonenumberchange.textnecessary

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R

data class ActionNavigateToOldPhoneNumberInput(val hasBackButton: Boolean = true) : NavDirections {
    override val actionId: Int = R.id.action_navigateToOldPhoneNumberInput

    /**
     * A new Bundle is built on each read and always holds hasBackButton, which defaults to true.
     */
    override val arguments: Bundle
        get() {
            return Bundle()
                .apply {
                    putBoolean(
                        "hasBackButton",
                        this@ActionNavigateToOldPhoneNumberInput.hasBackButton,
                    )
                }
        }
}
