/*
 * Builds the navigation action to the SCA verification screen, carrying the secret type, SCA
 * source, an optional reference, an optional entry point and an optional merchant. The Bundle is
 * assembled from the constructor values each time the navigation component reads its arguments.
 * Each non-string value is stored as Parcelable or Serializable, whichever its class implements.
 */
package de.talrato.c24.sca.pages.finapi.overview

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.data.banking.enums.SecretType
import de.talrato.c24.base.data.banking.sca.enums.SCASource
import de.talrato.c24.base.navigation.entrypoints.StrongCustomerAuthenticationEntryPoint
import java.io.Serializable

data class ActionNavigateToScaVerification(
    val secretType: SecretType,
    val scaSource: SCASource,
    val reference: String? = null,
    val entryPoint: StrongCustomerAuthenticationEntryPoint? = null,
    val merchant: String? = null,
) : NavDirections {

    /**
     * The destination is fixed by this resource id, so every instance navigates along the same
     * action and only the arguments differ.
     */
    override val actionId: Int = R.id.action_navigateToScaVerification

    override val arguments: Bundle
        get() = Bundle().apply {
            putString("reference", reference)
            // Unlike the two required values below, this check has no else branch: if the entry
            // point type implemented neither interface, the "entryPoint" key would be left out and
            // no exception would be thrown.
            when {
                Parcelable::class.java.isAssignableFrom(
                    StrongCustomerAuthenticationEntryPoint::class.java
                ) -> {
                    // The nullable cast lets a null entry point be stored under the key as an
                    // explicit null.
                    putParcelable("entryPoint", entryPoint as Parcelable?)
                }
        
                Serializable::class.java.isAssignableFrom(
                    StrongCustomerAuthenticationEntryPoint::class.java
                ) -> {
                    putSerializable("entryPoint", entryPoint as Serializable?)
                }
            }

            putString("merchant", merchant)
            when {
                // Parcelable is tested first, so a type implementing both interfaces is written as
                // Parcelable.
                Parcelable::class.java.isAssignableFrom(SecretType::class.java) -> {
                    putParcelable("secretType", secretType as Parcelable)
                }
        
                Serializable::class.java.isAssignableFrom(SecretType::class.java) -> {
                    putSerializable("secretType", secretType as Serializable)
                }
        
                else -> {
                    // The exception is thrown while the Bundle is being read, not when this action
                    // is constructed.
                    throw UnsupportedOperationException(
                        "${SecretType::class.java.name} must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            }

            when {
                Parcelable::class.java.isAssignableFrom(SCASource::class.java) -> {
                    putParcelable("scaSource", scaSource as Parcelable)
                }
        
                Serializable::class.java.isAssignableFrom(SCASource::class.java) -> {
                    putSerializable("scaSource", scaSource as Serializable)
                }
        
                else -> {
                    throw UnsupportedOperationException(
                        "${SCASource::class.java.name} must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            }
        }
}
