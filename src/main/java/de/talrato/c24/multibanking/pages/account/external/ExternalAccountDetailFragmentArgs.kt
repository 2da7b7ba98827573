/*
 * Carries the single required account number argument of the external account detail screen. It
 * converts that argument between a typed object and either a Bundle or a SavedStateHandle. Both
 * writers and both readers use the key "accountNumber", and both readers require the value to be
 * present and non-null, so values written here read back unchanged.
 */
package de.talrato.c24.multibanking.pages.account.external

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ExternalAccountDetailFragmentArgs(
  val accountNumber: String,
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("accountNumber", this.accountNumber)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("accountNumber", this.accountNumber)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ExternalAccountDetailFragmentArgs {
      bundle.setClassLoader(ExternalAccountDetailFragmentArgs::class.java.classLoader)
      val __accountNumber : String?
      if (bundle.containsKey("accountNumber")) {
        __accountNumber = bundle.getString("accountNumber")
        if (__accountNumber == null) {
          throw IllegalArgumentException("Argument \"accountNumber\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"accountNumber\" is missing and does not have an android:defaultValue")
      }
      return ExternalAccountDetailFragmentArgs(__accountNumber)
    }

    /**
     * Mirrors fromBundle for a SavedStateHandle, such as one built by toSavedStateHandle, and
     * fails in the same two cases.
     */
    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        ExternalAccountDetailFragmentArgs {
      val __accountNumber : String?
      if (savedStateHandle.contains("accountNumber")) {
        __accountNumber = savedStateHandle["accountNumber"]
        if (__accountNumber == null) {
          throw IllegalArgumentException("Argument \"accountNumber\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"accountNumber\" is missing and does not have an android:defaultValue")
      }
      return ExternalAccountDetailFragmentArgs(__accountNumber)
    }
  }
}
