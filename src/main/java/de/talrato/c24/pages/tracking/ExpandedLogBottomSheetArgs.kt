/*
 * Carries the single logId navigation argument and rebuilds it from a Bundle, throwing
 * IllegalArgumentException when the key is absent or holds null, so callers always receive a
 * non-null id.
 */
package de.talrato.c24.pages.tracking

import android.os.Bundle
import androidx.navigation.NavArgs

data class ExpandedLogBottomSheetArgs(
  val logId: String
) : NavArgs {
  override fun toString(): String = "ExpandedLogBottomSheetFragmentArgs(logId=$logId)"

  public companion object NavArgsCompanion {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ExpandedLogBottomSheetArgs {
      // Points the bundle at this class's loader before any value is read from it.
      bundle.classLoader = ExpandedLogBottomSheetArgs::class.java.classLoader
      val __logId : String?
      if (bundle.containsKey("logId")) {
        __logId = bundle.getString("logId")
        if (__logId == null) {
          throw IllegalArgumentException("Argument \"logId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"logId\" is missing and does not have an android:defaultValue")
      }
      return ExpandedLogBottomSheetArgs(__logId)
    }
  }
}
