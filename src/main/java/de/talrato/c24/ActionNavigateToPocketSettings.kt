/*
 * Describes the navigation action toward one pocket's settings, keyed by the pocket number and its
 * type. The number goes into the Bundle as a string. The type is stored as Parcelable or
 * Serializable according to its declared class, and reading arguments throws
 * UnsupportedOperationException if it is neither. Two actions are equal when both values match.
 */
package de.talrato.c24

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.pockets.enums.PocketType
import java.io.Serializable

public class ActionNavigateToPocketSettings(
  public val pocketNumber: kotlin.String,
  public val pocketType: PocketType,
) : NavDirections {
  override val actionId: kotlin.Int = R.id.action_navigateToPocketSettings

  override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putString("pocketNumber", this.pocketNumber)
      if (Parcelable::class.java.isAssignableFrom(PocketType::class.java)) {
        result.putParcelable("pocketType", this.pocketType as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(PocketType::class.java)) {
        result.putSerializable("pocketType", this.pocketType as Serializable)
      } else {
        throw UnsupportedOperationException(PocketType::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ActionNavigateToPocketSettings) return false
    if (this.pocketNumber != other.pocketNumber) return false
    if (this.pocketType != other.pocketType) return false
    return true
  }

  public override fun hashCode(): kotlin.Int {
    // Worked example: if pocketNumber hashes to h and pocketType to p, the result is 31 * h + p,
    // with Int overflow wrapping silently.
    var result = this.pocketNumber.hashCode()
    result = 31 * result + this.pocketType.hashCode()
    return result
  }

  public override fun toString(): kotlin.String = "ActionNavigateToPocketSettings(pocketNumber=$pocketNumber, pocketType=$pocketType)"
}
