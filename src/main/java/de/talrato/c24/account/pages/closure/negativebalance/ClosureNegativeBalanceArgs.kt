/*
 * Holds the two navigation arguments for the negative-balance closure screen and rebuilds them
 * from a Bundle. fromBundle reads "balance" as a string and "errorType" as an
 * AccountClosureErrorType. It throws IllegalArgumentException when either key is missing or holds
 * null, so every caller must put both values into the bundle.
 */
package de.talrato.c24.account.pages.closure.negativebalance

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import de.talrato.c24.account.navigation.entrypoints.AccountClosureErrorType
import java.io.Serializable

public data class ClosureNegativeBalanceArgs(
    public val balance: String,
    public val errorType: AccountClosureErrorType
) : NavArgs {
    override fun toString(): String =
        "ClosureNegativeBalanceFragmentArgs(balance=" + balance + ", errorType=" + errorType + ")"

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): ClosureNegativeBalanceArgs {
            // The class loader is set first so that a Parcelable or Serializable errorType can be
            // read back using this module's classes.
            bundle.setClassLoader(ClosureNegativeBalanceArgs::class.java.classLoader)
            val _balance : String?
            if (bundle.containsKey("balance")) {
                _balance = bundle.getString("balance")
                if (_balance == null) {
                    throw IllegalArgumentException("Argument \"balance\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"balance\" is missing and does not have an android:defaultValue")
            }

            val errorType : AccountClosureErrorType?
            if (bundle.containsKey("errorType")) {
                // The check looks only at the declared type, so it gives the same answer on every
                // call. A Java enum passes because enums are Serializable. A type that is neither
                // Parcelable nor Serializable makes every call that has the key throw.
                if (Parcelable::class.java.isAssignableFrom(AccountClosureErrorType::class.java) ||
                        Serializable::class.java.isAssignableFrom(AccountClosureErrorType::class.java)) {
                    // The cast is to a nullable type so that a stored null reaches the check
                    // below. A stored value of some other type fails here with ClassCastException.
                    errorType = bundle.get("errorType") as AccountClosureErrorType?
                    if (errorType == null) {
                        throw IllegalArgumentException("Argument \"errorType\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(AccountClosureErrorType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"errorType\" is missing and does not have an android:defaultValue")
            }

            return ClosureNegativeBalanceArgs(_balance, errorType)
        }
    }
}
