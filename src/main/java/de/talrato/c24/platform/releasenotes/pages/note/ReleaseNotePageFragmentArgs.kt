/*
 * Reads the required note argument for ReleaseNotePageFragment from a navigation Bundle, and
 * throws instead of returning when the argument cannot be read.
 */
package de.talrato.c24.platform.releasenotes.pages.note

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers
import de.talrato.c24.base.data.releasenotes.ReleaseNote
import java.io.Serializable

data class ReleaseNotePageFragmentArgs(
  val note: ReleaseNote,
) : NavArgs {

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ReleaseNotePageFragmentArgs {
      val __note : ReleaseNote?
      if (MobileNumberVerificationHelpers.containsBundleKey(bundle, "bundle", ReleaseNotePageFragmentArgs::class.java, "note")) {
        // The bundle value is cast to ReleaseNote only when that class is Parcelable or
        // Serializable. Otherwise UnsupportedOperationException is thrown before any lookup.
        if (Parcelable::class.java.isAssignableFrom(ReleaseNote::class.java) ||
            Serializable::class.java.isAssignableFrom(ReleaseNote::class.java)) {
          __note = bundle.get("note") as ReleaseNote?
        } else {
          throw UnsupportedOperationException(ReleaseNote::class.java.name +
           " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but maps to null is rejected, so the returned args always carry a
        // non-null note.
        if (__note == null) {
          throw IllegalArgumentException("Argument \"note\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"note\" is missing and does not have an android:defaultValue")
      }
      return ReleaseNotePageFragmentArgs(__note)
    }
  }
}
