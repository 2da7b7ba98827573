/*
 * Navigation arguments for the address screen. fromBundle rebuilds them from a Bundle and falls
 * back to each constructor default when a key is missing. For example, an empty bundle yields
 * hasBackButton=true, hasContactButton=true, isAdjustment=false and entryPoint=Regular.
 */
package de.talrato.c24.signup.pages.account.address

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import de.talrato.c24.base.navigation.entrypoints.AccountSignUpEntryPoint
import java.io.Serializable

data class AccountAddressFragmentArgs(
  val hasBackButton: Boolean = true,
  val hasContactButton: Boolean = true,
  val isAdjustment: Boolean = false,
  val entryPoint: AccountSignUpEntryPoint = AccountSignUpEntryPoint.Regular,
) : NavArgs {
  @Suppress("CanBeVal", "LocalVariableName")
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AccountAddressFragmentArgs {
      // Lets the bundle deserialize entryPoint using the app's classes rather than the framework's
      // class loader.
      bundle.setClassLoader(AccountAddressFragmentArgs::class.java.classLoader)
      // A present key is taken as stored, even when it equals the default.
      val hasBackButton = if (bundle.containsKey("hasBackButton")) {
        bundle.getBoolean("hasBackButton")
      } else {
        true
      }
      val hasContactButton = if (bundle.containsKey("hasContactButton")) {
        bundle.getBoolean("hasContactButton")
      } else {
        true
      }
      val isAdjustment = if (bundle.containsKey("isAdjustment")) {
        bundle.getBoolean("isAdjustment")
      } else {
        false
      }
      val entryPoint =
          if (bundle.containsKey("entryPoint")) {
            // This test depends only on the class, so it gives the same answer on every call. If
            // AccountSignUpEntryPoint were neither Parcelable nor Serializable, any bundle
            // containing entryPoint would throw.
            if (Parcelable::class.java.isAssignableFrom(AccountSignUpEntryPoint::class.java) ||
                Serializable::class.java.isAssignableFrom(AccountSignUpEntryPoint::class.java)) {
              // A key that is present but holds null throws here instead of falling back to
              // Regular. A value of another type fails the cast with ClassCastException.
              bundle.get("entryPoint") as AccountSignUpEntryPoint?
              ?: throw IllegalArgumentException("Argument \"entryPoint\" is marked as non-null but was passed a null value.")
            } else {
              throw UnsupportedOperationException(AccountSignUpEntryPoint::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
          } else {
            AccountSignUpEntryPoint.Regular
          }
      return AccountAddressFragmentArgs(hasBackButton = hasBackButton,
          hasContactButton = hasContactButton, isAdjustment = isAdjustment, entryPoint = entryPoint)
    }
  }
}
