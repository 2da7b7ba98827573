/*
 * Rebuilds the verification screen's two optional arguments, a reference string and an entry
 * point, from a navigation Bundle. fromBundle reads each key only when it is present. Otherwise
 * the value keeps the constructor default of null, so an empty bundle yields an instance with both
 * fields null.
 */
package de.talrato.c24.sca.pages.webapp.verification

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.containsBundleKey
import de.talrato.c24.base.navigation.entrypoints.StrongCustomerAuthenticationEntryPoint
import java.io.Serializable

data class WebAppScaVerificationFragmentArgs(
    val reference: String? = null,
    val entryPoint: StrongCustomerAuthenticationEntryPoint? = null,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WebAppScaVerificationFragmentArgs {
            // The reference is read only when containsBundleKey reports the key for this class.
            // Otherwise it stays null and getString is never called.
            val hasReference = bundle.containsBundleKey(
                "bundle",
                WebAppScaVerificationFragmentArgs::class.java,
                "reference",
            )
            val reference = if (hasReference) bundle.getString("reference") else null
            if (bundle.containsKey("entryPoint")) {
                // This check is made on the declared class, not on the stored value. It passes
                // when StrongCustomerAuthenticationEntryPoint implements Parcelable or
                // Serializable. A key stored with a null value then yields a null entry point
                // through the nullable cast.
                if (Parcelable::class.java.isAssignableFrom(StrongCustomerAuthenticationEntryPoint::class.java) ||
                    Serializable::class.java.isAssignableFrom(StrongCustomerAuthenticationEntryPoint::class.java)
                ) {
                    return WebAppScaVerificationFragmentArgs(
                        reference,
                        bundle.get("entryPoint") as StrongCustomerAuthenticationEntryPoint?,
                    )
                } else {
                    throw UnsupportedOperationException(
                        StrongCustomerAuthenticationEntryPoint::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.",
                    )
                }
            } else {
                return WebAppScaVerificationFragmentArgs(reference)
            }
        }
    }
}
