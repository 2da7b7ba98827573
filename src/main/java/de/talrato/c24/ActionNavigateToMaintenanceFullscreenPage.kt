/*
 * Describes navigation to the full-screen maintenance page, carrying the maintenance information
 * in the argument Bundle under the key maintenanceInformation, which the receiving destination
 * reads back.
 */
package de.talrato.c24

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.maintenance.data.MaintenanceInformation
import java.io.Serializable

public data class ActionNavigateToMaintenanceFullscreenPage(
  public val maintenanceInformation: MaintenanceInformation
) : NavDirections {
  public override val actionId: Int = R.id.action_navigateToMaintenanceFullscreenPage

  public override val arguments: Bundle
    get() {
      val result = Bundle()
      // Uses putParcelable when MaintenanceInformation implements Parcelable and putSerializable
      // otherwise. With neither interface, reading the arguments throws
      // UnsupportedOperationException, so the type must keep one of the two interfaces.
      if (Parcelable::class.java.isAssignableFrom(MaintenanceInformation::class.java)) {
        result.putParcelable("maintenanceInformation", this.maintenanceInformation as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(MaintenanceInformation::class.java)) {
        result.putSerializable("maintenanceInformation", this.maintenanceInformation as Serializable)
      } else {
        throw UnsupportedOperationException(MaintenanceInformation::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
}
