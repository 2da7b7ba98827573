/*
 * Carries the arguments for navigating to the legitimation selection screen and packs them into a
 * new Bundle each time arguments is read; the providers value is stored as Parcelable or
 * Serializable depending on which interface LegiProviders implements.
 */
package de.talrato.c24.signup.pages.account.progress

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.security.data.legiselection.LegiProviders
import java.io.Serializable

data class ActionNavigateToAccountLegiSelectionFragment(
    val providers: LegiProviders,
    val goBackToProgressScreen: Boolean = false,
    val hasBackButton: Boolean = true,
    val hasContactButton: Boolean = true,
) : NavDirections {
    override val actionId = R.id.action_navigateToAccountLegiSelectionFragment

    override val arguments: Bundle
        get() = Bundle().apply {
            putBoolean("goBackToProgressScreen", goBackToProgressScreen)
            // The branch is chosen from the class LegiProviders, not from the runtime value; the
            // Parcelable check runs first, so a type implementing both is stored as Parcelable,
            // and a type implementing neither throws on every read of arguments.
            when {
                Parcelable::class.java.isAssignableFrom(LegiProviders::class.java) -> {
                        putParcelable("providers",
                        providers as Parcelable?
                        )
                }
                Serializable::class.java.isAssignableFrom(LegiProviders::class.java) -> {
                    putSerializable("providers",
                    providers as Serializable?
                    )
                }
                else -> throw UnsupportedOperationException(LegiProviders::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            putBoolean("hasBackButton", hasBackButton)
            putBoolean("hasContactButton", hasContactButton)
        }
}
