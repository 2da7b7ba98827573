/*
 * Holds the navigation arguments for the release-notes sheet and rebuilds them from a Bundle.
 * fromBundle requires the "notes" key to be present and non-null. It reads the value only when
 * ReleaseNotesInfo is Parcelable or Serializable, and it throws in every other case instead of
 * returning.
 */
package de.talrato.c24.platform.releasenotes.pages.bottomsheet

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import de.talrato.c24.base.data.releasenotes.ReleaseNotesInfo
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class ReleaseNotesBottomSheetFragmentArgs(
    val notes: ReleaseNotesInfo,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReleaseNotesBottomSheetFragmentArgs {
            // The class loader is set before reading so that a Parcelable ReleaseNotesInfo can be
            // unmarshalled from the bundle.
            bundle.setClassLoader(ReleaseNotesBottomSheetFragmentArgs::class.java.classLoader)
            val __notes : ReleaseNotesInfo?
            if (bundle.containsKey("notes")) {
                // This is a runtime check on the class itself, so every call takes the same
                // branch.
                if (Parcelable::class.java.isAssignableFrom(ReleaseNotesInfo::class.java) ||
                        Serializable::class.java.isAssignableFrom(ReleaseNotesInfo::class.java)) {
                    __notes = bundle.get("notes") as ReleaseNotesInfo?
                } else {
                    throw UnsupportedOperationException(ReleaseNotesInfo::class.java.name
                        + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__notes == null) {
                    throw IllegalArgumentException("Argument \"notes\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"notes\" is missing and does not have an android:defaultValue")
            }
            return ReleaseNotesBottomSheetFragmentArgs(__notes)
        }
    }
}
