/*
 * Converts a navigation Bundle into arguments for the contact bottom sheet. fromBundle either
 * returns a value with its single required entry point or throws; it never returns partial
 * arguments.
 */
package de.talrato.c24.helpcenter.page.contact

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import de.talrato.c24.base.navigation.entrypoints.ContactBottomSheetEntryPoint
import java.io.Serializable

public data class ContactBottomSheetFragmentArgs(
  public val entryPoint: ContactBottomSheetEntryPoint,
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ContactBottomSheetFragmentArgs {
      // The class loader is set first so that a Parcelable or Serializable entry point stored in
      // the bundle can be restored into its own class.
      bundle.setClassLoader(ContactBottomSheetFragmentArgs::class.java.getClassLoader())
      val __entryPoint : ContactBottomSheetEntryPoint?
      if (bundle.containsKey("entryPoint")) {
        // This checks the class, not the stored value, so it gives the same result for every
        // bundle.
        if (Parcelable::class.java.isAssignableFrom(ContactBottomSheetEntryPoint::class.java) ||
            Serializable::class.java.isAssignableFrom(ContactBottomSheetEntryPoint::class.java)) {
          __entryPoint = bundle.get("entryPoint") as ContactBottomSheetEntryPoint?
        } else {
          throw UnsupportedOperationException(ContactBottomSheetEntryPoint::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected the same way as a missing key, so
        // entryPoint is never null.
        if (__entryPoint == null) {
          throw IllegalArgumentException("Argument \"entryPoint\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"entryPoint\" is missing and does not have an android:defaultValue")
      }
      return ContactBottomSheetFragmentArgs(entryPoint = __entryPoint)
    }
  }
}
