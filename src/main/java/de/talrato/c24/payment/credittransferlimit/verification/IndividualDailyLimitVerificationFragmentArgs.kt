/*
 * Reads the navigation arguments of the verification screen from a Bundle. dailyLimit is required
 * and must not be null. The two button flags fall back to the same defaults as the constructor
 * when their keys are absent.
 */
package de.talrato.c24.payment.credittransferlimit.verification

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import de.talrato.c24.base.data.moneytransfer.IndividualDailyLimitData
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class IndividualDailyLimitVerificationFragmentArgs(
  val dailyLimit: IndividualDailyLimitData,
  val hasBackButton: Boolean = true,
  val hasContactButton: Boolean = false
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): IndividualDailyLimitVerificationFragmentArgs {
        // The Bundle gets this class's loader before it is read, so the parcelled
        // IndividualDailyLimitData class can be found when it is unmarshalled.
        bundle.setClassLoader(IndividualDailyLimitVerificationFragmentArgs::class.java.classLoader)
        val __dailyLimit : IndividualDailyLimitData?
        if (bundle.containsKey("dailyLimit")) {
            // The stored value is read only when the type can be parcelled or serialized;
            // otherwise reading fails with UnsupportedOperationException.
            if (Parcelable::class.java.isAssignableFrom(IndividualDailyLimitData::class.java) ||
                    Serializable::class.java.isAssignableFrom(IndividualDailyLimitData::class.java)) {
                __dailyLimit = bundle.get("dailyLimit") as IndividualDailyLimitData?
            } else {
                throw UnsupportedOperationException(IndividualDailyLimitData::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // A key that is present but holds null is rejected in the same way as a missing key.
            if (__dailyLimit == null) {
                throw IllegalArgumentException("Argument \"dailyLimit\" is marked as non-null but was passed a null value.")
            }
        } else {
            throw IllegalArgumentException("Required argument \"dailyLimit\" is missing and does not have an android:defaultValue")
        }
        val __hasBackButton : Boolean
        if (bundle.containsKey("hasBackButton")) {
            // getBoolean is used only when the key exists, so a missing key yields true, as in the
            // constructor, and not getBoolean's false.
            __hasBackButton = bundle.getBoolean("hasBackButton")
        } else {
            __hasBackButton = true
        }
        val __hasContactButton : Boolean
        if (bundle.containsKey("hasContactButton")) {
            __hasContactButton = bundle.getBoolean("hasContactButton")
        } else {
            // A missing contact key gives false, matching the constructor default.
            __hasContactButton = false
        }
        return IndividualDailyLimitVerificationFragmentArgs(__dailyLimit, __hasBackButton, __hasContactButton)
    }
  }
}
