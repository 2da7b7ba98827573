/*
 * Describes one navigation action as a NavDirections value: a fixed action id plus a Bundle
 * carrying the SCA source, entry point, merchant and SCA type. The data-class properties are the
 * only state. Each read of arguments builds a new Bundle from them, which NavController.navigate
 * hands to the target destination. Each value is stored as Parcelable or Serializable, depending
 * on which interface its declared type implements.
 */
package de.talrato.c24.sca.pages.finapi.verification

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.data.banking.sca.enums.SCASource
import de.talrato.c24.base.data.banking.sca.enums.SCAType
import de.talrato.c24.base.navigation.entrypoints.StrongCustomerAuthenticationEntryPoint
import java.io.Serializable

public data class ActionNavigateToScaConfirmation(
    public val scaSource: SCASource,
    public val entryPoint: StrongCustomerAuthenticationEntryPoint? = null,
    public val merchant: String? = null,
    public val scaType: SCAType? = null
) : NavDirections {
    override val actionId: Int = R.id.action_navigateToScaConfirmation

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The isAssignableFrom tests look only at declared classes, so every call takes the
            // same branch, and Java enums fall into the Serializable branch. If the entry point
            // type fits neither interface, the key is left out. A null property is stored as a
            // null value under its key.
            if (Parcelable::class.java.isAssignableFrom(StrongCustomerAuthenticationEntryPoint::class.java)) {
                result.putParcelable("entryPoint", this.entryPoint as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(StrongCustomerAuthenticationEntryPoint::class.java)) {
                result.putSerializable("entryPoint", this.entryPoint as Serializable?)
            }
            result.putString("merchant", this.merchant)
            if (Parcelable::class.java.isAssignableFrom(SCASource::class.java)) {
                result.putParcelable("scaSource", this.scaSource as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(SCASource::class.java)) {
                result.putSerializable("scaSource", this.scaSource as Serializable)
            } else {
                // scaSource is non-null and required, so a type that fits neither interface fails
                // here instead of being silently skipped.
                throw UnsupportedOperationException(SCASource::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (Parcelable::class.java.isAssignableFrom(SCAType::class.java)) {
                result.putParcelable("scaType", this.scaType as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(SCAType::class.java)) {
                result.putSerializable("scaType", this.scaType as Serializable?)
            }
            return result
        }
}
