/*
 * Holds the single navigation argument of the scoring screen and rebuilds it from a Bundle. The
 * Bundle must contain a non-null OverdraftEntity under the key overdraftSetting; otherwise
 * fromBundle throws instead of returning.
 */
package de.talrato.c24.account.pages.individualOverdraft.loading

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import de.talrato.c24.base.database.overdraftSettings.OverdraftEntity
import java.io.Serializable

/**
 * Args for scoring screen
 */

internal data class IndividualOverdraftScoringLoadingFragmentArgs(
    val overdraftSetting: OverdraftEntity
): NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): IndividualOverdraftScoringLoadingFragmentArgs {
            // The class loader is set before reading, so the stored entity can be unmarshalled
            // with this module's classes.
            bundle.setClassLoader(IndividualOverdraftScoringLoadingFragmentArgs::class.java.classLoader)
            if (bundle.containsKey("overdraftSetting")) {
                // The check depends only on the class, so every call takes the same branch; if
                // OverdraftEntity is neither Parcelable nor Serializable, every call throws
                // UnsupportedOperationException.
                val overdraftSetting: OverdraftEntity?
                if (Parcelable::class.java.isAssignableFrom(OverdraftEntity::class.java) || Serializable::class.java.isAssignableFrom(OverdraftEntity::class.java)) {
                    // A value of another type stored under the key makes this cast throw
                    // ClassCastException.
                    overdraftSetting = bundle.get("overdraftSetting") as OverdraftEntity?
                } else {
                    throw UnsupportedOperationException(OverdraftEntity::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected with its own message, apart
                // from a missing key.
                if (overdraftSetting == null) {
                    throw IllegalArgumentException("Argument \"overdraftSetting\" is marked as non-null but was passed a null value.")
                }
                return IndividualOverdraftScoringLoadingFragmentArgs(overdraftSetting)
            } else {
                throw IllegalArgumentException("Required argument \"overdraftSetting\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
