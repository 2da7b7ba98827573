/*
 * Describes the navigation action to the SCA verification screen. It carries a required secret
 * type and SCA source, plus an optional reference, entry point and merchant. On each read,
 * `arguments` packs these into a Bundle under fixed keys. Equality and hashing compare all five
 * fields, so two actions with the same values count as the same.
 */
package de.talrato.c24.sca.pages.petafuel.overview

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.data.banking.enums.SecretType
import de.talrato.c24.base.data.banking.sca.enums.SCASource
import de.talrato.c24.base.navigation.entrypoints.StrongCustomerAuthenticationEntryPoint
import java.io.Serializable

class ActionNavigateToScaVerification(
    val secretType: SecretType,
    val scaSource: SCASource,
    val reference: String? = null,
    val entryPoint: StrongCustomerAuthenticationEntryPoint? = null,
    val merchant: String? = null
) :
    NavDirections {
        /**
         * Destination action ID that the navigation graph resolves when this direction is used.
         */
        override val actionId: Int = R.id.action_navigateToScaVerification

        /**
         * A new Bundle is built on every access. The keys used here must match the ones the
         * receiving destination reads, such as "reference" and "entryPoint" in the overview
         * fragment's args.
         */
        override val arguments: Bundle
            @Suppress("CyclomaticComplexMethod")
            get() {
                val result = Bundle()
                result.putString("reference", this.reference)
                // The branch is picked by a runtime check on the declared class. If the entry
                // point type is neither Parcelable nor Serializable, no "entryPoint" key is
                // written and nothing is thrown.
                if (Parcelable::class.java.isAssignableFrom(StrongCustomerAuthenticationEntryPoint::class.java)) {
                    // The nullable cast lets a null entry point be stored as a null value under
                    // the key.
                    result.putParcelable("entryPoint", this.entryPoint as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(StrongCustomerAuthenticationEntryPoint::class.java)) {
                    result.putSerializable("entryPoint", this.entryPoint as Serializable?)
                }
                result.putString("merchant", this.merchant)
                if (Parcelable::class.java.isAssignableFrom(SecretType::class.java)) {
                    // The secret type is required, so if its class is neither Parcelable nor
                    // Serializable, the getter throws instead of skipping it.
                    result.putParcelable("secretType", this.secretType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(SecretType::class.java)) {
                    result.putSerializable("secretType", this.secretType as Serializable)
                } else {
                    throw UnsupportedOperationException(SecretType::class.java.name
                        + " must implement Parcelable or Serializable or must be an Enum.")
                }

                // The SCA source is handled the same way as the secret type: it is required, and
                // unsupported types throw.
                if (Parcelable::class.java.isAssignableFrom(SCASource::class.java)) {
                    result.putParcelable("scaSource", this.scaSource as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(SCASource::class.java)) {
                    result.putSerializable("scaSource", this.scaSource as Serializable)
                } else {
                    throw UnsupportedOperationException(SCASource::class.java.name
                        + " must implement Parcelable or Serializable or must be an Enum.")
                }

                return result
            }

        override fun toString(): String {
            return "ActionNavigateToScaVerification(secretType=$secretType, scaSource=$scaSource, reference=$reference, entryPoint=$entryPoint, merchant=$merchant)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionNavigateToScaVerification) return false
            if (this.secretType != other.secretType) return false
            if (this.scaSource != other.scaSource) return false
            if (this.reference != other.reference) return false
            if (this.entryPoint != other.entryPoint) return false
            if (this.merchant != other.merchant) return false
            return true
        }

        /**
         * Starts from the secret type's hash and folds in each later field as 31 times the running
         * result plus the field's hash. Null optional fields add 0, which keeps the hash
         * consistent with `equals`.
         */
        override fun hashCode(): Int {
            var result = secretType.hashCode()
            result = 31 * result + scaSource.hashCode()
            result = 31 * result + (reference?.hashCode() ?: 0)
            result = 31 * result + (entryPoint?.hashCode() ?: 0)
            result = 31 * result + (merchant?.hashCode() ?: 0)
            return result
        }
    }
