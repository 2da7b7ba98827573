/*
 * Describes navigation to the Finapi SCA overview destination and packs its five values into a new
 * Bundle each time arguments is read. The reference goes in as a String, while the entry point and
 * the three dates are stored as Parcelable or Serializable depending on a runtime type check. If a
 * type is neither, an UnsupportedOperationException is thrown.
 */
package de.talrato.c24

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.navigation.entrypoints.StrongCustomerAuthenticationEntryPoint
import java.io.Serializable
import java.util.Date

data class FinapiScaOverviewAction(

    val reference: String,

    val entryPoint: StrongCustomerAuthenticationEntryPoint,

    val startDate: Date?,

    val endDate: Date?,

    val serverTime: Date,
) : NavDirections {
  override val actionId = R.id.action_navigateToFinapiScaOverviewFragment

  override val arguments: Bundle
    get() {
      val __outBundle__ = Bundle()
      __outBundle__.putString("reference", this.reference)
      // The check looks at the declared class StrongCustomerAuthenticationEntryPoint, not at the
      // passed value, so the same branch is taken for every entry point.
      if (Parcelable::class.java.isAssignableFrom(StrongCustomerAuthenticationEntryPoint::class.java)) {
        __outBundle__.putParcelable("entryPoint", this.entryPoint as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(StrongCustomerAuthenticationEntryPoint::class.java)) {
        __outBundle__.putSerializable("entryPoint", this.entryPoint as Serializable)
      } else {
        throw UnsupportedOperationException(StrongCustomerAuthenticationEntryPoint::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // java.util.Date implements Serializable but not Parcelable, so this check and the two after
      // it always pick putSerializable. For example, a null startDate is stored as a null entry
      // under "startDate" rather than being left out.
      if (Parcelable::class.java.isAssignableFrom(Date::class.java)) {
        __outBundle__.putParcelable("startDate", this.startDate as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(Date::class.java)) {
        __outBundle__.putSerializable("startDate", this.startDate as Serializable?)
      } else {
        throw UnsupportedOperationException(Date::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      if (Parcelable::class.java.isAssignableFrom(Date::class.java)) {
        __outBundle__.putParcelable("endDate", this.endDate as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(Date::class.java)) {
        __outBundle__.putSerializable("endDate", this.endDate as Serializable?)
      } else {
        throw UnsupportedOperationException(Date::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      if (Parcelable::class.java.isAssignableFrom(Date::class.java)) {
        __outBundle__.putParcelable("serverTime", this.serverTime as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(Date::class.java)) {
        __outBundle__.putSerializable("serverTime", this.serverTime as Serializable)
      } else {
        throw UnsupportedOperationException(Date::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return __outBundle__
    }
}
