package de.talrato.c24.base.data.contact.data

import de.talrato.c24.base.data.contact.enums.ContactMoneyRequestStatus
import de.talrato.c24.base.data.transaction.TransactionType2
import java.util.Date

/**
 * Absent optional details stay null. instructedId defaults to an empty string and source to Remote
 * when the caller does not set them.
 */
data class ContactTransactionEntity(
    val id: String,
    val iban: String?,
    val instructedId: String = "",
    val userPhoneNumber: String?,
    val fromPhoneNumber: String?,
    val amount: String?,
    val status: ContactMoneyRequestStatus,
    val purpose: String?,
    val date: Date,
    val expiresAt: Date?,
    val name: String?,
    val position: TransactionType2,
    val source: TransactionSource = TransactionSource.Remote
)
