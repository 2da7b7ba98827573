/*
 * Describes navigation to the archived messages destination as NavDirections: the fixed action id
 * plus two boolean flags. The flags default to false and are packed into a Bundle by the arguments
 * getter. Equality and hashing depend only on the two flags, so any two instances with the same
 * flags are equal and hash to the same value.
 */
package de.talrato.c24.pages.profile.messagecenter.messagecenter

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R

class NavigateToArchivedMessagesArgs(
  val isArchivedOnly: Boolean = false,
  val isFromDeepLink: Boolean = false
) : NavDirections {
  override val actionId: Int = R.id.navigateToArchivedMessages

  /**
   * A new Bundle is built on every read, and its keys must match the argument names the
   * destination reads.
   */
  override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putBoolean("isArchivedOnly", this.isArchivedOnly)
      result.putBoolean("isFromDeepLink", this.isFromDeepLink)
      return result
    }

  override fun hashCode(): Int {
    var result = isArchivedOnly.hashCode()
    // Boolean hashes are 1231 for true and 1237 for false, so true and false give 1231 * 31 + 1237
    // = 39398.
    result = 31 * result + isFromDeepLink.hashCode()
    return result
  }

  override fun toString(): String =
      "NavigateToArchivedMessages(isArchivedOnly=" +
          "${isArchivedOnly}, isFromDeepLink=${isFromDeepLink})"

  /**
   * Compares the same two fields as hashCode so that the two methods stay consistent.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is NavigateToArchivedMessagesArgs) return false
    if (this.isArchivedOnly != other.isArchivedOnly) return false
    if (this.isFromDeepLink != other.isFromDeepLink) return false
    return true
  }
}
