/*
 * Builds the navigation action to the individual overdraft success screen, and the action carries
 * one overdraft setting. The action id selects the route, and arguments packs the setting into a
 * new Bundle under the key "overdraftSetting" each time it is read. Equality and hashing depend
 * only on that setting.
 */
package de.talrato.c24.account.pages.individualOverdraft.activation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.database.overdraftSettings.OverdraftEntity
import java.io.Serializable

public class ActionToSuccessFragment(
  public val overdraftSetting: OverdraftEntity,
) : NavDirections {
  public override val actionId: Int = de.c24.bankapp.R.id.action_navigateToIndividualOverdraftSuccessFragment

  public override val arguments: Bundle
    get() {
      val result = Bundle()
      // The type check is made on the class, not on the instance, so every action takes the same
      // branch. If OverdraftEntity is neither Parcelable nor Serializable, reading arguments
      // throws.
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

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ActionToSuccessFragment) return false
    if (this.overdraftSetting != other.overdraftSetting) return false
    return true
  }

  public override fun hashCode(): Int {
    return overdraftSetting.hashCode()
  }

  public override fun toString(): String =
      "ActionNavigateToIndividualOverdraftSuccessFragment(overdraftSetting=$overdraftSetting)"
}
