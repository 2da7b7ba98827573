/*
 * Rebuilds PasswordResetVideoIdentFragmentArgs from a Bundle, reading three optional flags with
 * defaults and four required values that must be present and non-null. A missing or null required
 * key aborts with IllegalArgumentException, so the args object is built only when all four are
 * available.
 */
package de.talrato.c24.security.pages.passwordreset.videoident.reset

import android.os.Bundle
import android.os.Parcelable
import de.talrato.c24.base.data.videoident.IdentStartProvidersEnum
import de.talrato.c24.base.navigation.entrypoints.PasswordResetEntryPoint
import java.io.Serializable

public fun fromBundle(bundle: Bundle): PasswordResetVideoIdentFragmentArgs {
  // Setting the class loader first lets the Parcelable or Serializable values read below be
  // unmarshalled with the loader of the args class.
  bundle.classLoader = PasswordResetVideoIdentFragmentArgs::class.java.classLoader
  // Flag defaults: a bundle holding only the four required keys yields hasBackButton true,
  // hasContactButton true and isUnpaired false.
  val __hasBackButton : Boolean
  if (bundle.containsKey("hasBackButton")) {
    __hasBackButton = bundle.getBoolean("hasBackButton")
  } else {
    __hasBackButton = true
  }
  val __hasContactButton : Boolean
  if (bundle.containsKey("hasContactButton")) {
    __hasContactButton = bundle.getBoolean("hasContactButton")
  } else {
    __hasContactButton = true
  }
  val __isUnpaired : Boolean
  if (bundle.containsKey("isUnpaired")) {
    __isUnpaired = bundle.getBoolean("isUnpaired")
  } else {
    __isUnpaired = false
  }
  val __passwordResetUuid : String?
  if (bundle.containsKey("passwordResetUuid")) {
    __passwordResetUuid = bundle.getString("passwordResetUuid")
    // A key that is present but maps to null is rejected just like a missing key, only with a
    // different message.
    if (__passwordResetUuid == null) {
      throw IllegalArgumentException("Argument \"passwordResetUuid\" is marked as non-null but was passed a null value.")
    }
  } else {
    throw IllegalArgumentException("Required argument \"passwordResetUuid\" is missing and does not have an android:defaultValue")
  }
  val __password : String?
  if (bundle.containsKey("password")) {
    __password = bundle.getString("password")
    if (__password == null) {
      throw IllegalArgumentException("Argument \"password\" is marked as non-null but was passed a null value.")
    }
  } else {
    throw IllegalArgumentException("Required argument \"password\" is missing and does not have an android:defaultValue")
  }
  val __identProvider : IdentStartProvidersEnum?
  if (bundle.containsKey("identProvider")) {
    // The check tests the class, not the stored value, so it gives the same answer on every call.
    // Any Kotlin enum is Serializable and therefore passes it.
    if (Parcelable::class.java.isAssignableFrom(IdentStartProvidersEnum::class.java) ||
        Serializable::class.java.isAssignableFrom(IdentStartProvidersEnum::class.java)) {
      // The cast is to a nullable type, so a stored null passes here and is caught by the null
      // check below. A value of another type makes the cast throw ClassCastException.
      __identProvider = bundle.get("identProvider") as IdentStartProvidersEnum?
    } else {
      throw UnsupportedOperationException(IdentStartProvidersEnum::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (__identProvider == null) {
      throw IllegalArgumentException("Argument \"identProvider\" is marked as non-null but was passed a null value.")
    }
  } else {
    throw IllegalArgumentException("Required argument \"identProvider\" is missing and does not have an android:defaultValue")
  }
  val __entryPoint : PasswordResetEntryPoint?
  if (bundle.containsKey("entryPoint")) {
    if (Parcelable::class.java.isAssignableFrom(PasswordResetEntryPoint::class.java) ||
        Serializable::class.java.isAssignableFrom(PasswordResetEntryPoint::class.java)) {
      __entryPoint = bundle.get("entryPoint") as PasswordResetEntryPoint?
    } else {
      throw UnsupportedOperationException(PasswordResetEntryPoint::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (__entryPoint == null) {
      throw IllegalArgumentException("Argument \"entryPoint\" is marked as non-null but was passed a null value.")
    }
  } else {
    throw IllegalArgumentException("Required argument \"entryPoint\" is missing and does not have an android:defaultValue")
  }
  // The constructor takes the four required values first and the three flags last, which differs
  // from the order they are read in.
  return PasswordResetVideoIdentFragmentArgs(__passwordResetUuid, __password, __identProvider,
      __entryPoint, __hasBackButton, __hasContactButton, __isUnpaired)
}
