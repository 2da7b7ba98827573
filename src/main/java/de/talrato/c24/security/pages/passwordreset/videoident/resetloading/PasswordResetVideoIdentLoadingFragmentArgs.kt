/*
 * Rebuilds the loading screen's typed arguments from a Bundle: fromBundle reads three optional
 * flags, then seven required values, and returns them as one data class. Each required key is
 * checked twice, first for presence and then for a non-null value, and either failure throws
 * IllegalArgumentException naming the key. The entry point and the identification provider are
 * fetched untyped and cast after a runtime check that their classes are Parcelable or
 * Serializable. Reading stops at the first bad key, so one call reports only one problem.
 */
package de.talrato.c24.security.pages.passwordreset.videoident.resetloading

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers
import de.talrato.c24.base.data.videoident.IdentStartProvidersEnum
import de.talrato.c24.base.navigation.entrypoints.PasswordResetEntryPoint
import java.io.Serializable
import kotlin.jvm.JvmStatic

/**
 * fromBundle passes values by position, so this parameter order is part of its contract; the three
 * flags default to false when the class is built directly, matching the fallbacks in fromBundle.
 */
data class PasswordResetVideoIdentLoadingFragmentArgs(
    val passwordResetUuid: String,
    val password: String,
    val companyId: String,
    val transactionId: String,
    val externalId: String,
    val entryPoint: PasswordResetEntryPoint,
    val identProvider: IdentStartProvidersEnum,
    val hasBackButton: Boolean = false,
    val hasContactButton: Boolean = false,
    val isUnpaired: Boolean = false
) : NavArgs {
  companion object {
    /**
     * Lets Java callers write PasswordResetVideoIdentLoadingFragmentArgs.fromBundle(bundle)
     * without going through Companion.
     */
    @JvmStatic
    fun fromBundle(bundle: Bundle): PasswordResetVideoIdentLoadingFragmentArgs {
      val __hasBackButton : Boolean
      // Presence of hasBackButton is decided by the MobileNumberVerificationHelpers call, not by
      // containsKey as for the other flags; when it returns false the flag becomes false.
      if (MobileNumberVerificationHelpers.containsBundleKey(bundle
            ,"bundle", PasswordResetVideoIdentLoadingFragmentArgs::class.java
            ,"hasBackButton")) {
        __hasBackButton = bundle.getBoolean("hasBackButton")
      } else {
        __hasBackButton = false
      }
      val __hasContactButton : Boolean
      // A missing flag falls back to false, the same as the constructor default, e.g. a Bundle
      // holding only hasContactButton=true yields hasContactButton=true and isUnpaired=false.
      if (bundle.containsKey("hasContactButton")) {
        __hasContactButton = bundle.getBoolean("hasContactButton")
      } else {
        __hasContactButton = false
      }
      val __isUnpaired : Boolean
      if (bundle.containsKey("isUnpaired")) {
        __isUnpaired = bundle.getBoolean("isUnpaired")
      } else {
        __isUnpaired = false
      }
      // Presence is checked apart from the null check because getString returns null both for an
      // absent key and for a key stored as null; the two messages keep these cases distinct.
      if (!bundle.containsKey("passwordResetUuid")) {
        throw IllegalArgumentException("Required argument \"passwordResetUuid\" is missing and does not have an android:defaultValue")
      }
      val __passwordResetUuid : String?
      __passwordResetUuid = bundle.getString("passwordResetUuid")
      if (__passwordResetUuid == null) {
        throw IllegalArgumentException("Argument \"passwordResetUuid\" is marked as non-null but was passed a null value.")
      }
      if (!bundle.containsKey("password")) {
        throw IllegalArgumentException("Required argument \"password\" is missing and does not have an android:defaultValue")
      }
      val __password : String?
      __password = bundle.getString("password")
      if (__password == null) {
        throw IllegalArgumentException("Argument \"password\" is marked as non-null but was passed a null value.")
      }
      if (!bundle.containsKey("companyId")) {
        throw IllegalArgumentException("Required argument \"companyId\" is missing and does not have an android:defaultValue")
      }
      val __companyId : String?
      __companyId = bundle.getString("companyId")
      if (__companyId == null) {
        throw IllegalArgumentException("Argument \"companyId\" is marked as non-null but was passed a null value.")
      }
      if (!bundle.containsKey("transactionId")) {
        throw IllegalArgumentException("Required argument \"transactionId\" is missing and does not have an android:defaultValue")
      }
      val __transactionId : String?
      __transactionId = bundle.getString("transactionId")
      if (__transactionId == null) {
        throw IllegalArgumentException("Argument \"transactionId\" is marked as non-null but was passed a null value.")
      }
      if (!bundle.containsKey("externalId")) {
        throw IllegalArgumentException("Required argument \"externalId\" is missing and does not have an android:defaultValue")
      }
      val __externalId : String?
      __externalId = bundle.getString("externalId")
      if (__externalId == null) {
        throw IllegalArgumentException("Argument \"externalId\" is marked as non-null but was passed a null value.")
      }
      if (!bundle.containsKey("entryPoint")) {
        throw IllegalArgumentException("Required argument \"entryPoint\" is missing and does not have an android:defaultValue")
      }
      // bundle.get returns the raw stored object, so the cast works whether the value went in
      // through putParcelable or putSerializable.
      val __entryPoint : PasswordResetEntryPoint?
      if (Parcelable::class.java.isAssignableFrom(PasswordResetEntryPoint::class.java) ||
          Serializable::class.java.isAssignableFrom(PasswordResetEntryPoint::class.java)) {
        // A stored null passes this nullable cast and is rejected by the check below, while an
        // object of another type fails the cast with ClassCastException.
        __entryPoint = bundle.get("entryPoint") as PasswordResetEntryPoint?
      } else {
        throw UnsupportedOperationException(PasswordResetEntryPoint::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      if (__entryPoint == null) {
        throw IllegalArgumentException("Argument \"entryPoint\" is marked as non-null but was passed a null value.")
      }
      if (!bundle.containsKey("identProvider")) {
        throw IllegalArgumentException("Required argument \"identProvider\" is missing and does not have an android:defaultValue")
      }
      val __identProvider : IdentStartProvidersEnum?
      if (Parcelable::class.java.isAssignableFrom(IdentStartProvidersEnum::class.java) ||
          Serializable::class.java.isAssignableFrom(IdentStartProvidersEnum::class.java)) {
        // Same pattern as the entry point: the class check runs before the cast, and a null result
        // is rejected right after.
        __identProvider = bundle.get("identProvider") as IdentStartProvidersEnum?
      } else {
        throw UnsupportedOperationException(IdentStartProvidersEnum::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      if (__identProvider == null) {
        throw IllegalArgumentException("Argument \"identProvider\" is marked as non-null but was passed a null value.")
      }
      // Arguments are positional in constructor order; swapping two of the String values here
      // would still compile but mix up the fields.
      return PasswordResetVideoIdentLoadingFragmentArgs(__passwordResetUuid,
          __password, __companyId, __transactionId, __externalId, __entryPoint,
          __identProvider, __hasBackButton, __hasContactButton, __isUnpaired
          )
    }
  }
}
