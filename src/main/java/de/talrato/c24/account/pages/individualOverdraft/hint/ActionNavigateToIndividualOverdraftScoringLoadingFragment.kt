/*
 * Defines a navigation action that carries one overdraft setting to the scoring loading screen.
 * The argument Bundle is rebuilt each time arguments is read, so a missing Parcelable or
 * Serializable implementation only shows up at that point.
 */
package de.talrato.c24.account.pages.individualOverdraft.hint

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.database.overdraftSettings.OverdraftEntity
import java.io.Serializable

public data class ActionNavigateToIndividualOverdraftScoringLoadingFragment(
  public val overdraftSetting: OverdraftEntity,
) : NavDirections {
  public override val actionId: Int = R.id.action_navigateToIndividualOverdraftScoringLoadingFragment

  public override val arguments: Bundle
    @Suppress("CAST_NEVER_SUCCEEDS")
    get() {
      val result = Bundle()
      // The class is checked at runtime, and Parcelable takes priority over Serializable. If the
      // entity implements neither, reading arguments throws, so the action cannot be passed to the
      // navigator.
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
