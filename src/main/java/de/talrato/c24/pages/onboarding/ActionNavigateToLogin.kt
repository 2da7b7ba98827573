/*
 * Navigation directions for the login action, passing the phone number as a string argument in a
 * fresh Bundle on each read.
 */
package de.talrato.c24.pages.onboarding

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R

data class ActionNavigateToLogin(val phoneNumber: String) : NavDirections {
    override val actionId: Int = R.id.action_navigateToLogin

    override val arguments: Bundle
        get() = Bundle().apply {
            putString("phoneNumber", phoneNumber)
        }
}
