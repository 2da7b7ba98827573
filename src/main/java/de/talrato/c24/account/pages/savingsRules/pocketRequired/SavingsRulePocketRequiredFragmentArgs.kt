/*
 * Carries the entryPoint navigation argument for the pocket-required page and converts it to and
 * from a Bundle. toBundle writes it under the key "entryPoint" as Parcelable or Serializable,
 * depending on which interface the type implements at runtime. fromBundle reads the same key. When
 * the key is absent, fromBundle falls back to SavingsRules, so an empty Bundle yields the default.
 */
package de.talrato.c24.account.pages.savingsRules.pocketRequired

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import de.talrato.c24.base.pockets.enums.PocketCreationEntryPoint
import java.io.Serializable
import kotlin.jvm.JvmStatic

public data class SavingsRulePocketRequiredFragmentArgs(
  public val entryPoint: PocketCreationEntryPoint = PocketCreationEntryPoint.SavingsRules,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first. A type implementing neither interface writes nothing, and
    // fromBundle then returns the default.
    if (Parcelable::class.java.isAssignableFrom(PocketCreationEntryPoint::class.java)) {
      result.putParcelable("entryPoint", this.entryPoint as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(PocketCreationEntryPoint::class.java)) {
      result.putSerializable("entryPoint", this.entryPoint as Serializable)
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): SavingsRulePocketRequiredFragmentArgs {
      // The class loader is set so a stored Parcelable can be unmarshalled with this module's
      // classes.
      bundle.setClassLoader(SavingsRulePocketRequiredFragmentArgs::class.java.classLoader)
      val __entryPoint : PocketCreationEntryPoint?
      if (bundle.containsKey("entryPoint")) {
        if (Parcelable::class.java.isAssignableFrom(PocketCreationEntryPoint::class.java) ||
            Serializable::class.java.isAssignableFrom(PocketCreationEntryPoint::class.java)) {
          __entryPoint = bundle.get("entryPoint") as PocketCreationEntryPoint?
          if (__entryPoint == null) {
            throw IllegalArgumentException("Argument \"entryPoint\" is marked as non-null but was passed a null value.")
          }
        } else {
          // Kotlin enums implement Serializable, so an enum type never reaches this branch.
          throw UnsupportedOperationException(PocketCreationEntryPoint::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __entryPoint = PocketCreationEntryPoint.SavingsRules
      }
      return SavingsRulePocketRequiredFragmentArgs(__entryPoint)
    }
  }
}
