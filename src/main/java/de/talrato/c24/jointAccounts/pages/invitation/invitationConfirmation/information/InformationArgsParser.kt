/*
 * Reads the Information fragment's arguments from a Bundle and requires a non-null uuid string.
 */
package de.talrato.c24.jointAccounts.pages.invitation.invitationConfirmation.information

import android.os.Bundle

public object InformationArgsParser {

    @JvmStatic
    public fun parseBundle(bundle: Bundle): InformationFragmentArgs {
        // Set before any read so that parcelled values resolve with this module's class loader.
        bundle.classLoader = InformationFragmentArgs::class.java.classLoader
        val __uuid : String?
        if (bundle.containsKey("uuid")) {
            __uuid = bundle.getString("uuid")
            // A present key holding null is rejected separately from a missing key, each with its
            // own IllegalArgumentException message.
            if (__uuid == null) {
                throw IllegalArgumentException("Argument \"uuid\" is marked as non-null but was passed a null value.")
            }
        } else {
            throw IllegalArgumentException("Required argument \"uuid\" is missing and does not have an android:defaultValue")
        }
        return InformationFragmentArgs(
            uuid = __uuid,
        )
    }
}
