/*
 * Rebuilds LoanIconSelectionChangeFragmentArgs from a Bundle and fails fast on bad input. A
 * missing key or a stored null throws IllegalArgumentException. If PocketCustomizationData is
 * neither Parcelable nor Serializable, UnsupportedOperationException is thrown before the value is
 * read.
 */
package de.talrato.c24.loan.pages.personalize.iconchange

import android.os.Bundle
import android.os.Parcelable
import de.talrato.c24.base.pockets.data.PocketCustomizationData
import java.io.Serializable

object LoanIconSelectionChangeFragmentArgsParser {
  public fun fromBundle(bundle: Bundle): LoanIconSelectionChangeFragmentArgs {
    // Setting the class loader lets the bundle unpack the stored object as this module's
    // PocketCustomizationData class.
    bundle.setClassLoader(LoanIconSelectionChangeFragmentArgs::class.java.classLoader)

    val containsPocketCustomizationData: Boolean = bundle.containsKey("pocketCustomizationData")
    val pocketCustomizationData: PocketCustomizationData
    if (containsPocketCustomizationData) {
      if (!Parcelable::class.java.isAssignableFrom(PocketCustomizationData::class.java) &&
          !Serializable::class.java.isAssignableFrom(PocketCustomizationData::class.java)) {
        throw UnsupportedOperationException(PocketCustomizationData::class.java.getName() +
            " must implement Parcelable or Serializable or must be an Enum.")
      }

      // bundle.get returns an untyped value. The nullable cast lets a stored null reach the elvis
      // branch instead of failing the cast.
      pocketCustomizationData = bundle.get("pocketCustomizationData") as PocketCustomizationData?
          ?:
          throw IllegalArgumentException("Argument \"pocketCustomizationData\" is marked as non-null but was passed a null value.")
    } else {
      throw IllegalArgumentException("Required argument \"pocketCustomizationData\" is missing and does not have an android:defaultValue")
    }

    return LoanIconSelectionChangeFragmentArgs(pocketCustomizationData)
  }
}
