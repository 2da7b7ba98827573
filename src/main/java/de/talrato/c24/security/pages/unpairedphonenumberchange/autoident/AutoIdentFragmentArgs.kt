/*
 * Wraps the single required navigation argument, the unpaired phone number change UUID, as a
 * NavArgs value. Equality and hashing depend on that string alone. fromBundle hands the parsing to
 * AutoIdentFragmentArgsFactory.
 */
package de.talrato.c24.security.pages.unpairedphonenumberchange.autoident

import android.os.Bundle
import androidx.navigation.NavArgs

class AutoIdentFragmentArgs(public val unpairedPhoneNumberChangeUuid: String) : NavArgs {
    public override fun toString(): String =
        ("""UnpairedPhoneNumberChangeAutoIdentFragmentArgs(""" +
            "unpairedPhoneNumberChangeUuid=${ unpairedPhoneNumberChangeUuid}" +
            ")")

    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        // Kotlin classes are final by default, so this is check admits only AutoIdentFragmentArgs
        // instances.
        if (other !is AutoIdentFragmentArgs) {
            return false
        }

        if (this.unpairedPhoneNumberChangeUuid != other.unpairedPhoneNumberChangeUuid) {
            return false
        }

        return true
    }

    /**
     * The hash is just the UUID's hash, so it stays consistent with equals, which compares only
     * that field.
     */
    public override fun hashCode(): Int {
        var result = unpairedPhoneNumberChangeUuid.hashCode()
        return result }

    public companion object {
        /**
         * JvmStatic lets Java callers write AutoIdentFragmentArgs.fromBundle without going through
         * Companion.
         */
        @JvmStatic
        public fun fromBundle(bundle: Bundle): AutoIdentFragmentArgs = AutoIdentFragmentArgsFactory.fromBundle(bundle)
    }
}
