/*
 * Carries the two required navigation arguments of the pocket account statement screen, a pocket
 * number and a pocket type, to and from a Bundle. toBundle writes them under fixed keys and
 * fromBundle reads the same keys. fromBundle throws IllegalArgumentException when either value is
 * missing or null, and both directions throw UnsupportedOperationException when PocketType is
 * neither Parcelable nor Serializable.
 */
package de.talrato.c24.account.pages.pockets.pocketAccountStatements

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import de.talrato.c24.base.pockets.enums.PocketType
import java.io.Serializable

data class PocketAccountStatementFragmentArgs(
    val pocketNumber: String,
    val pocketType: PocketType,
) : NavArgs {

    /** Writes both arguments under the keys fromBundle reads. */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("pocketNumber", this.pocketNumber)
        // Parcelable is tested first, so a type that is both is stored as Parcelable; Kotlin enums
        // are Serializable and take the second branch.
        if (Parcelable::class.java.isAssignableFrom(PocketType::class.java)) {
            result.putParcelable("pocketType", this.pocketType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PocketType::class.java)) {
            result.putSerializable("pocketType", this.pocketType as Serializable)
        } else {
            throw UnsupportedOperationException(PocketType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PocketAccountStatementFragmentArgs {
            // The class loader lets the bundle unmarshal the stored pocket type's class.
            bundle.classLoader = PocketAccountStatementFragmentArgs::class.java.classLoader
            // A missing key and a key holding null fail with different messages.
            if (!bundle.containsKey("pocketNumber")) {
                throw IllegalArgumentException("Required argument \"pocketNumber\" is missing and does not have an android:defaultValue")
            } else {
                val pocketNumber = bundle.getString("pocketNumber") ?: throw IllegalArgumentException(
                    "Argument \"pocketNumber\" is marked as non-null but was passed a " +
                        "null value.",
                )
                return if (!bundle.containsKey("pocketType")) {
                    throw IllegalArgumentException("Required argument \"pocketType\" is missing and does not have an android:defaultValue")
                } else {
                    val pocketType: PocketType?
                    if (Parcelable::class.java.isAssignableFrom(PocketType::class.java)) {
                        // Both branches read the value the same way; a stored value of another
                        // type fails the cast with ClassCastException.
                        pocketType = bundle["pocketType"] as PocketType?
                    } else if (Serializable::class.java.isAssignableFrom(PocketType::class.java)) {
                        pocketType = bundle["pocketType"] as PocketType?
                    } else {
                        throw UnsupportedOperationException(PocketType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                    }
                    if (pocketType == null) {
                        throw IllegalArgumentException("Argument \"pocketType\" is marked as non-null but was passed a null value.")
                    } else {
                        // Reached only when both values are present and non-null.
                        PocketAccountStatementFragmentArgs(pocketNumber, pocketType)
                    }
                }
            }
        }
    }
}
