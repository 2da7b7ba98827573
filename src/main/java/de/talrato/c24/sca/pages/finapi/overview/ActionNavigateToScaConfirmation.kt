/*
 * Holds the arguments of one navigation action towards SCA confirmation and turns them into a
 * Bundle each time arguments is read. The navigation component receives actionId plus the keys
 * entryPoint, merchant, scaSource and scaType, and these key strings must match the names the
 * destination reads back.
 */
package de.talrato.c24.sca.pages.finapi.overview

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
  public val scaType: SCAType? = null,
) : NavDirections {
  public override val actionId: Int = R.id.action_navigateToScaConfirmation

  @Suppress("CAST_NEVER_SUCCEEDS")
  public override val arguments: Bundle
    get() {
      // A new Bundle is built on every access, so no two callers share or alter the same bundle.
      val result = Bundle()
      // Parcelable is checked before Serializable; if the entry point type is neither, this
      // optional key is simply not written.
      if (Parcelable::class.java.isAssignableFrom(StrongCustomerAuthenticationEntryPoint::class.java)) {
        result.putParcelable("entryPoint", this.entryPoint as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(StrongCustomerAuthenticationEntryPoint::class.java)) {
        result.putSerializable("entryPoint", this.entryPoint as Serializable?)
      }
      result.putString("merchant", this.merchant)
      // scaSource is required, so here a type that is neither Parcelable nor Serializable throws
      // instead of being skipped as the optional fields are.
      if (Parcelable::class.java.isAssignableFrom(SCASource::class.java)) {
        result.putParcelable("scaSource", this.scaSource as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(SCASource::class.java)) {
        result.putSerializable("scaSource", this.scaSource as Serializable)
      } else {
        throw UnsupportedOperationException(SCASource::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
      }
      if (Parcelable::class.java.isAssignableFrom(SCAType::class.java)) {
        result.putParcelable("scaType", this.scaType as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(SCAType::class.java)) {
        result.putSerializable("scaType", this.scaType as Serializable?)
      }
      return result
    }
}
