/*
 * Rebuilds this screen's single required navigation argument, entryPoint, from a Bundle, throwing
 * instead of returning a partial object.
 */
package de.talrato.c24.pages.more.multibankinginfo

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import de.talrato.c24.base.navigation.entrypoints.MultibankingInfoBehaviour
import java.io.Serializable

data class MultibankingInfoFragmentArgs(
    val entryPoint: MultibankingInfoBehaviour
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MultibankingInfoFragmentArgs {
            // Sets the class loader so a custom Parcelable or Serializable value under entryPoint
            // can be unmarshalled.
            bundle.classLoader = MultibankingInfoFragmentArgs::class.java.classLoader
            if (!bundle.containsKey(
                    "entryPoint"
                )
            ) {
                throw IllegalArgumentException("Required argument \"entryPoint\" is missing and does not have an android:defaultValue")
            }
            // Checks that the argument type can travel in a Bundle; Java enums implement
            // Serializable, so an enum passes.
            if (!Parcelable::class.java.isAssignableFrom(MultibankingInfoBehaviour::class.java) &&
                !Serializable::class.java.isAssignableFrom(MultibankingInfoBehaviour::class.java)
            ) {
                throw UnsupportedOperationException(MultibankingInfoBehaviour::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // A key present with a null value is rejected here; a value of another type fails at
            // the cast with ClassCastException.
            val entryPoint = bundle.get(
                "entryPoint"
            )
                ?: throw IllegalArgumentException("Argument \"entryPoint\" is marked as non-null but was passed a null value.")
            return MultibankingInfoFragmentArgs(
                entryPoint as MultibankingInfoBehaviour
            )
        }
    }
}
