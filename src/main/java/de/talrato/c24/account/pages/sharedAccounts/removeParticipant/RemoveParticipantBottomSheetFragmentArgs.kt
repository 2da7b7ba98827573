/*
 * Navigation arguments holder whose fromBundle reads the single required
 * RemoveParticipantArguments value from a Bundle. It throws IllegalArgumentException when the key
 * is absent or its value is null, so a successful return always carries a non-null argument.
 */
package de.talrato.c24.account.pages.sharedAccounts.removeParticipant

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers
import de.talrato.c24.account.pages.sharedAccounts.removeParticipant.data.RemoveParticipantArguments
import java.io.Serializable

public data class RemoveParticipantBottomSheetFragmentArgs(
  public val removeParticipantArguments: RemoveParticipantArguments,
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): RemoveParticipantBottomSheetFragmentArgs {
      val __removeParticipantArguments : RemoveParticipantArguments?
      if (MobileNumberVerificationHelpers.containsBundleKey(bundle, "bundle",
          RemoveParticipantBottomSheetFragmentArgs::class.java, "removeParticipantArguments")) {
        // The type is fixed, so this check gives the same answer on every call, and only the
        // Parcelable or Serializable branch reads the value.
        if (Parcelable::class.java.isAssignableFrom(RemoveParticipantArguments::class.java) ||
            Serializable::class.java.isAssignableFrom(RemoveParticipantArguments::class.java)) {
          // A value of another type under this key fails the cast with ClassCastException rather
          // than with the exceptions below.
          __removeParticipantArguments = bundle.get("removeParticipantArguments") as RemoveParticipantArguments?
        } else {
          throw UnsupportedOperationException(RemoveParticipantArguments::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__removeParticipantArguments == null) {
          throw IllegalArgumentException("Argument \"removeParticipantArguments\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"removeParticipantArguments\" is missing and does not have an android:defaultValue")
      }
      return RemoveParticipantBottomSheetFragmentArgs(__removeParticipantArguments)
    }
  }
}
