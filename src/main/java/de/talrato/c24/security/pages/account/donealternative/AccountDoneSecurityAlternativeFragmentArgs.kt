/*
 * Holds the single navigation argument of the alternative done screen and rebuilds it from a
 * Bundle. fromBundle checks three things in order: that the key is present, that the argument type
 * is Parcelable or Serializable, and that the stored value is non-null. It throws
 * IllegalArgumentException or UnsupportedOperationException when a check fails.
 */
package de.talrato.c24.security.pages.account.donealternative

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers
import de.talrato.c24.base.data.AlternativeDoneMessageTypeEnum
import java.io.Serializable

data class AccountDoneSecurityAlternativeFragmentArgs(
    val alternativeDoneMessageType: AlternativeDoneMessageTypeEnum,
) : NavArgs {
    companion object AccountDoneArgsParser {
        /**
         * JvmStatic lets Java call fromBundle directly on the args class, not only through
         * AccountDoneArgsParser.
         */
        @JvmStatic
        @Suppress("unused")
        fun fromBundle(bundle: Bundle): AccountDoneSecurityAlternativeFragmentArgs {
            // The presence test is delegated to MobileNumberVerificationHelpers.containsBundleKey
            // with the bundle, the args class and the key name.
            if (!MobileNumberVerificationHelpers.containsBundleKey(bundle, "bundle",
                    AccountDoneSecurityAlternativeFragmentArgs::class.java, "alternativeDoneMessageType")
            ) {
                throw IllegalArgumentException("Required argument \"alternativeDoneMessageType\" is missing and does not have an android:defaultValue")
            } else if (!Parcelable::class.java.isAssignableFrom(AlternativeDoneMessageTypeEnum::class.java) &&
                !Serializable::class.java.isAssignableFrom(AlternativeDoneMessageTypeEnum::class.java)
            ) {
                // Enums pass the check above, since java.lang.Enum implements Serializable.
                throw UnsupportedOperationException(AlternativeDoneMessageTypeEnum::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            } else {
                // A value of another type fails this cast with ClassCastException, while a stored
                // null reaches the check below.
                val alternativeDoneMessageType = bundle.get("alternativeDoneMessageType") as AlternativeDoneMessageTypeEnum?
                if (alternativeDoneMessageType == null) {
                    throw IllegalArgumentException("Argument \"alternativeDoneMessageType\" is marked as non-null but was passed a null value.")
                } else {
                    return AccountDoneSecurityAlternativeFragmentArgs(alternativeDoneMessageType)
                }
            }
        }
    }
}
