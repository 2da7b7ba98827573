/*
 * Describes navigation to the maintenance page shown with the navigation bar. It stores the same
 * maintenanceInformation key as the full-screen variant and differs only in its action id.
 */
package de.talrato.c24

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.maintenance.data.MaintenanceInformation
import java.io.Serializable

public data class ActionNavigateToMaintenanceWithNavBarPage(
  public val maintenanceInformation: MaintenanceInformation
) : NavDirections {
  public override val actionId: Int = R.id.action_navigateToMaintenanceWithNavBarPage

  public override val arguments: Bundle
    get() {
      val result = Bundle()
      // The class check is fixed per type, so all instances go down one branch. A type that is
      // both Parcelable and Serializable is stored with putParcelable because that check runs
      // first.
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
