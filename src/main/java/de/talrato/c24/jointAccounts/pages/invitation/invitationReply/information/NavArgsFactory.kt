/*
 * Turns a navigation Bundle into InformationFragmentArgs and throws IllegalArgumentException when
 * the uuid key is reported absent or its string value is null; create is an alias of fromBundle.
 */
package de.talrato.c24.jointAccounts.pages.invitation.invitationReply.information

import android.os.Bundle
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers

internal object NavArgsFactory {
    internal fun fromBundle(bundle: Bundle): InformationFragmentArgs {
        // Presence and null are checked separately because a key can exist with a null value,
        // which gets a different message.
        if (!MobileNumberVerificationHelpers.containsBundleKey(bundle, "bundle", InformationFragmentArgs::class.java, "uuid")) {
            throw IllegalArgumentException("Required argument \"uuid\" is missing and does not have an android:defaultValue")
        }
        val uuid: String?
        uuid = bundle.getString("uuid")
        if (uuid == null) {
            throw IllegalArgumentException("Argument \"uuid\" is marked as non-null but was passed a null value.")
        }
        val `__navArgsFactory__` = InformationFragmentArgs(uuid)
        return `__navArgsFactory__`
    }

    /** [fromBundle] under the name the reply info view model calls. */
    internal fun create(bundle: Bundle): InformationFragmentArgs = fromBundle(bundle)
}
