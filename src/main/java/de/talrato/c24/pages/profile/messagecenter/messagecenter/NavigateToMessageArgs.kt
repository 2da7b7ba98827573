/*
 * Describes navigation to a single message as NavDirections, with a ticket id and an optional
 * pending id packed into a Bundle. Equality and hashing use both fields, and a null pendingId is
 * handled in each of them. The defaults are -1 for ticketId and null for pendingId.
 */
package de.talrato.c24.pages.profile.messagecenter.messagecenter

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R

class NavigateToMessageArgs(
  val ticketId: Long = -1L,
  val pendingId: String? = null
) : NavDirections {
  override val actionId: Int = R.id.navigateToMessage

  override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putLong("ticketId", this.ticketId)
      // putString accepts null, so a null pendingId is still stored under its key.
      result.putString("pendingId", this.pendingId)
      return result
    }

  override fun hashCode(): Int {
    var result = ticketId.hashCode()
    // A null pendingId contributes 0, and Long.hashCode(-1) is 0 because the two 32-bit halves XOR
    // to zero, so the default instance hashes to 0.
    result = 31 * result + (pendingId?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String = "NavigateToMessage(ticketId=${ticketId}, pendingId=" +
      "${pendingId})"

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is NavigateToMessageArgs) return false
    if (this.ticketId != other.ticketId) return false
    if (this.pendingId != other.pendingId) return false
    return true
  }
}
