/*
 * Holds one contact money transaction record with IBAN, phone numbers, amount, purpose, status,
 * dates and position type. instructedId defaults to an empty string and source defaults to Remote,
 * so callers set them only for other cases.
 */
package de.talrato.c24.base.data.contact.data

import de.talrato.c24.base.data.contact.enums.ContactMoneyRequestStatus
import de.talrato.c24.base.data.transaction.TransactionType2
import java.util.Date

data class ContactTransactionEntity(
    @JvmField val id: String,
    @JvmField val iban: String?,
    @JvmField val instructedId: String = "",
    @JvmField val userPhoneNumber: String?,
    @JvmField val fromPhoneNumber: String?,
    @JvmField val amount: String?,
    @JvmField val status: ContactMoneyRequestStatus,
    @JvmField val purpose: String?,
    @JvmField val date: Date,
    @JvmField val expiresAt: Date?,
    @JvmField val name: String?,
    @JvmField val position: TransactionType2,
    @JvmField val source: TransactionSource = TransactionSource.Remote
)
