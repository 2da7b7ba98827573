/*
 * Rebuilds the selection screen's navigation arguments from a Bundle. Whenever a key is absent it
 * falls back to the same defaults the constructor declares. Three boolean flags are read directly.
 * The optional LegiProviders value is read back as a stored Parcelable or Serializable object.
 */
package de.talrato.c24.signup.pages.account.legiselection

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import de.talrato.c24.security.data.legiselection.LegiProviders
import java.io.Serializable

data class AccountLegiSelectionFragmentArgs(
    val hasBackButton: Boolean = true,
    val hasContactButton: Boolean = true,
    val goBackToProgressScreen: Boolean = false,
    val providers: LegiProviders? = null,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AccountLegiSelectionFragmentArgs {
            // The class loader is set before any read so that a stored LegiProviders object can be
            // resolved with this module's classes.
            bundle.classLoader = AccountLegiSelectionFragmentArgs::class.java.classLoader
            // Each flag is guarded with containsKey because getBoolean returns false for a missing
            // key, which would turn a default of true into false; an empty Bundle yields true,
            // true, false, null.
            val hasBackButton = if (bundle.containsKey("hasBackButton")) {
                bundle.getBoolean("hasBackButton")
            } else {
                true
            }
            val hasContactButton = if (bundle.containsKey("hasContactButton")) {
                bundle.getBoolean("hasContactButton")
            } else {
                true
            }
            val goBackToProgressScreen = if (bundle.containsKey("goBackToProgressScreen")) {
                bundle.getBoolean("goBackToProgressScreen")
            } else {
                false
            }
            val providers: LegiProviders?
            if (bundle.containsKey("providers")) {
                // The type check looks at the class, not the stored value, so it gives the same
                // answer on every call; the nullable cast also accepts a stored null.
                providers = if (Parcelable::class.java.isAssignableFrom(
                        LegiProviders::class.java,
                    ) || Serializable::class.java.isAssignableFrom(LegiProviders::class.java)
                ) {
                    bundle.get("providers") as LegiProviders?
                } else {
                    throw UnsupportedOperationException(
                        LegiProviders::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.",
                    )
                }
            } else {
                providers = null
            }
            return AccountLegiSelectionFragmentArgs(
                hasBackButton,
                hasContactButton,
                goBackToProgressScreen,
                providers,
            )
        }
    }
}
