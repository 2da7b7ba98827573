/*
 * Holds the typed navigation arguments for the shortened account progress screen and rebuilds them
 * from a Bundle in fromBundle. The four strings are required and non-null, while progress and the
 * two toolbar flags are optional with defaults that match the constructor. fromBundle reads
 * progress, then the flags, then the strings, and throws on the first invalid required value, so
 * an incomplete bundle fails when the screen parses its args.
 */
package de.talrato.c24.signup.pages.shortenedsignup.progress

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers
import de.talrato.c24.base.data.UserStatusState
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class ShortenedAccountProgressFragmentArgs(
    val fullName: String,
    val phoneNumber: String,
    val source: String,
    val leadToken: String,

    val progress: UserStatusState = UserStatusState.FirstState,

    val hasBackButton: Boolean = false,

    val hasContactButton: Boolean = true,
): NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle):ShortenedAccountProgressFragmentArgs {
            // "progress" is optional and falls back to FirstState
            val tmpProgress : UserStatusState?
            if (MobileNumberVerificationHelpers.containsBundleKey(bundle, "bundle", ShortenedAccountProgressFragmentArgs::class.java, "progress")) {
                // UserStatusState has to be Parcelable or Serializable to be stored in a Bundle,
                // otherwise this throws before reading; Java enums already pass the Serializable
                // check.
                if (!Parcelable::class.java.isAssignableFrom(UserStatusState::class.java)
                    && !Serializable::class.java.isAssignableFrom(UserStatusState::class.java)) {
                    throw UnsupportedOperationException(UserStatusState::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // bundle.get returns the stored object as is, so a value of another type fails
                // this cast with ClassCastException rather than IllegalArgumentException.
                tmpProgress = bundle.get("progress") as UserStatusState?
                if (tmpProgress == null) {
                    throw IllegalArgumentException("Argument \"progress\" is marked as non-null but was passed a null value.")
                }
            } else {
                tmpProgress = UserStatusState.FirstState
            }

            val tmpHasBackButton : Boolean
            // An absent flag falls back to the constructor default: false for hasBackButton, and
            // true for hasContactButton below.
            if (bundle.containsKey("hasBackButton")) {
                tmpHasBackButton = bundle.getBoolean("hasBackButton")
            } else {
                tmpHasBackButton = false
            }

            val tmpHasContactButton : Boolean
            if (bundle.containsKey("hasContactButton")) {
                tmpHasContactButton = bundle.getBoolean("hasContactButton")
            } else {
                tmpHasContactButton = true
            }

            val tmpFullName : String?
            if (bundle.containsKey("fullName")) {
                tmpFullName = bundle.getString("fullName")
                if (tmpFullName == null) {
                    throw IllegalArgumentException("Argument \"fullName\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"fullName\" is missing and does not have an android:defaultValue")
            }

            val tmpPhoneNumber : String?
            if (bundle.containsKey("phoneNumber")) {
                tmpPhoneNumber = bundle.getString("phoneNumber")
                if (tmpPhoneNumber == null) {
                    throw IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"phoneNumber\" is missing and does not have an android:defaultValue")
            }

            val tmpSource : String?
            if (bundle.containsKey("source")) {
                tmpSource = bundle.getString("source")
                if (tmpSource == null) {
                    throw IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"source\" is missing and does not have an android:defaultValue")
            }

            val tmpLeadToken : String?
            if (bundle.containsKey("leadToken")) {
                tmpLeadToken = bundle.getString("leadToken")
                if (tmpLeadToken == null) {
                    throw IllegalArgumentException("Argument \"leadToken\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"leadToken\" is missing and does not have an android:defaultValue")
            }

            // The call is positional, so the order must match the constructor, where progress
            // comes after leadToken even though it is parsed first.
            return ShortenedAccountProgressFragmentArgs(tmpFullName,tmpPhoneNumber,tmpSource,tmpLeadToken,tmpProgress,tmpHasBackButton,tmpHasContactButton)
        }
    }
}
