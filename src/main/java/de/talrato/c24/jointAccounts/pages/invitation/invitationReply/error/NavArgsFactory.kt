/*
 * Builds ErrorFragmentArgs from a Bundle and throws instead of returning when the error key is
 * reported absent, the value type is neither Parcelable nor Serializable, or the stored value is
 * null.
 */
package de.talrato.c24.jointAccounts.pages.invitation.invitationReply.error

import android.os.Bundle
import android.os.Parcelable
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers
import de.talrato.c24.jointAccounts.base.error.data.JointAccountInvitationErrorScreenValue
import java.io.Serializable

internal object NavArgsFactory {
    internal fun fromBundle(bundle: Bundle): ErrorFragmentArgs {
        // Key presence is decided by MobileNumberVerificationHelpers.containsBundleKey; a false
        // result ends the call before anything is read.
        if (!MobileNumberVerificationHelpers.containsBundleKey(bundle, "bundle", ErrorFragmentArgs::class.java, "error")) {
            throw IllegalArgumentException("Required argument \"error\" is missing and does not have an android:defaultValue")
        }
        val error: JointAccountInvitationErrorScreenValue?
        if (Parcelable::class.java.isAssignableFrom(JointAccountInvitationErrorScreenValue::class.java) || Serializable::class.java.isAssignableFrom(
                JointAccountInvitationErrorScreenValue::class.java,
            )
        ) {
            // The nullable cast lets a stored null pass through to the explicit null check below.
            error = bundle.get("error") as JointAccountInvitationErrorScreenValue?
        } else {
            throw UnsupportedOperationException(
                JointAccountInvitationErrorScreenValue::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.",
            )
        }
        if (error == null) {
            throw IllegalArgumentException("Argument \"error\" is marked as non-null but was passed a null value.")
        }
        val `__navArgsFactory__` = ErrorFragmentArgs(error)
        return `__navArgsFactory__`
    }
}
