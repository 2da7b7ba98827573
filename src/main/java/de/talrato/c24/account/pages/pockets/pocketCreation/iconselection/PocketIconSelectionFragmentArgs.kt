/*
 * Rebuilds the icon selection screen's single required argument, a PocketCustomizationData, from a
 * Bundle; fromBundle throws rather than returning an object when the value is absent, null or of
 * an unsupported type.
 */
package de.talrato.c24.account.pages.pockets.pocketCreation.iconselection

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import de.talrato.c24.base.pockets.data.PocketCustomizationData
import java.io.Serializable
import kotlin.jvm.JvmStatic

public data class PocketIconSelectionFragmentArgs(
  public val pocketCustomizationData: PocketCustomizationData,
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): PocketIconSelectionFragmentArgs {
      // Setting this class's loader on the Bundle lets it unmarshal the custom
      // PocketCustomizationData class stored inside.
      bundle.setClassLoader(PocketIconSelectionFragmentArgs::class.java.classLoader)
      val __pocketCustomizationData : PocketCustomizationData?
      if (bundle.containsKey("pocketCustomizationData")) {
        if (Parcelable::class.java.isAssignableFrom(PocketCustomizationData::class.java) ||
            Serializable::class.java.isAssignableFrom(PocketCustomizationData::class.java)) {
          // A key that is present but holds null also fails, so a missing key and an explicit null
          // both end in IllegalArgumentException, each with its own message.
          __pocketCustomizationData = bundle.get("pocketCustomizationData") as
              PocketCustomizationData?
          if (__pocketCustomizationData == null) {
            throw IllegalArgumentException(
                "Argument \"pocketCustomizationData\" is marked as non-null but was passed a null value."
            )
          }
        } else {
          throw UnsupportedOperationException(PocketCustomizationData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"pocketCustomizationData\" is missing and does not have an android:defaultValue")
      }
      return PocketIconSelectionFragmentArgs(__pocketCustomizationData)
    }
  }
}
