/*
 * Rebuilds ContactAmountFragmentArgs from a Bundle, failing fast with IllegalArgumentException
 * when a required value is missing or null. phoneNumber is checked first, then
 * contactTransactionType, so a bundle missing both reports only phoneNumber.
 */
package de.talrato.c24.payment.contact.amount

import android.os.Parcelable
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers
import de.talrato.c24.payment.contact.message.enums.ContactTransactionType
import java.io.Serializable

internal object ContactAmountFragmentArgsCompanion {
    @JvmStatic
    internal fun fromBundle(bundle: android.os.Bundle): ContactAmountFragmentArgs {
        // Presence of phoneNumber is decided by MobileNumberVerificationHelpers.containsBundleKey
        // rather than bundle.containsKey, which the second argument uses. When the helper returns
        // false, no value is read.
        if (!MobileNumberVerificationHelpers.containsBundleKey(
                bundle,
                "bundle",
                ContactAmountFragmentArgs::class.java,
                "phoneNumber",
            )
        ) {
            throw IllegalArgumentException(
                "Required argument \"phoneNumber\" is missing and does not have an android:defaultValue",
            )
        } else {
            val phoneNumberValue = bundle.getString("phoneNumber")
            // A key stored with a null value passes the presence check but fails here, for example
            // after putString("phoneNumber", null).
            val phoneNumber = phoneNumberValue
                ?: throw IllegalArgumentException(
                    "Argument \"phoneNumber\" is marked as non-null but was passed a null value.",
                )
            if (!bundle.containsKey("contactTransactionType")) {
                throw IllegalArgumentException("Required argument \"contactTransactionType\" is missing and does not have an android:defaultValue")
            } else {
                // This type check runs before the value is read, so a type that is neither
                // Serializable nor Parcelable throws even when the key holds a value.
                if (!Serializable::class.java.isAssignableFrom(ContactTransactionType::class.java) && !Parcelable::class.java.isAssignableFrom(
                        ContactTransactionType::class.java,
                    )
                ) {
                    throw java.lang.UnsupportedOperationException(ContactTransactionType::class.java.name.plus(" must implement Parcelable or Serializable or must be an Enum."))
                } else {
                    return ContactAmountFragmentArgs(
                        phoneNumber as kotlin.String,
                        bundle.get("contactTransactionType") as ContactTransactionType?
                            ?: throw IllegalArgumentException(
                                "Argument \"contactTransactionType\" is marked as non-null but was passed a null value.",
                            ),
                    )
                }
            }
        }
    }
}
