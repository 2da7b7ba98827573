/*
 * Builds the navigation arguments for an overdraft activation action: two boolean flags plus a
 * required OverdraftEntity. The entity is written as Parcelable or Serializable, whichever its
 * class implements, checked at runtime each time arguments is read.
 */
package de.talrato.c24

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.database.overdraftSettings.OverdraftEntity
import java.io.Serializable

data class ActionNavigateToIndividualOverdraftActivation(
  public val overdraftSetting: OverdraftEntity,
  public val hasBackButton: Boolean = false,
  public val isEditSettings: Boolean = false,
) : NavDirections {
  override val actionId: Int = R.id.action_navigateToIndividualOverdraftActivation

  override val arguments: Bundle
    @Suppress("CAST_NEVER_SUCCEEDS")
    get() {
      val result = Bundle()
      result.putBoolean("hasBackButton", this.hasBackButton)
      result.putBoolean("isEditSettings", this.isEditSettings)
      // Parcelable is tried before Serializable, so a class implementing both is parcelled; if
      // neither matches, reading arguments throws UnsupportedOperationException instead of
      // returning a Bundle.
      if (Parcelable::class.java.isAssignableFrom(OverdraftEntity::class.java)) {
        result.putParcelable("overdraftSetting", this.overdraftSetting as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(OverdraftEntity::class.java)) {
        result.putSerializable("overdraftSetting", this.overdraftSetting as Serializable)
      } else {
        throw UnsupportedOperationException(OverdraftEntity::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
}
