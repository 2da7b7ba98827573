/*
 * Reads the two required navigation arguments, uuid and receiverName, from a Bundle into an
 * immutable value object. fromBundle checks each key in turn and throws IllegalArgumentException
 * if a key is absent or maps to null, so every instance it builds carries two non-null strings.
 */
package de.talrato.c24.jointAccounts.pages.invitation.invitationConfirmation.marriageInformation

import android.os.Bundle
import androidx.navigation.NavArgs
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers
import kotlin.jvm.JvmStatic

data class MarriageStatusFragmentArgs(
    val uuid: String,
    val receiverName: String,
) : NavArgs {

    /**
     * The text uses the JointAccountInvitationMarriageStatusFragmentArgs label, not this class's
     * own name, so logs or parsers should expect that prefix.
     */
    override fun toString(): String {
        return "JointAccountInvitationMarriageStatusFragmentArgs(uuid=$uuid, receiverName=$receiverName)"
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MarriageStatusFragmentArgs {
            val tmpUuid: String?
            when {
                // The uuid presence check goes through
                // MobileNumberVerificationHelpers.containsBundleKey with extra arguments, while
                // receiverName below uses bundle.containsKey directly.
                !MobileNumberVerificationHelpers.containsBundleKey(bundle, "bundle", MarriageStatusFragmentArgs::class.java, "uuid") -> {
                    throw IllegalArgumentException("Required argument \"uuid\" is missing and does not have an android:defaultValue")
                }

                else -> {
                    tmpUuid = bundle.getString("uuid")
                    // A key that is present but holds null passes the presence check, so null is
                    // rejected here as its own case.
                    if (tmpUuid == null) {
                        throw IllegalArgumentException("Argument \"uuid\" is marked as non-null but was passed a null value.")
                    }
                }
            }
            val tmpReceiverName: String?
            when {
                !bundle.containsKey("receiverName") -> {
                    throw IllegalArgumentException("Required argument \"receiverName\" is missing and does not have an android:defaultValue")
                }

                else -> {
                    tmpReceiverName = bundle.getString("receiverName")
                    if (tmpReceiverName == null) {
                        throw IllegalArgumentException("Argument \"receiverName\" is marked as non-null but was passed a null value.")
                    }
                }
            }
            return MarriageStatusFragmentArgs(
                uuid = tmpUuid,
                receiverName = tmpReceiverName
            )
        }
    }
}
