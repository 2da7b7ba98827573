/*
 * Navigation directions to the release note bottom sheet, with one ReleaseNotesInfo argument
 * stored under key notes. Equality and hash depend only on that argument, so directions built from
 * equal notes compare equal.
 */
package de.talrato.c24

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.data.releasenotes.ReleaseNotesInfo
import java.io.Serializable

public class ReleaseNoteBottomSheetNavDirections(
  public val notes: ReleaseNotesInfo,
) : NavDirections {
  public override val actionId: Int = R.id.action_navigateToReleaseNoteBottomSheet

  public override val arguments: Bundle
    get() {
      val result = Bundle()
      // Each read returns a new Bundle. The interface the ReleaseNotesInfo class implements
      // decides the Bundle method: Parcelable wins when both apply, and implementing neither makes
      // every read throw.
      if (Parcelable::class.java.isAssignableFrom(ReleaseNotesInfo::class.java)) {
        result.putParcelable("notes", this.notes as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(ReleaseNotesInfo::class.java)) {
        result.putSerializable("notes", this.notes as Serializable)
      } else {
        throw UnsupportedOperationException(ReleaseNotesInfo::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ReleaseNoteBottomSheetNavDirections) return false
    if (notes != other.notes) return false
    return true
  }

  public override fun hashCode(): Int = notes.hashCode()

  public override fun toString(): String = "ActionNavigateToReleaseNoteBottomSheet(notes=${notes})"
}
