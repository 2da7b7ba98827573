/*
 * Holds the single pinResetUuid navigation argument of the account-reset text screen and rebuilds
 * it from a Bundle. Equality, hash and text form all depend on that one string, so two instances
 * with the same uuid compare equal.
 */
package de.talrato.c24.security.pages.unpairedpinreset.accountresetinfo

import android.os.Bundle
import androidx.navigation.NavArgs

internal class AccountResetTextFragmentArgs(
    val pinResetUuid: String,
) : NavArgs {
    override fun toString(): String {
        return "UnpairedPinResetAccountResetTextFragmentArgs(" +
            "pinResetUuid=$pinResetUuid)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as AccountResetTextFragmentArgs

        if (pinResetUuid != other.pinResetUuid) return false

        return true
    }

    override fun hashCode(): Int {
        return pinResetUuid.hashCode()
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AccountResetTextFragmentArgs {
            bundle.setClassLoader(AccountResetTextFragmentArgs::class.java.classLoader)
            // A missing key is rejected rather than defaulted, so callers always get a real uuid
            // or an IllegalArgumentException.
            if (!bundle.containsKey("pinResetUuid")) {
                throw IllegalArgumentException("Required argument \"pinResetUuid\" is missing and does not have an android:defaultValue")
            }
            // The key can exist with a null value; that case also throws, keeping pinResetUuid
            // non-null.
            val pinResetUuid = bundle.getString("pinResetUuid")
                ?: throw IllegalArgumentException("Argument \"pinResetUuid\" is marked as non-null but was passed a null value.")
            return AccountResetTextFragmentArgs(pinResetUuid)
        }
    }
}
