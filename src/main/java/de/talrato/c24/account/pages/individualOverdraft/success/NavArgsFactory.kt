/*
 * Reads the required overdraft setting from a navigation bundle and builds the success screen's
 * args, or throws. A missing key or a null value raises IllegalArgumentException. A setting type
 * that is neither Parcelable nor Serializable raises UnsupportedOperationException.
 */
package de.talrato.c24.account.pages.individualOverdraft.success

import android.os.Bundle
import android.os.Parcelable
import de.talrato.c24.base.database.overdraftSettings.OverdraftEntity
import java.io.Serializable

object NavArgsFactory {
    fun createFromBundle(bundle: Bundle): IndividualOverdraftSuccessFragmentArgs {
        // The class loader is set before any read so that custom Parcelable values in the bundle
        // can be unparceled.
        bundle.classLoader = IndividualOverdraftSuccessFragmentArgs::class.java.classLoader
        val __overdraftSetting : OverdraftEntity?
        if (bundle.containsKey("overdraftSetting")) {
            // The check is made on the class, not on the stored value, so this branch depends only
            // on how OverdraftEntity is declared.
            if (Parcelable::class.java.isAssignableFrom(OverdraftEntity::class.java) ||
                    Serializable::class.java.isAssignableFrom(OverdraftEntity::class.java)) {
                // A non-null value of another type under this key makes the cast throw
                // ClassCastException.
                __overdraftSetting =
                        bundle.get("overdraftSetting") as OverdraftEntity?
                if (__overdraftSetting == null) {
                    throw IllegalArgumentException("Argument \"overdraftSetting\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw UnsupportedOperationException(OverdraftEntity::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
        } else {
            throw IllegalArgumentException("Required argument \"overdraftSetting\" is missing and does not have an android:defaultValue")
        }
        // Every path that reaches this line has assigned a non-null value, so it can be passed as
        // non-null.
        return IndividualOverdraftSuccessFragmentArgs(__overdraftSetting)
    }
}
