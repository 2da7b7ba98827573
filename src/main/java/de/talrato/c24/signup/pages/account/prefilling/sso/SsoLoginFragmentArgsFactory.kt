/*
 * Builds SsoPreFillingLoginFragmentArgs from a Bundle one key at a time. A missing key falls back
 * to the same default the args class declares. A key that is present but holds null throws
 * IllegalArgumentException.
 */
package de.talrato.c24.signup.pages.account.prefilling.sso

import android.os.Bundle
import android.os.Parcelable
import de.talrato.c24.base.navigation.entrypoints.SsoLoginType
import java.io.Serializable

/**
 * Parses [SsoPreFillingLoginFragmentArgs] from a bundle.
 */
internal object SsoLoginFragmentArgsFactory {
    fun parseBundle(bundle: Bundle): SsoPreFillingLoginFragmentArgs {
        // Sets the class loader before reading, so the stored SsoLoginType value can be restored
        // from the bundle.
        bundle.setClassLoader(SsoPreFillingLoginFragmentArgs::class.java.classLoader)
        val __ssoLoginType: SsoLoginType? = if (bundle.containsKey("ssoLoginType")) {
            // Reads the value with a plain cast only if SsoLoginType is Parcelable or
            // Serializable. Otherwise, any bundle containing the key throws
            // UnsupportedOperationException.
            if (Parcelable::class.java.isAssignableFrom(SsoLoginType::class.java) ||
                Serializable::class.java.isAssignableFrom(SsoLoginType::class.java)) {
                bundle.get("ssoLoginType") as SsoLoginType?
            } else {
                throw UnsupportedOperationException(SsoLoginType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
            }
        } else {
            SsoLoginType.Email
        }
        // Only a key that is present but mapped to null gets here, because an absent key already
        // became Email.
        if (__ssoLoginType == null) {
            throw IllegalArgumentException("Argument \"ssoLoginType\" is marked as non-null but was passed a null value.")
        }
        // An absent ssoLogin becomes an empty string. A present key holding null fails the check
        // below.
        val __ssoLogin : String? = if (bundle.containsKey("ssoLogin")) {
            bundle.getString("ssoLogin")
        } else {
            ""
        }
        if (__ssoLogin == null) {
            throw IllegalArgumentException("Argument \"ssoLogin\" is marked as non-null but was passed a null value.")
        }
        // Both button flags default to true when absent. A present key is read with getBoolean.
        val hasContactButton = if (bundle.containsKey("hasContactButton")) {
            bundle.getBoolean("hasContactButton")
        } else {
            true
        }
        val hasBackButton = if (bundle.containsKey("hasBackButton")) {
            bundle.getBoolean("hasBackButton")
        } else {
            true
        }
        return SsoPreFillingLoginFragmentArgs(
            ssoLoginType = __ssoLoginType,
            ssoLogin = __ssoLogin,
            hasContactButton = hasContactButton,
            hasBackButton = hasBackButton
        )
    }
}
