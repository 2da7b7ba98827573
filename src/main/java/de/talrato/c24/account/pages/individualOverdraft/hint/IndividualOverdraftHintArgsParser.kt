/*
 * Rebuilds the hint screen's arguments from a Bundle. overdraftSetting is required and must not be
 * null, while hasBackButton falls back to false when it is absent. A missing or null setting
 * throws IllegalArgumentException, and an entity type that is neither Parcelable nor Serializable
 * throws UnsupportedOperationException.
 */
package de.talrato.c24.account.pages.individualOverdraft.hint

import android.os.Bundle
import android.os.Parcelable
import de.talrato.c24.base.database.overdraftSettings.OverdraftEntity
import java.io.Serializable

object IndividualOverdraftHintArgsParser {

    @JvmStatic
    fun fromBundle(bundle: Bundle): IndividualOverdraftHintFragmentArgs {
        // The class loader is set before anything is read, so the parcelled entity can be rebuilt
        // with the app's classes.
        bundle.setClassLoader(IndividualOverdraftHintFragmentArgs::class.java.getClassLoader())
        val __overdraftSetting : OverdraftEntity?
        if (bundle.containsKey("overdraftSetting")) {
            if (Parcelable::class.java.isAssignableFrom(OverdraftEntity::class.java) || Serializable::class.java.isAssignableFrom(OverdraftEntity::class.java)) {
                 __overdraftSetting = bundle.get("overdraftSetting") as OverdraftEntity?
            } else {
                throw UnsupportedOperationException(OverdraftEntity::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
        } else {
            throw IllegalArgumentException("Required argument \"overdraftSetting\" is missing and does not have an android:defaultValue")
        }
        // A key that is present but holds null passes the containsKey check above, so it has to be
        // rejected here.
        if (__overdraftSetting == null) {
            throw IllegalArgumentException("Argument \"overdraftSetting\" is marked as non-null but was passed a null value.")
        }
        val __hasBackButton : Boolean
        if (bundle.containsKey("hasBackButton")) {
            __hasBackButton = bundle.getBoolean("hasBackButton")
        } else {
            __hasBackButton = false
        }
        return IndividualOverdraftHintFragmentArgs(__overdraftSetting, __hasBackButton)
    }
}
