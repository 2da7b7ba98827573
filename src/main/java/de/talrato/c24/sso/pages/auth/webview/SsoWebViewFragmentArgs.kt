/*
 * Holds the navigation arguments for the SSO web view screen and rebuilds them from a Bundle.
 * entryFragmentId and ssoFeature are required. The two booleans are optional: finishInclusive
 * defaults to false and showCheck24LogoForCheck24Urls defaults to true. For example, a Bundle
 * holding only entryFragmentId=5 and ssoFeature=Cashback yields (5, Cashback, false, true).
 */
package de.talrato.c24.sso.pages.auth.webview

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import de.talrato.c24.base.enums.SsoFeatureType
import java.io.Serializable

data class SsoWebViewFragmentArgs(
    val entryFragmentId: Int,
    val ssoFeature: SsoFeatureType,
    val finishInclusive: Boolean = false,
    val showCheck24LogoForCheck24Urls: Boolean = true,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SsoWebViewFragmentArgs {
            // The Bundle needs this class loader so that it can unparcel or deserialize a stored
            // SsoFeatureType value.
            bundle.classLoader = SsoWebViewFragmentArgs::class.java.classLoader
            if (bundle.containsKey("entryFragmentId")) {
                val entryFragmentId: Int
                entryFragmentId = bundle.getInt("entryFragmentId")
                val finishInclusive: Boolean
                finishInclusive = if (bundle.containsKey("finishInclusive")) {
                    bundle.getBoolean("finishInclusive")
                } else {
                    false
                }
                // A missing ssoFeature throws here, before any value is read, so a missing key and
                // a null value give different messages.
                if (!bundle.containsKey("ssoFeature")) {
                    throw IllegalArgumentException("Required argument \"ssoFeature\" is missing and does not have an android:defaultValue")
                }
                val ssoFeature: SsoFeatureType?
                val javaClass = SsoFeatureType::class.java
                // This test depends only on the class and not on the Bundle. For a given
                // SsoFeatureType it therefore either always passes or always throws, and an enum
                // passes because Java enums are Serializable.
                if (Parcelable::class.java.isAssignableFrom(javaClass) ||
                    Serializable::class.java.isAssignableFrom(javaClass)) {
                    // The cast lets null through, and null is rejected just below. A stored value
                    // of another type throws ClassCastException here.
                    ssoFeature = bundle.get("ssoFeature") as SsoFeatureType?
                } else {
                    throw UnsupportedOperationException(SsoFeatureType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (ssoFeature == null) {
                    throw IllegalArgumentException("Argument \"ssoFeature\" is marked as non-null but was passed a null value.")
                }
                val showCheck24LogoForCheck24Urls: Boolean
                showCheck24LogoForCheck24Urls = if (bundle.containsKey("showCheck24LogoForCheck24Urls")) {
                    bundle.getBoolean("showCheck24LogoForCheck24Urls")
                } else {
                    true
                }
                return SsoWebViewFragmentArgs(entryFragmentId, ssoFeature, finishInclusive,
                        showCheck24LogoForCheck24Urls)
            } else {
                throw IllegalArgumentException("Required argument \"entryFragmentId\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
