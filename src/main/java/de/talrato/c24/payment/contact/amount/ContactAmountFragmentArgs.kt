/*
 * Holds the two arguments the amount screen receives, a phone number and a transaction type, with
 * value equality over both. Instances are rebuilt from a Bundle through fromBundle, which hands
 * the parsing and all its checks to ContactAmountFragmentArgsCompanion.
 */
package de.talrato.c24.payment.contact.amount

import de.talrato.c24.payment.contact.message.enums.ContactTransactionType

class ContactAmountFragmentArgs(
    val phoneNumber: kotlin.String,
    val contactTransactionType: ContactTransactionType,
) : androidx.navigation.NavArgs {
    override fun equals(other: kotlin.Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ContactAmountFragmentArgs) {
            return false
        }
        if (this.phoneNumber != other.phoneNumber) {
            return false
        }
        if (this.contactTransactionType != other.contactTransactionType) {
            return false
        }
        return true
    }
    override fun hashCode(): Int {
        var result = phoneNumber.hashCode()
        // Combines the hashes as 31 times the phone number hash plus the type hash, the same
        // fields equals compares.
        result = 31 * result + contactTransactionType.hashCode()
        return result
    }
    override fun toString(): kotlin.String = "ContactAmountFragmentArgs(phoneNumber=$phoneNumber, contactTransactionType=$contactTransactionType)"
    companion object Companion {
        @JvmStatic
        internal fun fromBundle(bundle: android.os.Bundle): ContactAmountFragmentArgs = ContactAmountFragmentArgsCompanion.fromBundle(
            bundle,
        )
    }
}
