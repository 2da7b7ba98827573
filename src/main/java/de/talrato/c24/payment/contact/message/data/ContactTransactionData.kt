/*
 * Holds one transaction entry of the contact message list as an immutable record; amount and date
 * are plain Strings and time a CharSequence, so they arrive already as text.
 */
package de.talrato.c24.payment.contact.message.data

import de.talrato.c24.base.data.contact.enums.ContactMoneyRequestStatus
import de.talrato.c24.base.data.transaction.TransactionType2
import java.util.Date

/**
 * The three loading flags default to false and amountValidationError to null, so callers set only
 * what differs and use copy to flip one flag.
 */
data class ContactTransactionData(
    val id: String,
    val instructedId: String?,
    val iban: String?,
    val userPhoneNumber: String?,
    val fromPhoneNumber: String?,
    val amount: String?,
    val status: ContactMoneyRequestStatus,
    val purpose: String?,
    val purposeTextSize: ContactMessageBody,
    val date: String,
    val time: CharSequence,
    val expiresAt: Date?,
    val name: String?,
    val position: TransactionType2,
    val isDeclineButtonLoading: Boolean = false,
    val isCancelButtonLoading: Boolean = false,
    val isAcceptButtonLoading: Boolean = false,
    val amountValidationError: String? = null,
)
