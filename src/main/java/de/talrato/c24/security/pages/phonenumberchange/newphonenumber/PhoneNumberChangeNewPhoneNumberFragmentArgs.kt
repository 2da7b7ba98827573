/*
 * Typed arguments for the new-phone-number screen, rebuilt from a navigation Bundle by fromBundle.
 * Each of the three flags falls back to false when its key is absent. oldPhoneNumber has no
 * default: its key must be present, though the stored value may be null.
 */
package de.talrato.c24.security.pages.phonenumberchange.newphonenumber

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class PhoneNumberChangeNewPhoneNumberFragmentArgs(
    val oldPhoneNumber: String?,
    val hasBackButton: Boolean = false,
    val hasContactButton: Boolean = false,
    val isUpdateFlow: Boolean = false
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PhoneNumberChangeNewPhoneNumberFragmentArgs {
            // Sets the class loader before any value is read from the Bundle.
            bundle.setClassLoader(PhoneNumberChangeNewPhoneNumberFragmentArgs::class.java.classLoader)
            val `__hasBackButton`: Boolean
            // Checking containsKey first separates a missing key from a stored value; for example,
            // a bundle holding only oldPhoneNumber yields false for all three flags.
            if (bundle.containsKey("hasBackButton")) {
                `__hasBackButton` = bundle.getBoolean("hasBackButton")
            } else {
                `__hasBackButton` = false
            }
            val `__hasContactButton`: Boolean
            if (bundle.containsKey("hasContactButton")) {
                `__hasContactButton` = bundle.getBoolean("hasContactButton")
            } else {
                `__hasContactButton` = false
            }
            val `__isUpdateFlow`: Boolean
            if (bundle.containsKey("isUpdateFlow")) {
                `__isUpdateFlow` = bundle.getBoolean("isUpdateFlow")
            } else {
                `__isUpdateFlow` = false
            }
            // Only presence is checked, so oldPhoneNumber mapped to null passes and gives a null
            // field, while a missing key throws IllegalArgumentException.
            if (!bundle.containsKey("oldPhoneNumber")) {
                throw IllegalArgumentException("Required argument \"oldPhoneNumber\" is missing and does not have an android:defaultValue")
            }
            return PhoneNumberChangeNewPhoneNumberFragmentArgs(
                bundle.getString("oldPhoneNumber"),
                `__hasBackButton`,
                `__hasContactButton`,
                `__isUpdateFlow`
            )
        }
    }
}
