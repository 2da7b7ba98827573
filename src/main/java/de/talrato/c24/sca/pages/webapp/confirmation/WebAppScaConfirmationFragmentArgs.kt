/*
 * Reads the required "data" argument out of a navigation Bundle and wraps it in a NavArgs holder.
 * fromBundle never returns a partial result: it throws when the key is absent, holds null, or
 * SCAConfirmationData cannot travel in a Bundle.
 */
package de.talrato.c24.sca.pages.webapp.confirmation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import de.talrato.c24.sca.pages.base.data.SCAConfirmationData
import java.io.Serializable

public data class WebAppScaConfirmationFragmentArgs(public val data: SCAConfirmationData) : NavArgs {
    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): WebAppScaConfirmationFragmentArgs {
            // The class loader is set first so that a Parcelable or Serializable value in the
            // bundle can be unmarshalled into this module's classes.
            bundle.setClassLoader(WebAppScaConfirmationFragmentArgs::class.java.classLoader)
            val __data : SCAConfirmationData?
            if (bundle.containsKey("data")) {
                // This tests the declared class, not the stored value, so for SCAConfirmationData
                // it either always passes or always fails.
                if (Parcelable::class.java.isAssignableFrom(SCAConfirmationData::class.java) ||
                                    Serializable::class.java.isAssignableFrom(SCAConfirmationData::class.java)) {
                    // A stored value of some other type fails this cast with ClassCastException.
                    __data = bundle.get("data") as SCAConfirmationData?
                } else {
                    throw UnsupportedOperationException(SCAConfirmationData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__data == null) {
                    throw IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue")
            }
            return WebAppScaConfirmationFragmentArgs(__data)
        }
    }
}
