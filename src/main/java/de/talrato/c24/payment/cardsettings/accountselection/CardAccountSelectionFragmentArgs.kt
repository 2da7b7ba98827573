/*
 * Rebuilds this screen's four navigation arguments from a Bundle. Each key is checked in
 * declaration order, so only the first missing or null argument is reported. A missing key or a
 * null value throws IllegalArgumentException. A type that is neither Parcelable nor Serializable
 * throws UnsupportedOperationException.
 */
package de.talrato.c24.payment.cardsettings.accountselection

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import de.talrato.c24.base.data.banking.card.CardType
import de.talrato.c24.base.data.card.AssignableAccountData
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class CardAccountSelectionFragmentArgs(
    val logicalCardId: Long,
    val assignableAccountData: AssignableAccountData,
    val cardType: CardType,
    val cardSubType: String
) : NavArgs {
    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): CardAccountSelectionFragmentArgs {
            // Setting the class loader lets the bundle unmarshal the Parcelable or Serializable
            // values of this module's classes.
            bundle.setClassLoader(CardAccountSelectionFragmentArgs::class.java.classLoader)
            // The key check is needed because getLong returns 0 for a missing key, and that would
            // look like a valid id of 0.
            if (!bundle.containsKey("logicalCardId")) {
                throw IllegalArgumentException("Required argument \"logicalCardId\" is missing and does not have an android:defaultValue")
            }
            val logicalCardId = bundle.getLong("logicalCardId")
            if (!bundle.containsKey("assignableAccountData")) {
                throw IllegalArgumentException("Required argument \"assignableAccountData\" is missing and does not have an android:defaultValue")
            }
            // Enums are Serializable on the JVM, so they also pass this check.
            if (!Parcelable::class.java.isAssignableFrom(AssignableAccountData::class.java) &&
                !Serializable::class.java.isAssignableFrom(AssignableAccountData::class.java)
            ) {
                throw UnsupportedOperationException(
                    AssignableAccountData::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // The deprecated untyped get is the reason for the DEPRECATION suppression. Casting to
            // a nullable type means a key that is present but holds null gets the explicit error
            // below, while a value of the wrong type throws ClassCastException instead.
            val assignableAccountData = bundle.get("assignableAccountData") as AssignableAccountData?
                ?: throw IllegalArgumentException("Argument \"assignableAccountData\" is marked as non-null but was passed a null value.")
            if (!bundle.containsKey("cardType")) {
                throw IllegalArgumentException("Required argument \"cardType\" is missing and does not have an android:defaultValue")
            }
            if (!Parcelable::class.java.isAssignableFrom(CardType::class.java) &&
                !Serializable::class.java.isAssignableFrom(CardType::class.java)
            ) {
                throw UnsupportedOperationException(
                    CardType::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            val cardType = bundle.get("cardType") as CardType?
                ?: throw IllegalArgumentException("Argument \"cardType\" is marked as non-null but was passed a null value.")
            if (!bundle.containsKey("cardSubType")) {
                throw IllegalArgumentException("Required argument \"cardSubType\" is missing and does not have an android:defaultValue")
            }
            // The key is known to exist here, so a null result means an explicit null value was
            // stored.
            val cardSubType = bundle.getString("cardSubType")
                ?: throw IllegalArgumentException("Argument \"cardSubType\" is marked as non-null but was passed a null value.")
            return CardAccountSelectionFragmentArgs(
                logicalCardId,
                assignableAccountData,
                cardType,
                cardSubType
            )
        }
    }
}
