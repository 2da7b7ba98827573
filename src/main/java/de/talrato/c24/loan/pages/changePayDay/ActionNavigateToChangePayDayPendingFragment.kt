/*
 * Navigation action to the change-pay-day pending screen, carrying a single SddDateState under the
 * key "ssdDateState". The action id is fixed, and equality and hashing depend on the state alone.
 */
package de.talrato.c24.loan.pages.changePayDay

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.loan.data.response.SddDateState
import java.io.Serializable

class ActionNavigateToChangePayDayPendingFragment(
  val ssdDateState: SddDateState
) : NavDirections {
  override val actionId: Int = R.id.action_navigateToChangePayDayPendingFragment

  /**
   * Builds a new Bundle on every read. It prefers Parcelable over Serializable and decides by
   * checking the declared SddDateState class, not the instance.
   */
  override val arguments: Bundle get() {
    val result = Bundle()
    if (Parcelable::class.java.isAssignableFrom(SddDateState::class.java)) {
      result.putParcelable("ssdDateState", this.ssdDateState as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SddDateState::class.java)) {
      result.putSerializable("ssdDateState", this.ssdDateState as Serializable)
    } else {
      // Reached only if SddDateState implements neither interface; an enum would never get here,
      // because java.lang.Enum implements Serializable.
      throw UnsupportedOperationException("${SddDateState::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || this::class != other::class) return false

    other as ActionNavigateToChangePayDayPendingFragment

    if (ssdDateState != other.ssdDateState) return false

    return true
  }

  override fun hashCode(): Int = ssdDateState.hashCode()

  override fun toString(): String =
      "ActionNavigateToChangePayDayPendingFragment(ssdDateState=$ssdDateState)"
}
