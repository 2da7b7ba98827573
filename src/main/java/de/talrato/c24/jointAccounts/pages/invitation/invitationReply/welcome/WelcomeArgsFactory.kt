/*
 * Builds JointAccountSignUpWelcomeFragmentArgs from a Bundle, requiring a non-null uuid string and
 * throwing IllegalArgumentException otherwise.
 */
package de.talrato.c24.jointAccounts.pages.invitation.invitationReply.welcome

import android.os.Bundle

object WelcomeArgsFactory {
    @JvmStatic
    fun fromBundle(bundle: Bundle): JointAccountSignUpWelcomeFragmentArgs {
        // Sets the class loader before any read so that Bundle values unparcel with this module's
        // classes.
        bundle.classLoader = JointAccountSignUpWelcomeFragmentArgs::class.java.classLoader
        val __uuid: String?
        if (bundle.containsKey("uuid")) {
            __uuid = bundle.getString("uuid")
            // A key that is present but null fails just like a missing key, so a bundle built with
            // putString("uuid", null) throws here.
            if (__uuid == null) {
                throw IllegalArgumentException("Argument \"uuid\" is marked as non-null but was passed a null value.")
            }
        } else {
            throw IllegalArgumentException("Required argument \"uuid\" is missing and does not have an android:defaultValue")
        }
        return JointAccountSignUpWelcomeFragmentArgs(__uuid)
    }
}
