/*
 * Holds the navigation arguments for the pending screen and rebuilds them from a Bundle.
 * fromBundle reads each key on its own: the three flags fall back to the same defaults as the
 * constructor, while entryPoint must be present and non-null. For a bundle that holds only
 * entryPoint, the result has hasBackButton false, hasContactButton true and isUnpaired false.
 */
package de.talrato.c24.security.pages.passwordreset.verification.pending

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import de.talrato.c24.base.navigation.entrypoints.PasswordResetEntryPoint
import java.io.Serializable
import kotlin.jvm.JvmStatic

public data class PasswordResetLegitimationVerificationPendingFragmentArgs(
    public val entryPoint: PasswordResetEntryPoint,
    public val hasBackButton: Boolean = false,
    public val hasContactButton: Boolean = true,
    public val isUnpaired: Boolean = false,
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): PasswordResetLegitimationVerificationPendingFragmentArgs {
      // Uses this class's loader so the Bundle can unparcel the entry point's class when get is
      // called.
      bundle.setClassLoader(PasswordResetLegitimationVerificationPendingFragmentArgs::class.java.classLoader)
      val __hasBackButton : Boolean
      if (bundle.containsKey("hasBackButton")) {
        __hasBackButton = bundle.getBoolean("hasBackButton")
      } else {
        __hasBackButton = false
      }
      val __hasContactButton : Boolean
      if (bundle.containsKey("hasContactButton")) {
        __hasContactButton = bundle.getBoolean("hasContactButton")
      } else {
        __hasContactButton = true
      }
      val __entryPoint : PasswordResetEntryPoint?
      if (bundle.containsKey("entryPoint")) {
        // Depends only on the declared type, so every call takes the same branch.
        if (Parcelable::class.java.isAssignableFrom(PasswordResetEntryPoint::class.java) ||
            Serializable::class.java.isAssignableFrom(PasswordResetEntryPoint::class.java)) {
          __entryPoint = bundle.get("entryPoint") as PasswordResetEntryPoint?
        } else {
          throw UnsupportedOperationException(PasswordResetEntryPoint::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but mapped to null fails here rather than later.
        if (__entryPoint == null) {
          throw IllegalArgumentException("Argument \"entryPoint\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"entryPoint\" is missing and does not have an android:defaultValue")
      }
      val __isUnpaired : Boolean
      if (bundle.containsKey("isUnpaired")) {
        __isUnpaired = bundle.getBoolean("isUnpaired")
      } else {
        __isUnpaired = false
      }
      // entryPoint goes first to match the constructor's order, though it was read third.
      return PasswordResetLegitimationVerificationPendingFragmentArgs(__entryPoint,
          __hasBackButton, __hasContactButton, __isUnpaired)
    }
  }
}
