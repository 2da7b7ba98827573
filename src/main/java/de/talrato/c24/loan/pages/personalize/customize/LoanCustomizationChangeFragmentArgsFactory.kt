/*
 * Rebuilds the screen's typed arguments from a Bundle and throws instead of returning partial
 * data.
 */
package de.talrato.c24.loan.pages.personalize.customize

import android.os.Bundle
import android.os.Parcelable
import de.talrato.c24.base.pockets.data.PocketCustomizationData
import java.io.Serializable

public object LoanCustomizationChangeFragmentArgsFactory {
  @JvmStatic
  public fun fromBundle(bundle: Bundle): LoanCustomizationChangeFragmentArgs {
    // The class loader is set before any read so the app's parcelled class can be unmarshalled.
    bundle.classLoader = LoanCustomizationChangeFragmentArgs::class.java.classLoader
    val __pocketCustomizationData : PocketCustomizationData?
    if (bundle.containsKey("pocketCustomizationData")) {
      if (Parcelable::class.java.isAssignableFrom(PocketCustomizationData::class.java) ||
          Serializable::class.java.isAssignableFrom(PocketCustomizationData::class.java)) {
        // The cast is to a nullable type, so a null entry passes here and is caught by the check
        // below; a value of another type throws ClassCastException.
        __pocketCustomizationData = bundle.get("pocketCustomizationData") as PocketCustomizationData?
        if (__pocketCustomizationData == null) {
          throw IllegalArgumentException("Argument \"pocketCustomizationData\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw UnsupportedOperationException(PocketCustomizationData::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
    } else {
      throw IllegalArgumentException("Required argument \"pocketCustomizationData\" is missing and does not have an android:defaultValue")
    }
    return LoanCustomizationChangeFragmentArgs(__pocketCustomizationData)
  }
}
