/*
 * Describes a navigation action that opens the Gold Club information sheet and carries one
 * GoldClubCtaItemType. The navigation component reads actionId to find the destination and reads
 * arguments to build its input Bundle, where the type is stored under the key "type". Two actions
 * are equal, and hash alike, exactly when their types are equal.
 */
package de.talrato.c24.account.pages.goldClub.main

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import de.talrato.c24.account.pages.goldClub.data.GoldClubCtaItemType
import java.io.Serializable

public class ActionOpenGoldClubInformationSheet(
  public val type: GoldClubCtaItemType
) : NavDirections {
  public override val actionId: Int = de.c24.bankapp.R.id.action_openGoldClubInformationSheet

  public override val arguments: Bundle
    get() {
      val result = Bundle()
      // The test looks at the declared class rather than the value, so every instance takes the
      // same branch. An enum that does not implement Parcelable reaches the Serializable branch,
      // since all enums are Serializable.
      if (Parcelable::class.java.isAssignableFrom(GoldClubCtaItemType::class.java)) {
        result.putParcelable("type", this.type as Parcelable)
      }
      else if (Serializable::class.java.isAssignableFrom(GoldClubCtaItemType::class.java)) {
        result.putSerializable("type", this.type as Serializable)
      }
      else {
        throw UnsupportedOperationException(GoldClubCtaItemType::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || other !is ActionOpenGoldClubInformationSheet) return false

    if (type != other.type) return false

    return true
  }

  public override fun hashCode(): Int {
    var result = type.hashCode()
    return result
  }

  public override fun toString(): String =
      "ActionOpenGoldClubInformationSheet(type=$type)"
}
