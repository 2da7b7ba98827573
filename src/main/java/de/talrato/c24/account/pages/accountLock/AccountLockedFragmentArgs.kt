/*
 * Holds the navigation arguments for the account-lock fragment and rebuilds them from a Bundle.
 * fromBundle reads the required accountState key first and throws if the key is absent or holds
 * null. It then reads the optional contractType key, which stays null when the key is missing. A
 * value is cast out of the bundle only if its declared type is Parcelable or Serializable.
 */
package de.talrato.c24.account.pages.accountLock

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import de.talrato.c24.base.data.account.AccountState
import de.talrato.c24.base.data.account.contract.AccountContractType
import java.io.Serializable

data class AccountLockedFragmentArgs(
    val accountState: AccountState,
    val contractType: AccountContractType? = null
) : NavArgs {
    @Suppress("CyclomaticComplexMethod", "NestedBlockDepth", "ReturnCount")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AccountLockedFragmentArgs {
            // The class loader is set before any read so that Parcelable values of this module's
            // classes can be unmarshalled from the bundle.
            bundle.setClassLoader(AccountLockedFragmentArgs::class.java.classLoader)
            val __accountState : AccountState?
            if (bundle.containsKey("accountState")) {
                // The check looks at the declared class, not at the stored value, so it gives the
                // same result on every call.
                if (Parcelable::class.java.isAssignableFrom(AccountState::class.java) ||
                        Serializable::class.java.isAssignableFrom(AccountState::class.java)) {
                    __accountState = bundle.get("accountState") as AccountState?
                } else {
                    throw UnsupportedOperationException(AccountState::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__accountState == null) {
                    throw IllegalArgumentException("Argument \"accountState\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"accountState\" is missing and does not have an android:defaultValue")
            }
            // contractType is optional, so a missing key keeps null, which matches the constructor
            // default.
            var __contractType : AccountContractType? = null
            if (bundle.containsKey("contractType")) {
                if (Parcelable::class.java.isAssignableFrom(AccountContractType::class.java) ||
                        Serializable::class.java.isAssignableFrom(AccountContractType::class.java)) {
                    __contractType = bundle.get("contractType") as AccountContractType?
                } else {
                    throw UnsupportedOperationException(AccountContractType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            }
            return AccountLockedFragmentArgs(__accountState, __contractType)
        }
    }
}
