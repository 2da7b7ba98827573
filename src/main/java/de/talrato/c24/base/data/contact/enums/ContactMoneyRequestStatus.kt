package de.talrato.c24.base.data.contact.enums

/**
 * State of a money request between contacts: sent or received and still pending, then approved,
 * declined, cancelled by the sender, or expired.
 */
enum class ContactMoneyRequestStatus {
    Sent,
    Received,
    Pending,
    Approved,
    Declined,
    Cancelled,
    Expired
}
