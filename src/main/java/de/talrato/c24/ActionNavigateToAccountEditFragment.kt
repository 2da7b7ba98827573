/*
 * Describes navigation to the account edit screen, passing one Entity in the argument Bundle under
 * the key account.
 */
package de.talrato.c24

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.data.Entity
import java.io.Serializable

public data class ActionNavigateToAccountEditFragment(
  public val account: Entity
) : NavDirections {
  public override val actionId: Int = R.id.action_navigateToAccountEditFragment

  public override val arguments: Bundle
    get() {
      val result = Bundle()
      // The branch depends only on the Entity class, not on the instance, so every call takes the
      // same path. If Entity implements neither Parcelable nor Serializable, every read of
      // arguments throws.
      if (Parcelable::class.java.isAssignableFrom(Entity::class.java)) {
        result.putParcelable("account", this.account as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(Entity::class.java)) {
        result.putSerializable("account", this.account as Serializable)
      } else {
        throw UnsupportedOperationException(Entity::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
}
