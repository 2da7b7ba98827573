/*
 * Rebuilds the sheet's navigation argument from a Bundle. The single required "type" key holds a
 * GoldClubCtaItemType stored as a Parcelable or Serializable value. fromBundle throws rather than
 * falling back to a default when the key is missing, holds null, or the type can be neither.
 */
package de.talrato.c24.account.pages.goldClub.sheet

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import de.talrato.c24.account.pages.goldClub.data.GoldClubCtaItemType
import java.io.Serializable

public data class GoldClubInformationSheetFragmentArgs(
  public val type: GoldClubCtaItemType,
) : NavArgs {
  public companion object {
    @JvmStatic
    @JvmName("fromBundle")
    public fun fromBundle(bundle: Bundle): GoldClubInformationSheetFragmentArgs {
      // Sets the class loader first so stored Parcelable or Serializable values can be rebuilt
      // with this module's classes.
      bundle.setClassLoader(GoldClubInformationSheetFragmentArgs::class.java.classLoader)
      val __type : GoldClubCtaItemType?
      if (bundle.containsKey("type")) {
        // The check is made on the declared class, not on the stored value; an enum is
        // Serializable and passes.
        if (Parcelable::class.java.isAssignableFrom(GoldClubCtaItemType::class.java) ||
            Serializable::class.java.isAssignableFrom(GoldClubCtaItemType::class.java)) {
          __type = bundle.get("type") as GoldClubCtaItemType?
        } else {
          throw UnsupportedOperationException(GoldClubCtaItemType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected like a missing one.
        if (__type == null) {
          throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
      }
      return GoldClubInformationSheetFragmentArgs(__type)
    }
  }
}
