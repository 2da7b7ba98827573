/*
 * Packages a CashType as navigation directions. actionId names the navigation action. The
 * arguments getter builds a fresh Bundle holding the type under the key "type", which the target
 * destination reads back by that key. Equality, hashing and toString depend on type alone, so two
 * directions with the same type are interchangeable.
 */
package de.talrato.c24

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.data.cash.CashType
import java.io.Serializable

public class ActionNavigateToCashMap(
  public val type: CashType
) : NavDirections {
  public override val actionId: Int = R.id.action_navigateToCashMap

  public override val arguments: Bundle
    @Suppress("CAST_NEVER_SUCCEEDS")
    get() {
      val result = Bundle()
      // Both checks test the declared class rather than the value, so the same branch runs on
      // every call. Parcelable is preferred when the class implements both interfaces.
      if (Parcelable::class.java.isAssignableFrom(CashType::class.java)) {
        result.putParcelable("type", this.type as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(CashType::class.java)) {
        result.putSerializable("type", this.type as Serializable)
      } else {
        throw UnsupportedOperationException(CashType::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ActionNavigateToCashMap) return false

    if (type != other.type) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = type.hashCode()
    return result
  }

  public override fun toString(): String {
    return "ActionNavigateToCashMap(" +
        "type=$type" +
        ")"
  }
}
