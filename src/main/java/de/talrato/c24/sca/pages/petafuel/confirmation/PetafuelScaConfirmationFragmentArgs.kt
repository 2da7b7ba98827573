/*
 * Reads the confirmation screen's single required navigation argument, an SCAConfirmationData
 * stored under the key "data", from a Bundle. fromBundle throws IllegalArgumentException when the
 * key is absent or maps to null, so every returned instance holds a non-null value.
 */
package de.talrato.c24.sca.pages.petafuel.confirmation

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import de.talrato.c24.sca.pages.base.data.SCAConfirmationData
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class PetafuelScaConfirmationFragmentArgs(
    val data: SCAConfirmationData
) : NavArgs {
    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): PetafuelScaConfirmationFragmentArgs {
            val __data: SCAConfirmationData?
            bundle.setClassLoader(PetafuelScaConfirmationFragmentArgs::class.java.classLoader)
            if (bundle.containsKey("data")) {
                // Above TIRAMISU the typed getParcelable overload is used, after checking that the
                // class is Parcelable or Serializable. Otherwise the untyped call's result is
                // cast, which the deprecation suppression covers.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
                    if (!Parcelable::class.java.isAssignableFrom(SCAConfirmationData::class.java) &&
                        !Serializable::class.java.isAssignableFrom(SCAConfirmationData::class.java)
                    ) {
                        throw UnsupportedOperationException(
                            "${SCAConfirmationData::class.java.name} must implement Parcelable or " +
                                "Serializable or must be an Enum."
                        )
                    }
                    __data = bundle.getParcelable("data", SCAConfirmationData::class.java)
                } else {
                    __data = bundle.getParcelable("data") as SCAConfirmationData?
                }
                if (__data == null) {
                    throw IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue")
            }
            return PetafuelScaConfirmationFragmentArgs(__data)
        }
    }
}
