/*
 * Carries the single navigation argument requestableMax for the confirmation screen. fromBundle
 * rebuilds it from a Bundle and rejects a missing or null value. Equality and hashing depend on
 * that one field.
 */
package de.talrato.c24.account.pages.overdraft.confirmation

import android.os.Bundle
import androidx.navigation.NavArgs

public class OverdraftConfirmationFragmentArgs(
    public val requestableMax: String,
) : NavArgs {
    override fun toString(): String = "OverdraftConfirmationFragmentArgs(requestableMax=$requestableMax)"

    /**
     * Returns true if the other is a OverdraftConfirmationFragmentArgs and all accessible fields
     * are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OverdraftConfirmationFragmentArgs) return false

        if (requestableMax != other.requestableMax) return false

        return true
    }

    /**
     * Returns a unique hash code based on all accessible fields.
     */
    override fun hashCode(): Int {
        // With only one field, the hash is the string's own hash, which keeps it consistent with
        // equals.
        var result = requestableMax.hashCode()
        return result
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): OverdraftConfirmationFragmentArgs {
            bundle.setClassLoader(OverdraftConfirmationFragmentArgs::class.java.classLoader)
            // A bundle that maps requestableMax to "500" gives args holding "500". A bundle
            // without the key, or with a null value for it, throws IllegalArgumentException
            // instead.
            val requestableMax: String = if (bundle.containsKey("requestableMax")) {
                val requestableMaxFinal: String? = bundle.getString("requestableMax")
                if (requestableMaxFinal == null) {
                    throw IllegalArgumentException("Argument \"requestableMax\" is marked as non-null but was passed a null value.")
                } else requestableMaxFinal
            } else {
                throw IllegalArgumentException("Required argument \"requestableMax\" is missing and does not have an android:defaultValue")
            }
            return OverdraftConfirmationFragmentArgs(requestableMax)
        }
    }
}
