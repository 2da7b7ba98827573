/*
 * Rebuilds the overview screen's five arguments from a Bundle through fromBundle, checking the
 * keys one after another and stopping at the first problem. Every key must be present, otherwise
 * IllegalArgumentException is thrown. reference, entryPoint and serverTime must also hold non-null
 * values, while startDate and endDate may hold null. Values are looked up by key, so the key
 * strings must match the ones the sender wrote.
 */
package de.talrato.c24.sca.pages.finapi.overview

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import de.talrato.c24.base.navigation.entrypoints.StrongCustomerAuthenticationEntryPoint
import java.io.Serializable
import java.util.Date

public data class FinapiScaOverviewFragmentArgs(
  public val `reference`: String,
  public val entryPoint: StrongCustomerAuthenticationEntryPoint,
  public val startDate: Date?,
  public val endDate: Date?,
  public val serverTime: Date,
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): FinapiScaOverviewFragmentArgs {
      // The class loader is set before any read so that Parcelable or Serializable values of this
      // module's classes can be unmarshalled.
      bundle.setClassLoader(FinapiScaOverviewFragmentArgs::class.java.classLoader)
      // The local is nullable because getString can return null; the check below turns a stored
      // null into an exception instead of passing it on.
      val __reference : String?
      if (bundle.containsKey("reference")) {
        __reference = bundle.getString("reference")
        if (__reference == null) {
          throw IllegalArgumentException("Argument \"reference\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"reference\" is missing and does not have an android:defaultValue")
      }
      val __entryPoint : StrongCustomerAuthenticationEntryPoint?
      if (bundle.containsKey("entryPoint")) {
        // The value is read through bundle.get with a cast, so a stored value of another type
        // fails with ClassCastException rather than IllegalArgumentException.
        if (Parcelable::class.java.isAssignableFrom(StrongCustomerAuthenticationEntryPoint::class.java) ||
            Serializable::class.java.isAssignableFrom(StrongCustomerAuthenticationEntryPoint::class.java)) {
          __entryPoint = bundle.get("entryPoint") as StrongCustomerAuthenticationEntryPoint?
        } else {
          throw UnsupportedOperationException(StrongCustomerAuthenticationEntryPoint::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__entryPoint == null) {
          throw IllegalArgumentException("Argument \"entryPoint\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"entryPoint\" is missing and does not have an android:defaultValue")
      }
      // startDate has no null check. A bundle that maps startDate to null yields args with
      // startDate null, but a bundle without the key still throws below.
      val __startDate : Date?
      if (bundle.containsKey("startDate")) {
        if (Parcelable::class.java.isAssignableFrom(Date::class.java) ||
            Serializable::class.java.isAssignableFrom(Date::class.java)) {
          __startDate = bundle.get("startDate") as Date?
        } else {
          throw UnsupportedOperationException(Date::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"startDate\" is missing and does not have an android:defaultValue")
      }
      val __endDate : Date?
      if (bundle.containsKey("endDate")) {
        if (Parcelable::class.java.isAssignableFrom(Date::class.java) ||
            Serializable::class.java.isAssignableFrom(Date::class.java)) {
          __endDate = bundle.get("endDate") as Date?
        } else {
          throw UnsupportedOperationException(Date::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"endDate\" is missing and does not have an android:defaultValue")
      }
      val __serverTime : Date?
      if (bundle.containsKey("serverTime")) {
        if (Parcelable::class.java.isAssignableFrom(Date::class.java) ||
            Serializable::class.java.isAssignableFrom(Date::class.java)) {
          __serverTime = bundle.get("serverTime") as Date?
        } else {
          throw UnsupportedOperationException(Date::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Unlike the two other dates, serverTime rejects a stored null.
        if (__serverTime == null) {
          throw IllegalArgumentException("Argument \"serverTime\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"serverTime\" is missing and does not have an android:defaultValue")
      }
      // This line is reached only when all five reads passed, so the non-null parameters receive
      // smart-cast values.
      return FinapiScaOverviewFragmentArgs(__reference, __entryPoint, __startDate, __endDate,
          __serverTime)
    }
  }
}
