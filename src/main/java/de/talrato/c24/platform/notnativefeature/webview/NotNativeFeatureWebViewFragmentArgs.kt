/*
 * Carries the arguments of the WebView feature destination and converts them to and from a Bundle.
 * toBundle stores featureType as Parcelable or Serializable, depending on which one its type
 * implements, together with two nullable strings. fromBundle requires all three keys to be present
 * and throws IllegalArgumentException when one is missing or featureType is null, while it accepts
 * null values for the two strings.
 */
package de.talrato.c24.platform.notnativefeature.webview

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import de.talrato.c24.platform.notnativefeature.webview.data.NotNativeFeatureWebViewTypes
import java.io.Serializable

data class NotNativeFeatureWebViewFragmentArgs(
    val featureType: NotNativeFeatureWebViewTypes,
    val featureArgumentType: String?,
    val featureArgumentId: String?
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check runs on the class, not the value, so every call takes the same branch;
        // Parcelable wins when both interfaces apply.
        if (Parcelable::class.java.isAssignableFrom(NotNativeFeatureWebViewTypes::class.java)) {
            result.putParcelable("featureType", this.featureType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(NotNativeFeatureWebViewTypes::class.java)) {
            result.putSerializable("featureType", this.featureType as Serializable)
        } else {
            throw UnsupportedOperationException(NotNativeFeatureWebViewTypes::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("featureArgumentType", this.featureArgumentType)
        result.putString("featureArgumentId", this.featureArgumentId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NotNativeFeatureWebViewFragmentArgs {
            // Setting the class loader lets the Bundle unmarshal featureType with the app's own
            // classes.
            bundle.setClassLoader(NotNativeFeatureWebViewFragmentArgs::class.java.getClassLoader())
            val __featureType: NotNativeFeatureWebViewTypes?
            if (bundle.containsKey("featureType")) {
                if (Parcelable::class.java.isAssignableFrom(NotNativeFeatureWebViewTypes::class.java) || Serializable::class.java.isAssignableFrom(
                        NotNativeFeatureWebViewTypes::class.java
                    )
                ) {
                    // bundle.get returns whatever was stored, so a value of another type makes
                    // this cast throw a ClassCastException.
                    __featureType = bundle.get("featureType") as NotNativeFeatureWebViewTypes?
                } else {
                    throw UnsupportedOperationException(NotNativeFeatureWebViewTypes::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__featureType == null) {
                    throw IllegalArgumentException("Argument \"featureType\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"featureType\" is missing and does not have an android:defaultValue")
            }
            // Only the key is required, not a value: a Bundle from toBundle with featureArgumentId
            // = null still contains that key, and the rebuilt args hold null.
            if (bundle.containsKey("featureArgumentType")) {
                val __featureArgumentType = bundle.getString("featureArgumentType")
                if (bundle.containsKey("featureArgumentId")) {
                    val __featureArgumentId = bundle.getString("featureArgumentId")
                    return NotNativeFeatureWebViewFragmentArgs(__featureType, __featureArgumentType, __featureArgumentId)
                } else {
                    throw IllegalArgumentException("Required argument \"featureArgumentId\" is missing and does not have an android:defaultValue")
                }
            } else {
                throw IllegalArgumentException("Required argument \"featureArgumentType\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
