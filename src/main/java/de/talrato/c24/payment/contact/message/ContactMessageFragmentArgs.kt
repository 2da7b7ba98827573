package de.talrato.c24.payment.contact.message

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Navigation arguments of the contact chat: the contact's phone number and, from a notification, the
 * message to scroll to.
 */
data class ContactMessageFragmentArgs(
    val phoneNumber: String,
    val id: String? = null,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ContactMessageFragmentArgs {
            bundle.classLoader = ContactMessageFragmentArgs::class.java.classLoader
            val phoneNumber = bundle.getString("phoneNumber")
                ?: throw IllegalArgumentException("Required argument \"phoneNumber\" is missing and does not have an android:defaultValue")
            return ContactMessageFragmentArgs(phoneNumber, bundle.getString("id"))
        }
    }
}
