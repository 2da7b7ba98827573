/*
 * Holds the three navigation arguments for the store detail sheet (store, last known location,
 * cash type) and rebuilds them from a Bundle. fromBundle reads the keys "store",
 * "lastKnownLocation" and "type" in that order, and throws on the first one that fails. Every key
 * must be present. Only store and type must also be non-null.
 */
package de.talrato.c24.account.pages.cash.storeDetailSheet

import android.location.Location
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import de.talrato.c24.account.pages.cash.data.CashStore
import de.talrato.c24.base.data.cash.CashType
import java.io.Serializable

public data class StoreDetailArgs(
  public val store: CashStore,
  public val lastKnownLocation: Location?,
  public val type: CashType
) : NavArgs {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is StoreDetailArgs) return false
    if (store != other.store) return false
    if (lastKnownLocation != other.lastKnownLocation) return false
    if (type != other.type) return false
    return true
  }

  override fun hashCode(): Int {
    var result = store.hashCode()
    // A null location adds 0. For example, store hash 5, null location and type hash 2 give 31 *
    // (31 * 5 + 0) + 2 = 4807.
    result = 31 * result + (lastKnownLocation?.hashCode() ?: 0)
    result = 31 * result + type.hashCode()
    return result
  }

  override fun toString(): String {
    // The printed label is StoreDetailBottomSheetFragmentArgs, not this class's own name.
    return "StoreDetailBottomSheetFragmentArgs(store=" + store + ", lastKnownLocation=" + lastKnownLocation +
        ", type=" + type + ")"
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): StoreDetailArgs {
      // The bundle's class loader is set to this class's loader so that app types such as
      // CashStore can be read back from it.
      bundle.setClassLoader(StoreDetailArgs::class.java.classLoader)
      val __store : CashStore?
      if (bundle.containsKey("store")) {
        // The Parcelable or Serializable check is done on the declared class, not on the stored
        // value. If the class fails it, the read throws UnsupportedOperationException even when
        // the key exists.
        if (Parcelable::class.java.isAssignableFrom(CashStore::class.java) ||
            Serializable::class.java.isAssignableFrom(CashStore::class.java)) {
          __store = bundle.get("store") as CashStore?
        } else {
          throw UnsupportedOperationException(CashStore::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected for store. A missing key is rejected
        // further down.
        if (__store == null) {
          throw IllegalArgumentException("Argument \"store\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"store\" is missing and does not have an android:defaultValue")
      }
      val __lastKnownLocation : Location?
      if (bundle.containsKey("lastKnownLocation")) {
        if (Parcelable::class.java.isAssignableFrom(Location::class.java) ||
            Serializable::class.java.isAssignableFrom(Location::class.java)) {
          // A null location is accepted here. Only a missing "lastKnownLocation" key makes
          // fromBundle throw.
          __lastKnownLocation = bundle.get("lastKnownLocation") as Location?
        } else {
          throw UnsupportedOperationException(Location::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"lastKnownLocation\" is missing and does not have an android:defaultValue")
      }
      val __type : CashType?
      if (bundle.containsKey("type")) {
        if (Parcelable::class.java.isAssignableFrom(CashType::class.java) ||
            Serializable::class.java.isAssignableFrom(CashType::class.java)) {
          __type = bundle.get("type") as CashType?
        } else {
          throw UnsupportedOperationException(CashType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The same non-null rule applies to type as to store.
        if (__type == null) {
          throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
      }
      return StoreDetailArgs(__store, __lastKnownLocation, __type)
    }
  }
}
