/*
 * Rebuilds the sign-up page's navigation arguments from a Bundle, falling back to the same
 * defaults as the constructor whenever a key is absent.
 */
package de.talrato.c24.signup.pages.account.name

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import de.talrato.c24.base.navigation.entrypoints.AccountSignUpEntryPoint
import java.io.Serializable

/**
 * Navigation arguments of [AccountNameFragment].
 *
 * @property entryPoint the entrypoint of this account-signup flow
 */
data class AccountNameFragmentArgs(
    public val hasBackButton: Boolean = true,
    public val hasContactButton: Boolean = true,
    public val isAdjustment: Boolean = false,
    public val entryPoint: AccountSignUpEntryPoint = AccountSignUpEntryPoint.Regular,
) : NavArgs {

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): AccountNameFragmentArgs {
            // Set before reading entryPoint so the Bundle can rebuild a stored
            // AccountSignUpEntryPoint with this app's classes.
            bundle.setClassLoader(AccountNameFragmentArgs::class.java.classLoader)
            return AccountNameFragmentArgs(
                hasBackButton = if (bundle.containsKey("hasBackButton")) {
                    bundle.getBoolean("hasBackButton")
                } else {
                    true
                },
                hasContactButton = if (bundle.containsKey("hasContactButton")) {
                    bundle.getBoolean("hasContactButton")
                } else {
                    true
                },
                isAdjustment = if (bundle.containsKey("isAdjustment")) {
                    bundle.getBoolean("isAdjustment")
                } else {
                    false
                }, entryPoint = if (bundle.containsKey("entryPoint")) {
                    // The check runs on the declared class, not the stored value; an enum passes
                    // because every enum is Serializable.
                    if (Parcelable::class.java.isAssignableFrom(AccountSignUpEntryPoint::class.java)
                        || Serializable::class.java.isAssignableFrom(AccountSignUpEntryPoint::class.java)
                    ) {
                        // A key present with a null value is rejected here, while a stored value
                        // of another type fails the cast with a ClassCastException.
                        bundle.get("entryPoint") as AccountSignUpEntryPoint? ?: throw IllegalArgumentException(
                            "Argument \"entryPoint\" is marked as non-null but was passed a null value.",
                        )
                    } else {
                        throw UnsupportedOperationException(AccountSignUpEntryPoint::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                    }
                } else {
                    // Only an absent key falls back to Regular; a present key never does.
                    AccountSignUpEntryPoint.Regular
                },
            )
        }
    }
}
