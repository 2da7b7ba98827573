/*
 * Holds the four optional arguments of the contact list screen and rebuilds them from a Bundle.
 * Whenever a key is absent, it falls back to the same defaults as the constructor.
 */
package de.talrato.c24.payment.contact.list

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import de.talrato.c24.base.enums.ContactBookEntryEnum
import java.io.Serializable

public data class ContactListFragmentArgs(
    public val comesFromDeeplink: Boolean = false,
    public val isContactSyncRequired: Boolean = false,
    public val contactBookEntry: ContactBookEntryEnum? = null,
    public val search: String? = null,
) : NavArgs {

  /**
   * Combines the fields with multiplier 31 in declaration order; Booleans hash to 1231 or 1237,
   * and null fields hash to 0. With all defaults: 1237, then 1237*31+1237 = 39584, then 39584*31 =
   * 1227104, then 1227104*31 = 38040224.
   */
  override fun hashCode(): Int {
    var __result = 0
    __result = 31 * __result + comesFromDeeplink.hashCode()
    __result = 31 * __result + isContactSyncRequired.hashCode()
    __result = 31 * __result + contactBookEntry.hashCode()
    __result = 31 * __result + search.hashCode()
    return __result
  }

  override fun toString(): String = "ContactListFragmentArgs(comesFromDeeplink=$comesFromDeeplink" +
      ", isContactSyncRequired=$isContactSyncRequired" +
      ", contactBookEntry=$contactBookEntry" +
      ", search=$search)"

  public companion object {
    @JvmStatic
    @Suppress("DEPRECATION")
    public fun fromBundle(bundle: Bundle): ContactListFragmentArgs {
      // The class loader is set before any read so the enum class can be resolved when the stored
      // value is deserialized.
      bundle.setClassLoader(ContactListFragmentArgs::class.java.classLoader)
      val __comesFromDeeplink : Boolean
      if (bundle.containsKey("comesFromDeeplink")) {
        __comesFromDeeplink = bundle.getBoolean("comesFromDeeplink")
      } else {
        __comesFromDeeplink = false
      }
      val __isContactSyncRequired : Boolean
      if (bundle.containsKey("isContactSyncRequired")) {
        __isContactSyncRequired = bundle.getBoolean("isContactSyncRequired")
      } else {
        __isContactSyncRequired = false
      }
      val __contactBookEntry : ContactBookEntryEnum?
      if (bundle.containsKey("contactBookEntry")) {
        if (Parcelable::class.java.isAssignableFrom(ContactBookEntryEnum::class.java) ||
            Serializable::class.java.isAssignableFrom(ContactBookEntryEnum::class.java)) {
          // A key that is present with a null value yields null, while a value of another type
          // throws ClassCastException.
          __contactBookEntry = bundle.get("contactBookEntry") as ContactBookEntryEnum?
        } else {
          throw UnsupportedOperationException(ContactBookEntryEnum::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __contactBookEntry = null
      }
      val __search : String?
      if (bundle.containsKey("search")) {
        __search = bundle.getString("search")
      } else {
        __search = null
      }
      // Missing keys fall back to false or null, so an empty Bundle gives the same object as the
      // no-argument constructor.
      return ContactListFragmentArgs(__comesFromDeeplink, __isContactSyncRequired, __contactBookEntry,
          __search)
    }
  }
}
