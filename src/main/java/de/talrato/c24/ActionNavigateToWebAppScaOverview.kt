/*
 * Carries the arguments for a strong customer authentication overview action: a reference string,
 * an entry point, three type values and three dates, two of them nullable. Each read of arguments
 * builds a new Bundle and writes every non-string value through the same runtime
 * Parcelable-then-Serializable check, so the receiver must read each key with the matching getter.
 */
package de.talrato.c24

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.data.banking.enums.Frequency
import de.talrato.c24.base.data.banking.sca.enums.SCASubType
import de.talrato.c24.base.data.banking.sca.enums.SCAType
import de.talrato.c24.base.navigation.entrypoints.StrongCustomerAuthenticationEntryPoint
import java.io.Serializable
import java.util.Date

data class ActionNavigateToWebAppScaOverview(
  public val reference: String,
  public val entryPoint: StrongCustomerAuthenticationEntryPoint,
  public val frequency: Frequency,
  public val scaType: SCAType,
  public val scaSubType: SCASubType,
  public val startDate: Date?,
  public val endDate: Date?,
  public val serverTime: Date,
) : NavDirections {
  override val actionId: Int = R.id.action_navigateToWebAppScaOverviewFragment

  override val arguments: Bundle
    @Suppress("CAST_NEVER_SUCCEEDS")
    get() {
      val result = Bundle()
      // The reference goes in as a plain string; the other seven properties all go through the
      // typed branches below.
      result.putString("reference", this.reference)
      // Parcelable is checked first, so a type implementing both interfaces is stored as
      // Parcelable; a type implementing neither makes the getter throw
      // UnsupportedOperationException before any Bundle is returned.
      if (Parcelable::class.java.isAssignableFrom(StrongCustomerAuthenticationEntryPoint::class.java)) {
        result.putParcelable("entryPoint", this.entryPoint as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(StrongCustomerAuthenticationEntryPoint::class.java)) {
        result.putSerializable("entryPoint", this.entryPoint as Serializable)
      } else {
        throw UnsupportedOperationException(StrongCustomerAuthenticationEntryPoint::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // Frequency, SCAType and SCASubType repeat the same check; which branch runs depends only on
      // the class, never on the value held.
      if (Parcelable::class.java.isAssignableFrom(Frequency::class.java)) {
        result.putParcelable("frequency", this.frequency as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(Frequency::class.java)) {
        result.putSerializable("frequency", this.frequency as Serializable)
      } else {
        throw UnsupportedOperationException(Frequency::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      if (Parcelable::class.java.isAssignableFrom(SCAType::class.java)) {
        result.putParcelable("scaType", this.scaType as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(SCAType::class.java)) {
        result.putSerializable("scaType", this.scaType as Serializable)
      } else {
        throw UnsupportedOperationException(SCAType::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      if (Parcelable::class.java.isAssignableFrom(SCASubType::class.java)) {
        result.putParcelable("scaSubType", this.scaSubType as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(SCASubType::class.java)) {
        result.putSerializable("scaSubType", this.scaSubType as Serializable)
      } else {
        throw UnsupportedOperationException(SCASubType::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // java.util.Date implements Serializable but not Parcelable, so for each of the three dates
      // the Serializable branch is taken and the exception branch is never reached.
      if (Parcelable::class.java.isAssignableFrom(Date::class.java)) {
        result.putParcelable("startDate", this.startDate as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(Date::class.java)) {
        // The nullable cast lets a null start date through, storing null under the key rather than
        // omitting it; the end date behaves the same.
        result.putSerializable("startDate", this.startDate as Serializable?)
      } else {
        throw UnsupportedOperationException(Date::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      if (Parcelable::class.java.isAssignableFrom(Date::class.java)) {
        result.putParcelable("endDate", this.endDate as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(Date::class.java)) {
        result.putSerializable("endDate", this.endDate as Serializable?)
      } else {
        throw UnsupportedOperationException(Date::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // serverTime is non-null, so it uses a non-nullable cast, unlike the two optional dates
      // above.
      if (Parcelable::class.java.isAssignableFrom(Date::class.java)) {
        result.putParcelable("serverTime", this.serverTime as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(Date::class.java)) {
        result.putSerializable("serverTime", this.serverTime as Serializable)
      } else {
        throw UnsupportedOperationException(Date::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // The Bundle now holds eight keys, one per constructor property, including any nulls.
      return result
    }

  /**
   * Replaces the data class toString with a fixed prefix that differs from the class name, while
   * still listing all eight properties.
   */
  override fun toString(): String =
    "ActionNavigateToWebAppScaOverviewFragment(reference=$reference, entryPoint=$entryPoint, " +
        "frequency=$frequency, scaType=$scaType, scaSubType=$scaSubType, startDate=$startDate, " +
        "endDate=$endDate, serverTime=$serverTime)"
}
