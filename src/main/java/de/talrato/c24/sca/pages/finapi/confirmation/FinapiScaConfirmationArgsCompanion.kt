/*
 * Rebuilds FinapiScaConfirmationArgs from a navigation Bundle, reading each key in turn.
 * entryPoint, merchant and scaType become null when their key is absent. scaSource is required and
 * throws IllegalArgumentException when it is missing or null. Each custom type is checked for
 * Parcelable or Serializable before it is read, so an unsupported type fails with
 * UnsupportedOperationException rather than with a failed cast.
 */
package de.talrato.c24.sca.pages.finapi.confirmation

import android.os.Bundle
import android.os.Parcelable
import de.talrato.c24.base.data.banking.sca.enums.SCASource
import de.talrato.c24.base.data.banking.sca.enums.SCAType
import de.talrato.c24.base.navigation.entrypoints.StrongCustomerAuthenticationEntryPoint
import java.io.Serializable

object FinapiScaConfirmationArgsCompanion {
  fun fromBundle(bundle: Bundle): FinapiScaConfirmationArgs {
    // Setting the class loader lets bundle.get rebuild the app's own types stored in the bundle.
    bundle.setClassLoader(FinapiScaConfirmationArgs::class.java.classLoader)
    val __entryPoint: StrongCustomerAuthenticationEntryPoint?
    if (bundle.containsKey("entryPoint")) {
      // check if Parcelable or Serializable is implemented

      if (!Parcelable::class.java.isAssignableFrom(StrongCustomerAuthenticationEntryPoint::class.java)
          && !Serializable::class.java.isAssignableFrom(StrongCustomerAuthenticationEntryPoint::class.java)
      ) {
        throw UnsupportedOperationException(
          StrongCustomerAuthenticationEntryPoint::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.",
        )
      }
      // A present key holding null yields a null entryPoint, unlike scaSource.
      __entryPoint =
        bundle.get("entryPoint") as StrongCustomerAuthenticationEntryPoint?
    }
    else {
      __entryPoint = null
    }
    val __merchant: String?
    if (bundle.containsKey("merchant")) {
      __merchant = bundle.getString("merchant")
    }
    else {
      __merchant = null
    }
    val __scaSource: SCASource
    if (bundle.containsKey("scaSource")) {
      if (Parcelable::class.java.isAssignableFrom(SCASource::class.java) ||
          Serializable::class.java.isAssignableFrom(SCASource::class.java)
      ) {
        // A key that is present but holds null is rejected just like a missing one.
        __scaSource = bundle.get("scaSource") as SCASource?
            ?: throw IllegalArgumentException("Argument \"scaSource\" is marked as non-null but was passed a null value.")
      }
      else {
        throw UnsupportedOperationException(SCASource::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
      }
    }
    else {
      throw IllegalArgumentException("Required argument \"scaSource\" is missing and does not have an android:defaultValue")
    }
    val __scaType: SCAType?
    if (bundle.containsKey("scaType")) {
      if (Parcelable::class.java.isAssignableFrom(SCAType::class.java) ||
          Serializable::class.java.isAssignableFrom(SCAType::class.java)
      ) {
        __scaType = bundle.get("scaType") as SCAType?
      }
      else {
        throw UnsupportedOperationException(SCAType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
      }
    }
    else {
      __scaType = null
    }
    // The constructor takes scaSource first, so the argument order here differs from the order in
    // which the keys were read.
    return FinapiScaConfirmationArgs(__scaSource, __entryPoint, __merchant, __scaType)
  }
}
