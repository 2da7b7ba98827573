/*
 * Holds the navigation arguments of the pocket type selection screen and converts them to and from
 * a Bundle. toBundle writes each field under its own name as key, and fromBundle reads the same
 * keys back. On reading, a missing pocketType becomes null and a missing entryPoint becomes
 * PocketCreationEntryPoint.Default, while a missing or null selectablePocketTypes is rejected.
 * equals and hashCode are overridden because the array field would otherwise be compared by
 * identity.
 */
package de.talrato.c24.account.pages.pockets.pocketCreation.typeselection

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import de.talrato.c24.base.pockets.enums.PocketCreationEntryPoint
import de.talrato.c24.base.pockets.enums.PocketType
import java.io.Serializable

public data class PocketCreationTypeSelectionFragmentArgs(
  public val selectablePocketTypes: Array<PocketType>,
  public val pocketType: PocketType? = null,
  public val entryPoint: PocketCreationEntryPoint = PocketCreationEntryPoint.Default,
) : NavArgs {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PocketCreationTypeSelectionFragmentArgs) return false
    // contentEquals compares element by element, so two argument sets built from separate arrays
    // with the same pocket types in the same order are equal.
    if (!selectablePocketTypes.contentEquals(other.selectablePocketTypes)) return false
    if (pocketType != other.pocketType) return false
    if (entryPoint != other.entryPoint) return false
    return true
  }

  override fun hashCode(): Int {
    // contentHashCode keeps the hash consistent with the element-wise equals; each later field is
    // folded in with the multiply-by-31 step, and a null pocketType contributes 0.
    var result = selectablePocketTypes.contentHashCode()
    result = 31 * result + (pocketType?.hashCode() ?: 0)
    result = 31 * result + entryPoint.hashCode()
    return result
  }

  /** Writes the arguments under the keys fromBundle reads. */
  public fun toBundle(): Bundle {
    val result = Bundle()
    // fromBundle reads this key back with getParcelableArray and casts each element to PocketType.
    result.putParcelableArray("selectablePocketTypes", this.selectablePocketTypes)
    // The Parcelable check runs first, so a type that is both Parcelable and Serializable is
    // stored as Parcelable; if neither applies, nothing is written and fromBundle yields null for
    // pocketType.
    if (Parcelable::class.java.isAssignableFrom(PocketType::class.java)) {
      // A null pocketType is still written under the key, so fromBundle finds the key and reads
      // null back.
      result.putParcelable("pocketType", this.pocketType as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(PocketType::class.java)) {
      result.putSerializable("pocketType", this.pocketType as Serializable?)
    }
    // Same branching as for pocketType; if neither interface applies, the key is absent and
    // fromBundle restores PocketCreationEntryPoint.Default instead of the actual value.
    if (Parcelable::class.java.isAssignableFrom(PocketCreationEntryPoint::class.java)) {
      result.putParcelable("entryPoint", this.entryPoint as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(PocketCreationEntryPoint::class.java)) {
      result.putSerializable("entryPoint", this.entryPoint as Serializable)
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): PocketCreationTypeSelectionFragmentArgs {
      // The class loader is set before any read so the bundle can resolve the custom argument
      // classes when it unparcels them.
      bundle.classLoader = PocketCreationTypeSelectionFragmentArgs::class.java.classLoader
      val __pocketType : PocketType?
      if (bundle.containsKey("pocketType")) {
        if (Parcelable::class.java.isAssignableFrom(PocketType::class.java) ||
            Serializable::class.java.isAssignableFrom(PocketType::class.java)) {
          // bundle.get returns the stored object whether putParcelable or putSerializable wrote
          // it, so one cast covers both storage paths; a stored null stays null.
          __pocketType = bundle.get("pocketType") as PocketType?
        } else {
          throw UnsupportedOperationException(PocketType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __pocketType = null
      }
      val __entryPoint : PocketCreationEntryPoint?
      if (bundle.containsKey("entryPoint")) {
        if (Parcelable::class.java.isAssignableFrom(PocketCreationEntryPoint::class.java) ||
            Serializable::class.java.isAssignableFrom(PocketCreationEntryPoint::class.java)) {
          __entryPoint = bundle.get("entryPoint") as PocketCreationEntryPoint?
          if (__entryPoint == null) {
            throw IllegalArgumentException("Argument \"entryPoint\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(PocketCreationEntryPoint::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __entryPoint = PocketCreationEntryPoint.Default
      }
      val __selectablePocketTypes : Array<PocketType>?
      if (bundle.containsKey("selectablePocketTypes")) {
        __selectablePocketTypes =
            bundle.getParcelableArray("selectablePocketTypes")?.map { it as PocketType }?.toTypedArray()
        if (__selectablePocketTypes == null) {
          throw IllegalArgumentException("Argument \"selectablePocketTypes\" is marked as non-null but was passed a null value.")
        }
      } else {
        // selectablePocketTypes has no default, so a bundle without it cannot produce arguments.
        throw IllegalArgumentException("Required argument \"selectablePocketTypes\" is missing and does not have an android:defaultValue")
      }
      return PocketCreationTypeSelectionFragmentArgs(__selectablePocketTypes, __pocketType,
          __entryPoint)
    }
  }
}
