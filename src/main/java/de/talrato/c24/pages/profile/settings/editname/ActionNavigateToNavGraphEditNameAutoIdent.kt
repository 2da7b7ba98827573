/*
 * Navigation directions for the action_navigateToNavGraphEditNameAutoIdent action, carrying a
 * first and last name as string arguments.
 */
package de.talrato.c24.pages.profile.settings.editname

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R

data class ActionNavigateToNavGraphEditNameAutoIdent(
    val firstName: String,
    val lastName: String
) : NavDirections {
        override val actionId = R.id.action_navigateToNavGraphEditNameAutoIdent
        /**
         * A new Bundle is built on every read, and the destination must read the keys "firstName"
         * and "lastName" exactly as spelled here.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                putString("firstName", firstName)
                putString("lastName", lastName)
            }
    }
