/*
 * Describes navigation to the resident permit update status screen. Both flags default to false
 * and are written into a new Bundle each time arguments is read.
 */
package de.talrato.c24.pages.residentpermitupdateident

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R

data class ActionNavigateToResidentPermitUpdateStatusFragment(
  val isFraud: Boolean = false,
  val isUpdateCheckResidentPermitRequired: Boolean = false,
) : NavDirections {
  override val actionId: Int = R.id.action_navigateToResidentPermitUpdateStatusFragment

  override val arguments: Bundle
    get() {
      val result = Bundle()
      // The receiving screen must read the flags under these exact string keys.
      result.putBoolean("isFraud", this.isFraud)
      result.putBoolean("isUpdateCheckResidentPermitRequired", this.isUpdateCheckResidentPermitRequired)
      return result
    }
}
