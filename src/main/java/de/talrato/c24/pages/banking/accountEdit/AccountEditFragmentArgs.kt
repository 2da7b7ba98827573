/*
 * Reads the required "account" entry out of a navigation Bundle and wraps it in the NavArgs value
 * for the account edit screen. fromBundle checks that the key exists, that Entity can be stored in
 * a bundle and that the stored value is not null, and throws in each failing case.
 */
package de.talrato.c24.pages.banking.accountEdit

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import de.talrato.c24.base.data.Entity
import java.io.Serializable

data class AccountEditFragmentArgs(
        val account: Entity
    ) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AccountEditFragmentArgs {
            // The bundle's class loader is set first so that custom Parcelable or Serializable
            // classes can be found when the entry is read.
            bundle.setClassLoader(AccountEditFragmentArgs::class.java.classLoader)
            val __account : Entity?
            if (bundle.containsKey("account")) {
                // Entity's type is checked by reflection, so an unsupported type fails here even
                // when the key is present.
                if (Parcelable::class.java.isAssignableFrom(Entity::class.java) ||
                    Serializable::class.java.isAssignableFrom(Entity::class.java)) {
                    __account = bundle.get("account") as Entity?
                } else {
                  throw UnsupportedOperationException(Entity::class.java.getName() +
                      " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected like a missing key, so the
                // constructor always gets a non-null Entity.
                if (__account == null) {
                    throw IllegalArgumentException(("Argument \"account\" is marked as non-null but "
                            + "was passed a null value."))
                }
            } else {
                throw IllegalArgumentException("Required argument \"account\" is missing and does "
                        + "not have an android:defaultValue")
            }
            return AccountEditFragmentArgs(__account)
        }
    }
}
