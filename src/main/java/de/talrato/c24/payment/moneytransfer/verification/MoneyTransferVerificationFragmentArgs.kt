/*
 * Reads the verification screen's arguments from a Bundle: a required secret type and a required
 * transaction UUID. fromBundle checks each key before reading it. It throws
 * IllegalArgumentException when a key is missing or holds null, so any object it returns has both
 * values.
 */
package de.talrato.c24.payment.moneytransfer.verification

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers
import de.talrato.c24.base.data.banking.enums.SecretType
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class MoneyTransferVerificationFragmentArgs(
    val secretType: SecretType,
    val transactionUuid: String
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MoneyTransferVerificationFragmentArgs {

            // The presence of the secret type is checked through MobileNumberVerificationHelpers.
            // A failed check is an error, because there is no default to fall back on.
            if (!MobileNumberVerificationHelpers.containsBundleKey(
                    bundle,
                    "bundle",
                    MoneyTransferVerificationFragmentArgs::class.java,
                    "secretType"
                )
            ) {
                throw IllegalArgumentException(
                    "Required argument \"secretType\" is missing and does not have an android:defaultValue"
                )
            }

            val secret: SecretType = when {
                // The value can be read back only if SecretType is Parcelable or Serializable, and
                // Kotlin enum classes are Serializable. Otherwise parsing fails with
                // UnsupportedOperationException.
                Parcelable::class.java.isAssignableFrom(SecretType::class.java) ||
                    Serializable::class.java.isAssignableFrom(SecretType::class.java) -> {
                    // A stored value of some other type fails this cast with ClassCastException.
                    bundle.get("secretType") as SecretType?
                        ?: throw IllegalArgumentException(
                            "Argument \"secretType\" is marked as non-null but was passed a null value."
                        )
                }
                else -> throw UnsupportedOperationException(
                    SecretType::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
                )
            }

            // Both an absent key and a key holding null are rejected, each with its own message.
            val orderId: String = if (bundle.containsKey("transactionUuid")) {
                bundle.getString("transactionUuid")
                    ?: throw IllegalArgumentException(
                        "Argument \"transactionUuid\" is marked as non-null but was passed a null value."
                    )
            } else {
                throw IllegalArgumentException(
                    "Required argument \"transactionUuid\" is missing and does not have an android:defaultValue"
                )
            }

            return MoneyTransferVerificationFragmentArgs(secret, orderId)
        }
    }
}
