/*
 * Builds the navigation arguments for the change-payday info screen from a Bundle, where
 * ssdDateState is required. fromBundle checks the key, the argument type and the value in turn,
 * and throws rather than return partial arguments.
 */
package de.talrato.c24.loan.pages.changePayDayInfo

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.containsBundleKey
import de.talrato.c24.loan.data.response.SddDateState
import java.io.Serializable

data class ChangePayDayInfoFragmentArgs(val ssdDateState: SddDateState) : NavArgs {
  companion object {

    @JvmStatic fun fromBundle(bundle: Bundle): ChangePayDayInfoFragmentArgs {
      val __ssdDateState: SddDateState?
      if (bundle.containsBundleKey("bundle", ChangePayDayInfoFragmentArgs::class.java, "ssdDateState")) {
        // SddDateState must be Parcelable or Serializable to be read back from the Bundle; enums
        // pass this check through Serializable.
        if (!Parcelable::class.java.isAssignableFrom(SddDateState::class.java) &&
          !Serializable::class.java.isAssignableFrom(SddDateState::class.java)
        ) {
          throw UnsupportedOperationException(
            "${SddDateState::class.java.name} must implement Parcelable or " +
              "Serializable or must be an Enum.",
          )
        }
        __ssdDateState = bundle.get("ssdDateState") as SddDateState?
        if (__ssdDateState == null) {
          throw IllegalArgumentException("Argument \"ssdDateState\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"ssdDateState\" is missing and does not have an android:defaultValue")
      }
      return ChangePayDayInfoFragmentArgs(__ssdDateState)
    }
  }
}
